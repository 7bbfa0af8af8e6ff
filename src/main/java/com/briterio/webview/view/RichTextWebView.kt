/*
 * Renders an HTML fragment inside a page shell that carries the bundled CSS and the current layout
 * direction. It can also grow its own height to fit the content, and it hands link taps to the
 * app, to an in-app web screen or to the outside browser. bind builds the page and picks a base
 * URL. The web client serves font requests under that base URL from the app assets and reports
 * scale changes, which, like the first pre-draw, trigger resizeWebView. While the height matches
 * the content, onTouchEvent passes vertical drags to the grandparent scroll container, and the
 * saved state carries the height so a restored view keeps its size.
 */
package com.briterio.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import co.novemberfive.android.collections.bindable.view.IBindableView
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService
import co.novemberfive.android.ui.util.useStyledAttributes
import co.novemberfive.android.utils.StorageUtils
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.util.SocialLinkUtil
import kotlin.math.abs

class RichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), IBindableView<String> {
    /**
     * The stylesheet is read once, when the view is constructed, and inlined into both page
     * prefixes.
     */
    private val css = StorageUtils.readAsset(context, "styles.css")
    /**
     * Fragments with embedded resources load against this origin, and shouldInterceptRequest maps
     * its /fonts/ paths to asset files.
     */
    private val baseUrl = "https://content.example"

    /**
     * The direction is evaluated once, at construction, so both prefixes keep the direction the
     * view was created with.
     */
    private val defaultPrefix = "<html dir=\"${getHtmlDirection()}\" lang=\"\"><head><style type=\"text/css\">${css}</style></head><body>"
    /**
     * The same shell as defaultPrefix but with a transparent body; bind chooses between them with
     * useTransparentBackground.
     */
    private val transparentBgPrefix = "<html dir=\"${getHtmlDirection()}\" lang=\"\"><head><style type=\"text/css\">${css}</style></head><body style=\"background-color: transparent;\">"
    private val suffix = "</body></html>"

    /**
     * The latest scale reported by onScaleChanged. resizeWebView multiplies contentHeight by it to
     * get the view height.
     */
    private var webViewScale = 1.0f

    /**
     * The minimum vertical travel before a drag can be handed to the parent scroller; it is set at
     * the end of init.
     */
    private val touchSlop: Int
    private var startX = 0f
    private var startY = 0f
    /**
     * The last raw screen Y. Each move scrolls the parent by the difference from this value.
     */
    private var lastY = 0f
    private var isScrolling = false
    /**
     * Fractional pixels carried between moves, so slow drags still add up to whole-pixel scrolls.
     */
    private var scrollAccumulator = 0f

    /**
     * Both flags come from XML attributes in init and default to true. The private setter keeps
     * callers from changing them later.
     */
    var matchHeightToContent = true
        private set
    var useTransparentBackground: Boolean = true
        private set

    init {
        val webSettings = settings
        @SuppressLint("SetJavaScriptEnabled")
        webSettings.javaScriptEnabled = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(false)

        setBackgroundColor(Color.TRANSPARENT)

        isFocusable = true
        setFocusable(View.FOCUSABLE_AUTO)
        isFocusableInTouchMode = true
        setAccessibilityDelegate(AccessibilityDelegate())
        setImportantForAccessibility(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)

        useStyledAttributes(attrs, R.styleable.RichTextWebView) {
            matchHeightToContent = getBoolean(R.styleable.RichTextWebView_matchHeightToContent, true)
            useTransparentBackground = getBoolean(R.styleable.RichTextWebView_useTransparentBackground, true)
        }

        setWebViewClient(object: WebViewClient() {
            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                webViewScale = newScale
                resizeWebView()
                super.onScaleChanged(view, oldScale, newScale)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Null and blank URLs are ignored, but true is still returned, so the WebView
                // never navigates itself.
                url?.takeIf { it.isNotBlank() }?.let(::openLink)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Only file: URLs load inside the view. Any other scheme, including the https base
                // URL, goes to openLink and the load is blocked.
                return if (request.url.scheme != "file") {
                    openLink(request.url.toString())
                    true
                } else {
                    false
                }
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                // For example, baseUrl + "/fonts/a.ttf" becomes the asset path "fonts/a.ttf" and
                // is served as a TTF. If opening the asset fails, the exception is logged and
                // default loading takes over.
                if (request?.url?.toString()?.startsWith("$baseUrl/fonts/") == true) {
                    val filepathInAssets = request.url.toString().removePrefix("$baseUrl/")
                    try {
                        return WebResourceResponse(
                            "application/x-font-ttf",
                            "UTF-8",
                            context.assets.open(filepathInAssets)
                        )
                    } catch (ex: Exception) {
                        ServiceProvider.get<CrashLoggingService>().logException(ex)
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                if (url?.startsWith("$baseUrl/fonts/") == true) {
                    // Only the URL reported to the superclass is rewritten to the asset path; the
                    // actual font load is handled by shouldInterceptRequest.
                    super.onLoadResource(view, url.replace(oldValue = baseUrl, newValue = "file:///android_asset"))
                    return
                }
                super.onLoadResource(view, url)
            }

        })
        // Needed so that links asking for a new window reach onCreateWindow instead of being
        // ignored.
        settings.setSupportMultipleWindows(true)
        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // Links that ask for a new window are opened outside this view
                val url = view.hitTestResult.extra ?: return false
                // Returning true tells the WebView the request was handled with no window created.
                // When the hit test has no URL, returning false declines the window.
                SocialLinkUtil.openWebsite(context, url)
                return true
            }
        }

        // Sizes the view once before its first draw; later sizes come from onScaleChanged.
        doOnPreDraw { resizeWebView() }

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getHtmlDirection(): String {
        return if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            "rtl"
        else
            "ltr"
    }

    /**
     * An empty fragment hides the view without loading anything. Any other fragment is wrapped in
     * the prefix and suffix, loaded and shown.
     */
    override fun bind(model: String) {
        if (model.isEmpty()) {
            isVisible = false
        } else {
            val prefix = if (useTransparentBackground) transparentBgPrefix else defaultPrefix
            val html = prefix + model + suffix
            // Fragments with resource-loading tags get the https base URL, so their references
            // resolve against it. Others use the asset folder, so relative paths point to bundled
            // files.
            if (shouldUseBaseURL(model)) {
                loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
            } else {
                loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            }

            isVisible = true
        }
    }

    private fun shouldUseBaseURL(html: String): Boolean {
        // Checks only for the start of one of these tags, ignoring case; for example, "<IMG
        // src=...>" matches.
        val regex = Regex("<(script|iframe|link|img|object|embed|video|audio)", RegexOption.IGNORE_CASE)
        return regex.containsMatchIn(html)
    }

    internal fun resizeWebView() {
        // Does nothing when matching is off. A computed height of 0 leaves the layout params
        // untouched. For example, contentHeight 400 at scale 2.5 gives 1000 px, and reassigning
        // layoutParams makes the view lay out again.
        if (!matchHeightToContent) return

        val newHeight = (contentHeight * webViewScale).toInt()

        if (newHeight != 0) {
            with (layoutParams) {
                height = newHeight
                layoutParams = this
            }
        }

        // Takes focus without the reveal hint, so scroll parents are not asked to bring the view
        // into view.
        setRevealOnFocusHint(false)
        requestFocus()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // onSaveInstanceState wraps the WebView's own state in a Bundle under "origin". Any other
        // Parcelable is passed through unchanged.
        val realState = (state as? Bundle)?.getParcelable<Parcelable>("origin") ?: state

        super.onRestoreInstanceState(realState)
        // The saved height is reapplied only while the height matches the content and no scale
        // change has been reported.
        if (matchHeightToContent && webViewScale == 1f) {
            with(layoutParams) {
                if (state is Bundle) {
                    height = state.getInt("height")
                }
                layoutParams = this
            }
        }
    }

    /**
     * Saves the current height next to the superclass state, so a restore can size the view before
     * its content has loaded again.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().also {
        it.putInt("height", this.height)
        it.putParcelable("origin", super.onSaveInstanceState())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With a fixed height, the WebView handles all its own scrolling, so events go straight
        // through.
        if (!matchHeightToContent) {
            return super.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                startX = event.x
                // The screen position, as the view itself moves when its scroll container scrolls.
                lastY = event.rawY
                scrollAccumulator = 0f
                isScrolling = false

                super.onTouchEvent(event)
                // Returning true keeps the rest of the gesture coming to this view.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - startY
                val deltaX = event.x - startX
                // The scroll target is the grandparent. If there is none, or it is not a View,
                // drags stay with the web view.
                val parentScrollView = (parent?.parent as? View)

                // The parent takes the drag only when all of these hold: the drag is not already
                // taken, vertical travel is beyond the slop, it exceeds horizontal travel, and the
                // parent can scroll that way. Dragging down (positive deltaY) checks -1, which
                // means upward scrolling. Once taken, the drag stays with the parent until the
                // gesture ends.
                if (!isScrolling && abs(deltaY) > touchSlop && abs(deltaY) > abs(deltaX) && parentScrollView?.canScrollVertically(if (deltaY > 0) -1 else 1) == true) {
                    isScrolling = true

                    // A synthetic cancel makes the WebView stop tracking this gesture as its own.
                    val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }

                if (isScrolling) {
                    // A finger moving up (rawY falling) gives a positive amount and scrolls the
                    // parent down. For example, lastY 500 and rawY 497.6 accumulate 2.4, so the
                    // parent scrolls by 2 and 0.4 is kept for the next move.
                    scrollAccumulator += lastY - event.rawY
                    val scrollAmount = scrollAccumulator.toInt()
                    if (scrollAmount != 0) {
                        parentScrollView?.scrollBy(0, scrollAmount)
                        scrollAccumulator -= scrollAmount
                    }
                }

                lastY = event.rawY
                // Drags that the parent does not take (horizontal ones, or at its end) stay with
                // the web view.
                return isScrolling || super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP -> {
                // A drag the parent took ends here without reaching the WebView, so it is not read
                // as a tap.
                if (isScrolling) {
                    isScrolling = false
                    return true
                }

                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_CANCEL -> {
                // Clears the takeover so the next gesture starts fresh.
                isScrolling = false
                super.onTouchEvent(event)
                return true
            }

            else -> return true
        }
    }

    private fun openLink(url: String) {
        // URLs with the app's own scheme go to the app's router. URLs the in-app web screen
        // supports open there, and all others go to the outside website handler.
        when {
            url.startsWith(CoreApp.from(context).urlScheme) -> {
                CoreApp.from(context).open(context, Uri.parse(url))
            }
            WebviewActivity.supportsOpeningInWebview(url) -> {
                val intent = Intent(context, WebviewActivity::class.java)
                intent.data = Uri.parse(url)
                ContextCompat.startActivity(context, intent, null)
            }
            else -> {
                SocialLinkUtil.openWebsite(context, url)
            }
        }
    }
}
