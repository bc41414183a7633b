// Stand-in for AutoResizeTextView (com.lb.auto_fit_textview, not served here): a TextView that
// shrinks its text size, down to a minimum, until the text fits the view's width and height.
package com.lb.auto_fit_textview

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

open class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : TextView(context, attrs, defStyle) {

    private var maxTextSize = textSize
    private val minTextSize = 8 * resources.displayMetrics.scaledDensity

    /** False while the super constructor runs, before the fields above are set. */
    private var ready = true

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        maxTextSize = textSize
        requestLayout()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (ready) fitText(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) fitText(w, h)
    }

    private fun fits(size: Float, width: Int, height: Int): Boolean {
        val paint = TextPaint(paint).apply { textSize = size }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        if (maxLines in 1 until layout.lineCount) return false
        if ((0 until layout.lineCount).any { layout.getLineWidth(it) > width }) return false
        return layout.height <= height
    }

    private fun fitText(viewWidth: Int, viewHeight: Int) {
        val width = viewWidth - compoundPaddingLeft - compoundPaddingRight
        val height = viewHeight - compoundPaddingTop - compoundPaddingBottom
        if (width <= 0 || height <= 0 || text.isEmpty()) return
        var low = minTextSize
        var high = maxTextSize
        if (!fits(high, width, height)) {
            while (high - low > 0.5f) {
                val middle = (low + high) / 2
                if (fits(middle, width, height)) low = middle else high = middle
            }
            high = low
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, high)
    }
}
