package com.telverio.androidsdk.internal.ui.feed.interaction.poll

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.telverio.androidsdk.internal.ui.DimensionUtils

/**
 * One choice of a poll: its text, and once the poll is answered the share of votes it got. color
 * is the card's background; coefficient scales the paddings with the player's size.
 */
internal class PollAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val choiceTextView = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        maxLines = 2
        setTextColor(Color.BLACK)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    }

    val percentageResponse = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        visibility = View.GONE
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL or Gravity.END
        )
    }

    var coefficient: Float = 1f

    var color: Int = Color.WHITE
        set(value) {
            field = value
            setCardBackgroundColor(value)
        }

    /**
     * The share of the votes, in percent; setting it shows it beside the choice.
     */
    var response: Int = 0
        set(value) {
            field = value
            percentageResponse.text = "$value%"
            percentageResponse.visibility = View.VISIBLE
        }

    init {
        cardElevation = 0f
        addView(choiceTextView)
        addView(percentageResponse)
        updateChoiceConstraints()
    }

    /**
     * Paddings of the texts, scaled by coefficient.
     */
    fun updateChoiceConstraints() {
        val padding = (DimensionUtils.dpToPx(12) * coefficient).toInt()
        (choiceTextView.layoutParams as FrameLayout.LayoutParams).setMargins(padding, 0, padding, 0)
        (percentageResponse.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, padding, 0)
        requestLayout()
    }

    /**
     * The chosen answer: fully opaque, with a short bounce.
     */
    fun animateHighlight() {
        alpha = 1f
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.05f),
            PropertyValuesHolder.ofFloat("scaleY", 1.05f)
        ).apply {
            duration = 150
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /**
     * An answer that was not chosen is faded.
     */
    fun applyDimmedStyle() {
        alpha = 0.5f
    }
}
