/*
 * Helpers that read typed spans over a range, defaulting to the whole text, and wrap text as a
 * Spanned.
 */
package app.text.spans

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T : Any> Spanned.getSpansArray(
    start: Int = 0,
    end: Int = length
): Array<T> = getSpans(start, end, T::class.java)

fun CharSequence.toSpanned(): Spanned = SpannedString.valueOf(this)
