/*
 * Fills one day's row of store hours: a shortened day name in firstText, the hours in secondText,
 * and thirdText shown only when hasExceptionalHours is true. updateCell picks the hours text from
 * ranges, which can be null, empty or a list of time ranges. It also writes the matching spoken
 * description on firstText.
 */
package com.cysanex.fid.android.storelocator.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.shared.util.DateFormatter
import app.ui.binding3.ThreeTextBinding
import kotlin.jvm.JvmOverloads

class StoreHourDayCell @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ThreeTextBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    fun updateCell(dayName: String, hasExceptionalHours: Boolean, ranges: List<DayTimeRange>?) {
        binding.apply {
            // take(3) keeps the first three characters, so "Monday" becomes "Mon", and a shorter
            // name stays whole.
            firstText.text = dayName.take(3)
            // secondText is hidden from accessibility, so firstText's contentDescription carries
            // the whole spoken content.
            secondText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Null and empty ranges are separate cases, and each uses its own string resource.
            if (ranges == null) {
                val closedString = context.getString(2132020101)
                secondText.text = closedString
                firstText.contentDescription = "$dayName, $closedString"
            } else if (ranges.isEmpty()) {
                val continuousHoursString = context.getString(2132018792)
                secondText.text = continuousHoursString
                firstText.contentDescription = "$dayName, $continuousHoursString"
            } else {
                // The description passes the raw start and end values, while the visible text
                // formats them with DateFormatter.formatTime.
                firstText.contentDescription = ranges.joinToString(", ") { range ->
                    context.getString(2132018505, dayName, range.start, range.end)
                }
                // Two ranges give two formatted pieces joined by " / ".
                secondText.text = ranges.joinToString(" / ") { range ->
                    context.getString(2132020099,
                        DateFormatter.formatTime(range.start), DateFormatter.formatTime(range.end))
                }
            }
            binding.thirdText.visibility = if (hasExceptionalHours) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
