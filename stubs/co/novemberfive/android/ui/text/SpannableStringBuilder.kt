// Stand-in for the maker's UI library (not served): builds a styled CharSequence from a text.
package co.novemberfive.android.ui.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

class SpannableStringBuilder(@Suppress("UNUSED_PARAMETER") context: Context, text: String) {
    private val spannable = SpannableString(text)

    fun underline(): SpannableStringBuilder {
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = spannable
}
