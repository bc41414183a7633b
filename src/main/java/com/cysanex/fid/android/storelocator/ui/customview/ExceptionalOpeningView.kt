/*
 * Shows up to four dated exceptional-opening or exceptional-closing rows inside an inflated
 * three-section layout. showOpenings rebuilds the footer on every call: it removes old rows, hides
 * contentLayout for an empty list, and otherwise builds one TextView per kept entry through
 * createOpeningView. clear only empties the footer.
 */
package com.cysanex.fid.android.storelocator.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.DimensionUtils
import app.ui.binding3.ThreeSectionBinding
import kotlin.jvm.JvmOverloads

class ExceptionalOpeningView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as parent and the attach flag set, so footerLayout
     * and contentLayout sit inside this LinearLayout.
     */
    private val binding = ThreeSectionBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    private fun createOpeningView(open: Boolean, formattedDate: String): TextView = TextView(context).apply {
        var stringTemplate = ""
        setTextColor(Color.BLACK)

        // Drawable and text template differ for an exceptional opening and an exceptional closing
        if (open) {
            setCompoundDrawablesWithIntrinsicBounds(2131231699, 0, 0, 0)
            stringTemplate = context.getString(2132020096)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(2131231948, 0, 0, 0)
            stringTemplate = context.getString(2132020093)
        }

        text = String.format(stringTemplate, formattedDate)

        // The dp values are converted to pixels, so the drawable gap and the margins below scale
        // with screen density.
        compoundDrawablePadding = DimensionUtils.dpToPx(11, context)

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val leftMargin = DimensionUtils.dpToPx(15, context)
            val topMargin = DimensionUtils.dpToPx(8, context)

            // Only the left and top margins are set; the right and bottom margins stay zero.
            setMargins(leftMargin, topMargin, 0, 0)
        }
    }

    /**
     * This leaves contentLayout's visibility as the last showOpenings call set it.
     */
    fun clear() {
        binding.footerLayout.removeAllViews()
    }

    fun showOpenings(openings: List<OpeningExceptionalPattern>) {
        // Old rows are removed first so that repeated calls don't stack rows from earlier lists.
        binding.footerLayout.removeAllViews()

        if (openings.isEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            // Every index is visited, but later ones are skipped: with six entries, indices 0 to 3
            // add rows and indices 4 and 5 do nothing.
            for (i in openings.indices) {
                // Only the first four openings are shown
                if (i < 4) {
                    val formattedDate = DateFormatter.format(openings[i].date, "EEE dd MMM")
                    // An entry counts as open only when openingValue equals "1"; any other value
                    // gets the closed-case drawable and template.
                    val openView = createOpeningView(openings[i].openingValue == "1", formattedDate)
                    binding.footerLayout.addView(openView)
                }
            }
        }
    }
}
