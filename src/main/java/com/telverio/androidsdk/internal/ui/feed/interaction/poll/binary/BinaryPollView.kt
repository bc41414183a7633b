/*
 * Builds a two-choice poll overlay: a title sits above a vertical column, and that column holds
 * two answer views, laid out by a ConstraintSet in init. Either bindEmojiChoices or
 * bindTextChoices fills both answer views from BinaryPollInteractionData. It scales margins and
 * text sizes against the player's pixel size, then adds the views to the column. A tap on an
 * answer reaches onClickBinaryPoll as index 0 or 1. Later, updateResponse either fetches counts to
 * show percentages, or highlights one answer and locks both. Either path can report through
 * pollAnswered and pollCompleted and store indexSelected.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.BinaryPollInteractionData
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.PollAnswerView

import kotlin.math.ceil
import kotlin.math.floor

import kotlinx.coroutines.launch

/**
 * The view starts as GONE with a transparent background, so whoever owns it must make it visible
 * after binding.
 */
internal class BinaryPollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    internal var playerInteractionFont: Typeface? = null
    /**
     * Stays null until a response path reports a choice, and then holds the same index that was
     * passed to the callbacks.
     */
    var indexSelected: Int? = null
    /**
     * Gets 0 for the first answer and 1 for the second; the default does nothing.
     */
    internal var onClickBinaryPoll: (Int) -> Unit = {}
    /**
     * Both this and pollCompleted get the selected index as the first argument and the constant 2
     * as the second.
     */
    internal var pollAnswered: (Int, Int) -> Unit = { _: Int, _: Int -> }
    internal var pollCompleted: (Int, Int) -> Unit = { _: Int, _: Int -> }

    /**
     * Internal so callers can set the title text; long titles stop at three lines with an ellipsis
     * at the end.
     */
    internal val titleTextView = TextView(context).apply {
        id = generateViewId()
        textSize = 20f
        maxLines = 3
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setTextColor(Color.BLACK)
        setShadowLayer(2f, 0f, 2f, Color.BLACK)
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * A zero height lets the constraints set in init stretch the column from the title's bottom
     * down to the parent's bottom.
     */
    private val choicesLayout = LinearLayout(context).apply {
        id = generateViewId()
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Each answer view sends its own fixed index through dispatchClick, so the click order matches
     * the index used in the percentage and highlight code.
     */
    private val firstAnswerView = PollAnswerView(context).apply {
        id = generateViewId()
        setOnClickListener { dispatchClick(0) }
        radius = DimensionUtils.dpToPx(100).toFloat()
    }

    private val secondAnswerView = PollAnswerView(context).apply {
        id = generateViewId()
        setOnClickListener { dispatchClick(1) }
        radius = DimensionUtils.dpToPx(100).toFloat()
    }

    init {
        id = generateViewId()
        visibility = View.GONE
        setBackgroundColor(0)
        val constraint = ConstraintLayout(context).apply {
            id = generateViewId()
            addView(titleTextView)
            addView(choicesLayout)
        }
        addView(constraint)
        // Cloning has to come after both addView calls, because clone only copies constraints for
        // children that are already present.
        ConstraintSet().apply {
            clone(constraint)
            connect(titleTextView.id, TOP, PARENT_ID, TOP)
            connect(titleTextView.id, START, PARENT_ID, START)
            connect(titleTextView.id, END, PARENT_ID, END)
            connect(choicesLayout.id, TOP, titleTextView.id, BOTTOM)
            connect(choicesLayout.id, START, PARENT_ID, START)
            connect(choicesLayout.id, END, PARENT_ID, END)
            connect(choicesLayout.id, BOTTOM, PARENT_ID, BOTTOM)
            applyTo(constraint)
        }
    }

    /**
     * Does nothing when values or emojiValues is null. The answer views are added to the column at
     * the end, and a view that already has a parent can't be added again, so bind only once.
     */
    internal fun bindEmojiChoices(data: BinaryPollInteractionData, playerDimension: Pair<Int, Int>) {
        data.values?.emojiValues?.let {
            // Scale relative to a 375 x 667 reference player
            val screenDensity = playerDimension.second.toDouble() / 667.0
            firstAnswerView.coefficient = screenDensity.toFloat()
            secondAnswerView.coefficient = screenDensity.toFloat()

            // Scales 24 by the player width in dp over 375; a 750 dp wide player gives 48.
            val textSize =
                (DimensionUtils.pxToDp(playerDimension.first) * 24f / 375.0).toFloat()

            // Height 0 with weight 1 on both views splits the column evenly. Only the first view
            // gets a top margin, so the 12 gap between them comes from the first view's bottom
            // margin.
            firstAnswerView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                setMargins(
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(24) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(12) * screenDensity).toInt()
                )
            }
            secondAnswerView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                setMargins(
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    0,
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(12) * screenDensity).toInt()
                )
            }

            // Index 3 of data.color is the alpha, passed through alphaToInt, and indices 0 to 2
            // are red, green and blue. A null channel falls back to 255.
            val emojiAlpha = DimensionUtils.alphaToInt(data.color[3])
            val emojiRed = data.color[0]?.toInt() ?: 255
            val emojiGreen = data.color[1]?.toInt() ?: 255
            val emojiBlue = data.color[2]?.toInt() ?: 255
            val emojiColor = Color.argb(emojiAlpha, emojiRed, emojiGreen, emojiBlue)

            // In the emoji path, data.color sets the answer view's color; the emoji glyphs keep
            // their own colors.
            firstAnswerView.color = emojiColor
            secondAnswerView.color = emojiColor

            firstAnswerView.choiceTextView.text = FontUtils.emojiForName(it.emoji1.emojiName)
            firstAnswerView.choiceTextView.textSize = textSize
            firstAnswerView.percentageResponse.apply {
                FontUtils.applyBackgroundMode(this, data.backgroundMode)
                setTextSize(COMPLEX_UNIT_SP, textSize)
            }
            secondAnswerView.choiceTextView.text = FontUtils.emojiForName(it.emoji2.emojiName)
            secondAnswerView.choiceTextView.textSize = textSize
            secondAnswerView.percentageResponse.apply {
                FontUtils.applyBackgroundMode(this, data.backgroundMode)
                setTextSize(COMPLEX_UNIT_SP, textSize)
            }

            choicesLayout.addView(firstAnswerView)
            choicesLayout.addView(secondAnswerView)
        }
    }

    internal fun bindTextChoices(data: BinaryPollInteractionData, playerDimension: Pair<Int, Int>) {
        data.values?.textValues?.let { textValues ->
            val screenDensity = playerDimension.second.toDouble() / 667.0
            firstAnswerView.coefficient = screenDensity.toFloat()
            secondAnswerView.coefficient = screenDensity.toFloat()

            // With no font size the default is 16. It is then scaled by width in dp over 375, so
            // 16 stays 16 at 375 dp and becomes 32 at 750 dp.
            val fontSize = textValues.font?.fontSize?.toFloat() ?: 16f
            val textSize =
                (fontSize * DimensionUtils.pxToDp(playerDimension.first) / 375.0).toFloat()

            firstAnswerView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                setMargins(
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(24) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(12) * screenDensity).toInt()
                )
            }
            secondAnswerView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f).apply {
                setMargins(
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    0,
                    (DimensionUtils.dpToPx(10) * screenDensity).toInt(),
                    (DimensionUtils.dpToPx(12) * screenDensity).toInt()
                )
            }

            // Despite the name, this is the text color from textValues.color, and it is applied to
            // both the choice labels and the percentage labels below.
            val emojiColor = Color.argb(
                DimensionUtils.alphaToInt(textValues.color[3]),
                textValues.color[0]?.toInt() ?: 255,
                textValues.color[1]?.toInt() ?: 255,
                textValues.color[2]?.toInt() ?: 255
            )

            firstAnswerView.choiceTextView.text = textValues.value1.text
            secondAnswerView.choiceTextView.text = textValues.value2.text

            firstAnswerView.choiceTextView.setTextSize(COMPLEX_UNIT_SP, textSize)
            // A null font sets a null typeface, which leaves the TextView on its default face.
            firstAnswerView.choiceTextView.typeface =
                textValues.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }

            secondAnswerView.choiceTextView.setTextSize(COMPLEX_UNIT_SP, textSize)
            secondAnswerView.choiceTextView.typeface =
                textValues.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }

            firstAnswerView.choiceTextView.setTextColor(emojiColor)
            secondAnswerView.choiceTextView.setTextColor(emojiColor)

            firstAnswerView.percentageResponse.setTextColor(emojiColor)
            secondAnswerView.percentageResponse.setTextColor(emojiColor)

            firstAnswerView.percentageResponse.setTextSize(COMPLEX_UNIT_SP, textSize)
            secondAnswerView.percentageResponse.setTextSize(COMPLEX_UNIT_SP, textSize)

            // The underline flag is OR-ed into the existing paint flags, so other flags such as
            // anti-aliasing stay set.
            if (textValues.font?.emphasis?.underline == true) {
                firstAnswerView.choiceTextView.paintFlags =
                    firstAnswerView.choiceTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                secondAnswerView.choiceTextView.paintFlags =
                    secondAnswerView.choiceTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // The answer view's color comes from data.color, just as in the emoji path, and stays
            // separate from the text color above.
            val backgroundColor = Color.argb(
                DimensionUtils.alphaToInt(data.color[3]),
                data.color[0]?.toInt() ?: 255,
                data.color[1]?.toInt() ?: 255,
                data.color[2]?.toInt() ?: 255
            )

            firstAnswerView.color = backgroundColor
            secondAnswerView.color = backgroundColor

            choicesLayout.addView(firstAnswerView)
            choicesLayout.addView(secondAnswerView)
        }
    }

    private fun dispatchClick(index: Int) {
        onClickBinaryPoll(index)
    }

    /**
     * Runs on the main scope and fills both percentages inside the fetchPollResponse callback. The
     * response must carry at least two options.
     */
    private fun displayPercentage(interactionId: String, index: Int = -1) {
        JOINGraph.mainLocalScope.launch {
            viewModel.fetchPollResponse(interactionId) { pollResponse ->
                val totalOptions = pollResponse.options.sumBy { it.count }.toFloat()
                val firstOptionPercentage = ceil(pollResponse.options[0].count / totalOptions * 100.0)
                val secondOptionPercentage =
                    floor(pollResponse.options[1].count / totalOptions * 100.0)
                firstAnswerView.response = firstOptionPercentage.toInt()
                secondAnswerView.response = secondOptionPercentage.toInt()

                // An index of -1 only shows the numbers; any other index is also reported to the
                // callbacks and stored.
                if(index != -1) {
                    pollAnswered(index, 2)
                    pollCompleted(index, 2)
                    indexSelected = index
                }
            }
        }
    }

    /**
     * When shouldDisplay is true, the percentages are shown; otherwise, the chosen answer is
     * highlighted and both answers are locked.
     */
    fun updateResponse(shouldDisplay: Boolean, interactionId: String, index: Int = -1) {
        if (shouldDisplay) {
            displayPercentage(interactionId, index)
        } else {
            setResponseSelected(interactionId, index)
        }
    }

    /**
     * With index -1, the saved answer is looked up through the view model, and a missing answer
     * becomes -1.
     */
    private fun setResponseSelected(pollInteractionId: String, index: Int = -1) {
        JOINGraph.mainLocalScope.launch {
            val selectedIndex = if (index == -1) {
                viewModel.getMyAnswerIndex(pollInteractionId) ?: -1
            } else {
                index
            }

            // Any value other than 0, including -1, highlights the second answer and dims the
            // first.
            if (selectedIndex == 0) {
                firstAnswerView.animateHighlight()
                secondAnswerView.applyDimmedStyle()
            } else {
                firstAnswerView.applyDimmedStyle()
                secondAnswerView.animateHighlight()
            }
            // Turning off clicks on both views stops dispatchClick from firing again after a
            // choice is shown.
            firstAnswerView.isClickable = false
            secondAnswerView.isClickable = false
            pollAnswered(selectedIndex, 2)
            pollCompleted(selectedIndex, 2)
            indexSelected = selectedIndex
        }
    }
}
