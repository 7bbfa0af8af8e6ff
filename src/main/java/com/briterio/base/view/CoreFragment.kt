package com.briterio.base.view

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.briterio.base.R

/**
 * Base of the screens shown in the home's content.
 */
open class CoreFragment(@LayoutRes layout: Int = 0) : Fragment(layout) {

    /** What a search started from this screen looks through first. */
    var searchScope: String? = null
        private set

    /**
     * The only way to set searchScope from outside this class.
     */
    fun setSearchContext(context: String) {
        searchScope = context
    }

    /** Shows or hides the back arrow of the screen's toolbar, which goes back one step. */
    fun setShowBackButton(show: Boolean) {
        // Does nothing while the view is not created or when the layout has no toolbar.
        val toolbar = view?.findViewById<Toolbar?>(R.id.toolbar) ?: return
        if (show) {
            toolbar.setNavigationIcon(R.drawable.ico_back_bidirection)
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        } else {
            toolbar.navigationIcon = null
        }
    }
}
