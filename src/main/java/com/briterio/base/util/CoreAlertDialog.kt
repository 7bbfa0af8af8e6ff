/*
 * Builds and shows a platform alert dialog from string resource ids, where 0 leaves that part out.
 * Each button runs its listener and then dismisses the dialog. Cancelling falls back through the
 * cancel, negative and then positive listener. The shown dialog is returned to the caller.
 */
package com.briterio.base.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper

private fun Int.textOrNull(context: Context): String? {
    // Maps resource id 0 to null so the caller skips that part of the dialog.
    return takeIf { it != 0 }?.let { context.getString(it) }
}

@SuppressLint("InlinedApi")
fun showAlertDialog(
    context: Context,
    @StringRes title: Int = 0,
    @StringRes message: Int = 0,
    @StringRes positiveButtonText: Int = 0,
    positiveButtonListener: (() -> Unit)? = null,
    @StringRes negativeButtonText: Int = 0,
    negativeButtonListener: (() -> Unit)? = null,
    cancelWindowListener: (() -> Unit)? = null
): AlertDialog {
    val theme = android.R.style.Theme_Material_Dialog_NoActionBar
    // The dialog theme applies through a wrapper around the caller's context, while text is still
    // read from the original context.
    val wrapper = ContextThemeWrapper(context, theme)
    val builder = AlertDialog.Builder(wrapper)
        .apply {
            title.textOrNull(context)?.let { setTitle(it) }
            message.textOrNull(context)?.let { setMessage(it) }
            positiveButtonText.textOrNull(context)?.let {
                // A button appears only when its text id is non-zero, so a listener passed without
                // text is never reached from a button.
                setPositiveButton(it) { d, _ ->
                    positiveButtonListener?.invoke()
                    d.dismiss()
                }
            }
            negativeButtonText.textOrNull(context)?.let { text ->
                setNegativeButton(text) { d, _ ->
                    negativeButtonListener?.invoke()
                    d.dismiss()
                }
            }
            // Only the first non-null listener runs. With only a positive listener, for example,
            // cancelling acts like pressing that button.
            setOnCancelListener {
                if (cancelWindowListener != null) {
                    cancelWindowListener.invoke()
                } else if (negativeButtonListener != null) {
                    negativeButtonListener.invoke()
                } else if (positiveButtonListener != null) {
                    positiveButtonListener.invoke()
                }
            }
        }
    val dialog = builder.create()
    dialog.show()
    // Buttons exist only after show, so their alignment is set here. getButton gives null for a
    // button that was never added.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    return dialog
}
