// Stand-in for the maker's UI library (not served): view helpers.
package co.novemberfive.android.ui.util

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.withStyledAttributes
import androidx.core.view.doOnLayout

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun children(group: ViewGroup): Sequence<View> = (0 until group.childCount).asSequence().map { group.getChildAt(it) }

/** Runs [action] once the view is laid out, at once if it already is. */
fun View.afterLayout(action: () -> Unit) = doOnLayout { action() }

/** Changes only the margins given. */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin,
        right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

fun View.useStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    context.withStyledAttributes(attrs, styleable, 0, 0, block)

/** The activity that the view's context wraps, or null. */
fun getActivity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
