package com.briterio.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import co.novemberfive.android.application.util.ScreenUtils
import com.briterio.base.CoreApp
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreActivity
import com.briterio.databinding.SplashActivityBinding
import com.briterio.edition.model.database.entity.Edition
import com.briterio.edition.model.provider.EditionDataProvider
import com.briterio.intake.view.IntakeActivity
import com.briterio.intake.viewmodel.IntakeViewModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Minimum time the system splash stays on screen when a cached splash exists. */
private const val SYSTEM_SPLASH_MIN_MS = 500L

/** Minimum display time for the branded splash image. */
private const val BRANDED_SPLASH_MIN_MS = 2500L

/** Absolute timeout — force proceed if the splash hasn't been shown. */
private const val MAX_TIMEOUT_MS = 3500L

class SplashActivity : CoreActivity() {

    private lateinit var binding: SplashActivityBinding

    private var startTime = 0L
    private var splashShown = false
    private var navigated = false
    private var hasCachedSplash = false
    private var skipSystemSplash = false
    private var downloadStarted = false
    private var downloadTarget: Target? = null

    private val handler = Handler(Looper.getMainLooper())

    private val editionUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Edition updates after navigation started would only load into a finishing activity.
            if (navigated) return
            loadSplash()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()

        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hasCachedSplash = findAnyCachedSplash() != null
        val needsIntake = IntakeViewModel.shouldShowIntake(this)
        // When intake will be shown, the system splash is not held for its minimum time.
        skipSystemSplash = intent.getBooleanExtra(IntakeActivity.EXTRA_SKIP_SYSTEM_SPLASH, false) || needsIntake

        // The system splash stays until some splash path finishes; after that it is held only to
        // reach SYSTEM_SPLASH_MIN_MS, and only when a cached image exists and the system splash is
        // not skipped.
        splashScreen.setKeepOnScreenCondition {
            val elapsed = System.currentTimeMillis() - startTime
            when {
                !splashShown -> true
                !hasCachedSplash -> false
                skipSystemSplash -> false
                else -> elapsed < SYSTEM_SPLASH_MIN_MS
            }
        }

        loadSplash()

        // Absolute timeout
        handler.postDelayed({ proceedWithoutSplash() }, MAX_TIMEOUT_MS)
    }

    override fun onStart() {
        super.onStart()

        val editionDataProvider = DataProviders.from(this).get(EditionDataProvider::class.java)
        editionDataProvider.subscribe(editionUpdateReceiver)

        val edition = editionDataProvider.edition
            ?: editionDataProvider.parentEdition

        // Only refresh splash if we have an edition
        edition?.let {
            loadSplash()
        }

        // Check for deep links
        if (intent.data != null) {
            navigate()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing the target and clearing the handler here also cancels the pending timeout and
        // navigation posts while the activity is stopped; onRestart posts them again.
        downloadTarget = null
        DataProviders.from(this).get(EditionDataProvider::class.java)
            .unsubscribe(editionUpdateReceiver)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {
        super.onRestart()
        if (splashShown) handler.postDelayed({ navigate() }, BRANDED_SPLASH_MIN_MS)
        else handler.postDelayed({ proceedWithoutSplash() }, MAX_TIMEOUT_MS)
    }

    /**
     * Loads the splash image for the current edition.
     * 1. If a cached splash exists on disk, show it via Picasso
     * 2. Download the edition's splash_image and cache it
     */
    private fun loadSplash() {
        if (splashShown) return

        val cachedFile = findAnyCachedSplash()

        // Show cached splash if available
        if (cachedFile != null) {
            showCachedSplash(cachedFile)
        }

        val editionDataProvider = DataProviders.from(this).get(EditionDataProvider::class.java)
        // Without an edition yet, the cached image (if any) stays and the edition broadcast or
        // onStart retries later.
        val edition = editionDataProvider?.edition ?: editionDataProvider?.parentEdition ?: return

        val screenWidth = ScreenUtils.getWidthPx(this)
        val newUrl = edition.splash_image?.getUrl(screenWidth) ?: run {
            // No image for this edition — just proceed
            proceedWithoutSplash()
            return
        }

        // Download and cache the splash image for future launches
        downloadAndCacheSplash(newUrl, edition)
    }

    /**
     * Finds any cached splash file in the cache directory (regardless of edition).
     * Used for fast startup before we know the current edition.
     */
    private fun findAnyCachedSplash(): File? {
        val cacheDir = externalCacheDir ?: return null
        // Any edition's cached file will do; it is shown before the current edition is known.
        val files = cacheDir.listFiles { file ->
            file.name.startsWith("splash_") && file.name.endsWith(".jpg")
        }
        return files?.firstOrNull()
    }

    private fun showCachedSplash(file: File) {
        Picasso.get()
            .load(file)
            .into(binding.imgSplash, object : Callback {
                override fun onSuccess() {
                    if (isFinishing) return
                    onSplashShown()
                }

                override fun onError(e: Exception?) {
                    // Cached file failed to decode (corrupted/empty).
                    // Don't fire onSplashShown() — let the 3500ms fallback handle it.
                }
            })
    }

    private fun downloadAndCacheSplash(url: String, edition: Edition) {
        // loadSplash runs from onCreate, onStart and every edition broadcast; this keeps the image
        // from being fetched more than once per activity instance.
        if (downloadStarted) return
        downloadStarted = true

        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                downloadTarget = null

                // Save to disk cache on a background thread
                cacheBitmapAsync(bitmap, edition)

                // If the cached splash isn't shown yet, show the new image
                if (!splashShown && !isFinishing) {
                    binding.imgSplash.setImageBitmap(bitmap)
                    onSplashShown()
                }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                downloadTarget = null
                // A failed download after the cached image is shown leaves that image's timed
                // navigation in place.
                if (!splashShown) {
                    proceedWithoutSplash()
                }
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Holds a strong reference to the target, since Picasso keeps targets only weakly and the
        // load could otherwise be dropped before it completes.
        downloadTarget = target

        Picasso.get()
            .load(url)
            .into(target)
    }

    private fun getCachedSplashFile(edition: Edition): File? {
        val cacheDir = externalCacheDir?.path ?: return null
        // edition_alias is preferred over route_identifier for the file name; with neither,
        // nothing is cached.
        val identifier = edition.edition_alias ?: edition.route_identifier ?: return null
        return File("$cacheDir/splash_$identifier.jpg")
    }

    /**
     * Saves a bitmap to disk cache on a background thread using atomic write.
     */
    private fun cacheBitmapAsync(bitmap: Bitmap, edition: Edition) {
        val file = getCachedSplashFile(edition) ?: return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                file.parentFile?.mkdirs()
                // Writes to a .tmp sibling and renames it, so a reader never sees a partly written
                // .jpg; findAnyCachedSplash ignores .tmp names.
                val tmpFile = File(file.parent, file.name + ".tmp")
                FileOutputStream(tmpFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                tmpFile.renameTo(file)
                // Keeps only the file just written, so findAnyCachedSplash's firstOrNull has a
                // single candidate on the next launch.
                cleanupOldSplashFiles(file)
            } catch (_: Exception) {
                // Silently ignore cache write failures
            }
        }
    }

    /**
     * Deletes splash files for other editions (.jpg) and leftover .tmp files.
     */
    private fun cleanupOldSplashFiles(currentFile: File) {
        val cacheDir = externalCacheDir ?: return
        val oldFiles = cacheDir.listFiles { f ->
            (f.name.startsWith("splash_") && f.name.endsWith(".jpg") && f != currentFile)
                    || (f.name.startsWith("splash_") && f.name.endsWith(".tmp"))
        }
        oldFiles?.forEach { it.delete() }
    }

    /**
     * Called when the splash image has been loaded and displayed.
     * Waits minimum time then navigates.
     */
    private fun onSplashShown() {
        // Shared guard with proceedWithoutSplash: whichever of the cached image, the download or
        // the timeout finishes first wins, and later calls do nothing.
        if (splashShown) return
        splashShown = true
        // Drops the pending MAX_TIMEOUT_MS fallback so it cannot cut the branded splash short.
        handler.removeCallbacksAndMessages(null)

        val elapsed = System.currentTimeMillis() - startTime
        // Tops up the system splash to its minimum before the branded one starts. Example: shown
        // after 200 ms with a cache gives 300 + 2500 = 2800 ms; shown after 700 ms gives 0 + 2500.
        val systemSplashRemaining = if (hasCachedSplash && !skipSystemSplash) {
            (SYSTEM_SPLASH_MIN_MS - elapsed).coerceAtLeast(0)
        } else 0L
        val delay = systemSplashRemaining + BRANDED_SPLASH_MIN_MS

        handler.postDelayed({ navigate() }, delay)
    }

    /**
     * Called when there's no splash image to show.
     * Navigate immediately.
     */
    private fun proceedWithoutSplash() {
        if (splashShown) return
        splashShown = true
        navigate()
    }

    private fun navigate() {
        // navigate can be reached from the delayed post, from a deep link in onStart and through
        // proceedWithoutSplash; only the first call starts the next activity.
        if (navigated) return
        navigated = true
        handler.removeCallbacksAndMessages(null)

        val intent = if (IntakeViewModel.shouldShowIntake(this)) {
            Intent(this, IntakeActivity::class.java)
        } else {
            Intent(this, CoreApp.from(this).homeActivityClass)
        }
        // Forwards the deep link URI and all extras so the next screen handles the same launch
        // intent.
        intent.data = getIntent().data
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }
}
