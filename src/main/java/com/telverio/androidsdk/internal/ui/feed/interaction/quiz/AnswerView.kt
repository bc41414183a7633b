package com.telverio.androidsdk.internal.ui.feed.interaction.quiz

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telverio.androidsdk.internal.ui.DimensionUtils

/**
 * One answer of a quiz: its letter in a ring and its text. Once the quiz is answered, highlight
 * shows the correct answer in green and a wrong choice in red.
 */
internal class AnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var answerId: String = ""

    val choiceTextView = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
    }

    val labelTextView = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 2
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = GradientDrawable().apply { cornerRadius = DimensionUtils.dpToPx(8).toFloat() }
        addView(choiceTextView)
        addView(labelTextView)
        scale(1.0)
    }

    /**
     * The letter of the answer at index: A, B, C...
     */
    fun choiceLabel(index: Int): String = ('A' + index).toString()

    /**
     * Sizes the letter's ring and the paddings by the player's scale.
     */
    fun scale(scale: Double) {
        val ring = (DimensionUtils.dpToPx(28) * scale).toInt()
        val margin = (DimensionUtils.dpToPx(8) * scale).toInt()
        choiceTextView.layoutParams = LayoutParams(ring, ring).apply { setMargins(margin, 0, margin, 0) }
        (background as? GradientDrawable)?.cornerRadius = (DimensionUtils.dpToPx(8) * scale).toFloat()
        setPadding(0, margin / 2, margin, margin / 2)
    }

    fun highlight(correctAnswer: String?, myAnswer: String?) {
        val drawable = background as? GradientDrawable ?: return
        when (answerId) {
            correctAnswer -> drawable.setColor(Color.argb(204, 46, 160, 67))
            myAnswer -> drawable.setColor(Color.argb(204, 207, 34, 46))
            else -> alpha = 0.5f
        }
        isClickable = false
    }
}
