/*
 * Shows one practical page picked by an int id argument, reading it and its collection from
 * PracticalDataProvider in onViewCreated and choosing the layout by the page's type. Link pages
 * run their action and go back, articles and news fill the detail view, collections or untyped or
 * missing pages fill the list, and card-feed pages host a FeedFragment. When an id is given but no
 * page is stored yet, a local broadcast receiver rebuilds the fragment on the provider's sync
 * intent. onDestroyView unregisters that receiver and closes the list's collection, and onResume
 * reports the page view to Analytics.
 */
package com.briterio.practical.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.orm.type.ISO8601Date
import co.novemberfive.android.ui.util.setMargin
import com.briterio.base.analytics.Analytics
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.view.CoreFragment
import com.briterio.core.date.DateRes
import com.briterio.core.date.formatter.format
import com.briterio.feed.presentation.FeedFragment
import com.briterio.practical.R
import com.briterio.practical.databinding.PracticalFragmentBinding
import com.briterio.practical.model.entity.Practical
import com.briterio.practical.model.provider.PracticalDataProvider
import com.briterio.tags.entity.asTagList
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dev.chrisbanes.insetter.Insetter

class PracticalFragment : CoreFragment(R.layout.practical_fragment) {

    /**
     * Set in onViewCreated, so any access before the view exists throws.
     */
    private lateinit var binding: PracticalFragmentBinding
    /**
     * The shown page, null when no page was found for the argument.
     */
    private var mData: Practical? = null

    /** A page opened before the sync stored it (a link on the first start) is shown again once it is. */
    private val syncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Detaching and reattaching rebuilds the view, so onViewCreated runs the lookup again;
            // allowing state loss lets the commit go through even if the broadcast arrives after
            // state was saved.
            requireFragmentManager().beginTransaction().detach(this@PracticalFragment).attach(this@PracticalFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PracticalFragmentBinding.bind(view)
        setSearchContext("practical")

        // An absent argument or -1 becomes null, meaning no particular page.
        val paramId = arguments?.getInt(ARG_ID, -1).takeIf { it != -1 }

        val provider = DataProviders
            .from(this)
            .get(PracticalDataProvider::class.java)!!

        // Get displayed model
        mData = provider.find(paramId.toString())

        // Get collection
        val collection = if (mData?.type != null && mData?.type != Practical.PageType.Collection) {
            null
        } else if (paramId != null) {
            // Get collection based on parent id
            provider.getChildren(paramId)
        } else {
            // Return default collection
            provider.default
        }

        mData = provider.find(paramId.toString())
        // Only a requested but missing page waits for the sync broadcast.
        if (paramId != null && mData == null) {
            LocalBroadcastManager.getInstance(view.context).registerReceiver(syncReceiver, PracticalDataProvider.INTENT_FILTER)
        }

        // The page title wins; with no page the nav_title argument is used.
        mData?.let {
            binding.txtToolbarTitle.text = mData?.title
        } ?: run {
            binding.txtToolbarTitle.text = arguments?.getString("nav_title")
        }

        when (mData?.type) {

            Practical.PageType.Link -> {
                // If the action throws, setup falls through to the inset handling below with no
                // type-specific content shown; on success the return skips that handling.
                try {
                    mData?.link?.executeAction(view.context)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    return
                } catch (ex: Exception) {
                    /* Do nothing */
                }
            }

            Practical.PageType.Article -> {
                setShowBackButton(true)
                binding.detailView.visibility = View.VISIBLE
                mData
                    ?.body
                    ?.let {
                        binding.detailBody.bind(it)
                    }
            }

            Practical.PageType.News -> {
                setShowBackButton(true)
                binding.newsGroup.visibility = View.VISIBLE
                binding.detailView.visibility = View.VISIBLE
                // mData is non-null here because its type matched.
                bindRichNewsDetailBody(view.context, mData!!)
            }

            Practical.PageType.Collection,
            null,
            -> {
                binding.listview.visibility = View.VISIBLE
                collection?.let {
                    binding.listview.setCollection(it, mData?.title)
                }
            }

            // A page of cards shows the feed of that page below the toolbar.
            Practical.PageType.CardNewsfeed -> if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.pageContent, FeedFragment.newInstance(paramId.toString()))
                    .commit()
            }
        }

        binding.toolbar.fitsSystemWindows = false
        // The layout's own bottom padding, read once, so each inset pass sets the same value.
        val listPaddingBottom = binding.listview.paddingBottom
        // Example: a 48 px bottom inset with a 16 px layout padding gives the list 64 px on every
        // pass.
        Insetter.setOnApplyInsetsListener(view) { _, insets, _ ->
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            binding.listview.updatePadding(bottom = insets.systemWindowInsetBottom + listPaddingBottom)
            // The margin is derived from the detail view's padding, not from its current margin.
            binding.detailView.setMargin(bottom = insets.systemWindowInsetBottom + binding.detailView.paddingBottom)
        }
    }

    /**
     * Fills the news layout: the more-info button, header image, titles, date and author subtitle,
     * toolbar title, body and tags. Text is read from mData, which the caller passes in as
     * newsPage.
     */
    private fun bindRichNewsDetailBody(context: Context, newsPage: Practical) {
        val binding = binding

        if (newsPage.link == null) {
            binding.moreInfoGroup.visibility = View.GONE
        } else {
            binding.btnMoreInfo.setOnClickListener { newsPage.link?.executeAction(context, null) }
        }

        // The image is requested at the full screen width.
        if (newsPage.image == null || newsPage.image!!.isEmpty()) {
            binding.detailImg.visibility = View.GONE
        } else {
            val url = newsPage.image!!.getUrl(context, ScreenUtils.getWidthPx(context))
            Picasso.get().load(url).into(
                binding.detailImg,
                object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception?) {
                        // Without an image the plain title is shown instead
                        binding.detailImg.visibility = View.GONE
                        binding.titleGroup.visibility = View.VISIBLE
                    }
                }
            )
        }

        // This runs right after the load starts, so the title group is hidden while the image is
        // pending; onError shows it again if loading fails.
        if (binding.detailImg.visibility == View.VISIBLE) {
            binding.titleGroup.visibility = View.GONE
        }

        binding.txtHeaderTitle.text = mData?.title
        binding.txtTitle.text = mData?.title

        // Date and Author
        val date: String? = try {
            val calendar = mData?.date?.let {
                ISO8601Date.ISO8601.toCalendar(it)
            }
            DateRes.PracticalPage.format(context, calendar)
        } catch (e: Exception) {
            /* Do nothing */
            null
        }

        // With an author, the subtitle reads as the date, a dash, the localized "by" string and
        // the author.
        if (mData?.author.isNullOrEmpty()) {
            binding.txtSubtitle.text = date
        } else {
            val subtitle = "$date - ${
                getString(
                    com.briterio.base.R.string.news_card_detail_by_author
                )
            } ${mData?.author}"
            binding.txtSubtitle.text = subtitle
        }

        // The header subtitle mirrors whichever subtitle was chosen above.
        binding.txtHeaderSubtitle.text = binding.txtSubtitle.text

        // get title variation (main menu)
        val navTitle = arguments?.getString("nav_title")
        // This replaces the toolbar title set in onViewCreated; without nav_title a fixed news
        // menu title is used.
        if (navTitle != null) {
            binding.txtToolbarTitle.text = navTitle
        } else {
            binding.txtToolbarTitle.setText(com.briterio.base.R.string.general_menu_news_title)
        }

        binding.detailBody.bind(mData?.body ?: "")
        binding.tagsFlowLayout.bind(mData?.tagLinks.asTagList(), false)
    }

    override fun onResume() {
        super.onResume()

        // Collections are reported with an empty id and title, other pages with their own, and
        // nothing is reported when no page was found.
        if (mData?.type == Practical.PageType.Collection) {
            Analytics.getAnalytics().trackPracticalView("", "")
        } else if (mData != null) {
            Analytics.getAnalytics().trackPracticalView(mData!!.id.toString(), mData!!.title!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the conditional registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(syncReceiver)
        // The collection handed to the list in onViewCreated is closed here together with the
        // view.
        binding.listview.collection?.close()
    }

    companion object {
        /**
         * Argument key for the page's int id.
         */
        const val ARG_ID = "id"
    }
}
