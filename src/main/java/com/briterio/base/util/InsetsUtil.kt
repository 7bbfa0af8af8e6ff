/*
 * Extension helpers that keep views clear of the system bars and, where asked, the keyboard. Each
 * one registers an Insetter listener that receives the view's initial padding or margin, so every
 * inset pass adds to that starting value instead of piling onto the last result. The two-view
 * variant instead saves the bottom view's padding when the listener is registered. navBottomCompat
 * reads the bottom navigation inset, choosing the API by platform level.
 */
package com.briterio.base.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.ViewState

/** Backward-compatible replacement for the deprecated `getSystemWindowInsetBottom()` property. */
val WindowInsetsCompat.navBottomCompat: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    else
        @Suppress("DEPRECATION")
        systemWindowInsetBottom

/**
 * Passes the view itself as the bottom view, so one view gets both its top and bottom padding.
 */
fun View.setSystemInsets(
    additionalTopInset: Int = 0,
    additionalBottomInset: Int = 0
) {
    setSystemInsets(this, additionalTopInset, additionalBottomInset)
}

fun View.setSystemInsets(
    bottomView: View,
    additionalTopInset: Int = 0,
    additionalBottomInset: Int = 0
) {
    val topView = this
    // Saved once here because Insetter's initial state covers only topView; for example, an
    // initial 8 plus a 48 inset stays 56 on every pass instead of growing.
    val bottomInitialPadding = bottomView.paddingBottom

    // The listener sits on topView only, so bottomView is re-padded only when topView receives
    // insets.
    Insetter.setOnApplyInsetsListener(topView) { _, insets, initialState: ViewState ->
        val inset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        )

        // For example, initial top 0, a 24 status bar and an extra 8 give 32.
        topView.setPadding(
            topView.paddingLeft,
            initialState.paddings.top + inset.top + additionalTopInset,
            topView.paddingRight,
            topView.paddingBottom
        )

        // When both views are the same, this reads the top padding set just above, so both edges
        // are kept.
        bottomView.setPadding(
            bottomView.paddingLeft,
            bottomView.paddingTop,
            bottomView.paddingRight,
            bottomInitialPadding + inset.bottom + additionalBottomInset
        )
    }
}

/**
 * Uses system bars only, so the keyboard never changes the top padding.
 */
fun View.setTopInsets() {
    Insetter.setOnApplyInsetsListener(this) { view, insets, initialState: ViewState ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        view.setPadding(
            view.paddingLeft,
            initialState.paddings.top + inset.top,
            view.paddingRight,
            view.paddingBottom
        )
    }
}

/**
 * Includes the keyboard, so the bottom padding grows while it is shown.
 */
fun View.setBottomInsets() {
    Insetter.setOnApplyInsetsListener(this) { view, insets, initialState: ViewState ->
        val inset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        )

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            initialState.paddings.bottom + inset.bottom
        )
    }
}

fun View.setBottomInsetsMargin(includeIme: Boolean = true) {
    Insetter.setOnApplyInsetsListener(this) { view, insets, initialState: ViewState ->
        val inset = insets.getInsets(
            if(includeIme) WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            else WindowInsetsCompat.Type.systemBars()
        )

        view.layoutParams.let {
            // Views whose layout params carry no margins are left unchanged.
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin = initialState.margins.bottom + inset.bottom
                // Reassigning the params makes the view request a new layout, so the changed
                // margin takes effect.
                view.layoutParams = it
            }
        }
    }
}
