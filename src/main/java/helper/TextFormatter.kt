package helper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Text helpers of the design widgets.
 */
object TextFormatter {

    /**
     * The text with the first occurrence of [toBold] in bold; the text as it is when [toBold] is
     * empty or absent from it.
     */
    fun formatWithBold(text: String, toBold: String): CharSequence {
        val start = if (toBold.isEmpty()) -1 else text.indexOf(toBold)
        if (start < 0) return text
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + toBold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
