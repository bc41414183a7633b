/*
 * Renders a multiple-choice poll inside a rounded card: a title, a vertical stack of
 * PollAnswerView rows built from the interaction data, and a total-votes line, all placed by a
 * ConstraintSet scaled to the poll's size. bindPolls creates the rows and fetches the current
 * counts into the shared responses list, which feeds both updateTotalVotes and displayPercentages.
 * Tapping a row raises that choice's local count, then either reveals percentages or highlights
 * the chosen row through handleResponse. It also fires the pollAnswered and pollCompleted
 * callbacks and sends the answer through viewModel, passing failures to pollError. Work runs in
 * coroutines launched on JOINGraph.mainLocalScope.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.view.get

import analytics.R

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.MultiplePollInteractionData
import com.telverio.androidsdk.internal.data.model.OptionResponse
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.PollAnswerView

import kotlin.math.ceil
import kotlin.math.floor

import kotlinx.coroutines.launch

class MultiplePollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : InteractionView(context, attrs, defStyle) {

  /**
   * Outer card fills this view with 16dp rounded corners and hosts layoutRoot.
   */
  private val cardContainer: CardView = CardView(context).apply{
    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    radius = DimensionUtils.dpToPx(16).toFloat()
    id = generateViewId()
  }
  internal val titleTextView: TextView = TextView(context).apply{
    textSize = 20f
    maxLines = 3
    gravity = Gravity.CENTER
    id = generateViewId()
    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    setTextColor(Color.BLACK)
    ellipsize = TextUtils.TruncateAt.END
  }

  /**
   * The zero height lets the top and bottom constraints from setConstraint stretch the list
   * between the title and the total-votes line.
   */
  private val choicesLayout: LinearLayout = LinearLayout(context).apply{
    id = generateViewId()
    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0)
    orientation = LinearLayout.VERTICAL
  }

  /**
   * Horizontal gradient that slightly brightens the left and right edges, clipped to its
   * background outline.
   */
  private val gradientOverlay: View = View(context).apply {
    id = generateViewId()
    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    background = GradientDrawable(
      GradientDrawable.Orientation.LEFT_RIGHT,
      intArrayOf(
        "#26FFFFFF".toColorInt(),  // 15% white
        "#00FFFFFF".toColorInt(),  // transparent white
        "#00FFFFFF".toColorInt(),  // transparent white
        "#1AFFFFFF".toColorInt()   // 10% white
      )
    )
    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true
  }

  private val totalVotesTextView: TextView = TextView(context).apply {
    id = generateViewId()
    textSize = 12f
    maxLines = 1
  }

  /**
   * Children are added in this order, so later ones draw above earlier ones and the gradient
   * overlay sits above the title and choices.
   */
  private val layoutRoot: ConstraintLayout = ConstraintLayout(context).apply {
    id = generateViewId()
    addView(titleTextView)
    addView(choicesLayout)
    addView(gradientOverlay)
    addView(totalVotesTextView)
  }

  internal var playerInteractionFont: Typeface? = null
  /**
   * Holds one count per choice in fetched order; row index i reads entry i. Each fetch replaces
   * the whole list, and taps mutate it in place.
   */
  private var responses: MutableList<OptionResponse> = mutableListOf()
  /**
   * The answered and completed callbacks receive the chosen index and the number of choices;
   * pollError receives a code and a non-null message.
   */
  internal var pollAnswered: (Int ,Int) -> Unit = { _,_ -> }
  internal var pollError: (Int ,String ) -> Unit = { _,_ -> }
  internal var pollCompleted: (Int ,Int) -> Unit = { _,_ -> }
  /**
   * Set on tap and by markResponseSelected; -1 when no stored answer is found.
   */
  var indexSelected: Int? = null


  /**
   * The view starts hidden and stays GONE until a caller changes its visibility.
   */
  init {
    this.id = generateViewId()
    this.visibility = GONE
    addView(cardContainer)
    cardContainer.addView(layoutRoot)
  }

  /**
   * Cloning first keeps the children's existing sizes, such as the zero-height choices list. Every
   * margin is a dp value times coefficient, so a coefficient of 1.5 gives the title a 30dp inset.
   */
  private fun setConstraint(coefficient: Double) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(layoutRoot)

    constraintSet.connect(
      titleTextView.id,
      ConstraintSet.TOP,
      ConstraintSet.PARENT_ID,
      ConstraintSet.TOP,
      (DimensionUtils.dpToPx(20) * coefficient).toInt()
    )
    constraintSet.connect(
      titleTextView.id,
      ConstraintSet.START,
      ConstraintSet.PARENT_ID,
      ConstraintSet.START,
      (DimensionUtils.dpToPx(20) * coefficient).toInt()
    )
    constraintSet.connect(
      titleTextView.id,
      ConstraintSet.END,
      ConstraintSet.PARENT_ID,
      ConstraintSet.END,
      (DimensionUtils.dpToPx(20) * coefficient).toInt()
    )

    constraintSet.connect(
      choicesLayout.id,
      ConstraintSet.TOP,
      titleTextView.id,
      ConstraintSet.BOTTOM,
      (DimensionUtils.dpToPx(22) * coefficient).toInt()
    )
    constraintSet.connect(choicesLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    constraintSet.connect(choicesLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

    constraintSet.connect(
      choicesLayout.id,
      ConstraintSet.BOTTOM,
      totalVotesTextView.id,
      ConstraintSet.TOP,
      (DimensionUtils.dpToPx(8) * coefficient).toInt()
    )

    constraintSet.connect(
      totalVotesTextView.id,
      ConstraintSet.END,
      ConstraintSet.PARENT_ID,
      ConstraintSet.END,
      (DimensionUtils.dpToPx(20) * coefficient).toInt()
    )
    constraintSet.connect(
      totalVotesTextView.id,
      ConstraintSet.BOTTOM,
      ConstraintSet.PARENT_ID,
      ConstraintSet.BOTTOM,
      (DimensionUtils.dpToPx(8) * coefficient).toInt()
    )

    constraintSet.applyTo(layoutRoot)
  }

  fun bindPolls(
    interactionId: String,
    data: MultiplePollInteractionData,
    pollsDimension: Pair<Int, Int>
  ) {
    // Scales the margins by the poll height relative to 667; a height of 1334 gives 2.0, doubling
    // every margin.
    val coefficient = pollsDimension.second / 667.0
    setConstraint(coefficient)
    val fontSize = data.choices?.font?.fontSize?.toFloat() ?: 16f
    // Scales the font by the width in dp relative to 375; a 16 font at a width that converts to
    // 750dp becomes 32sp.
    val scaledFontSize = ((fontSize * DimensionUtils.pxToDp(pollsDimension.first)) / 375.0).toFloat()

    // Builds one row per choice value. The index ties the row to its responses entry and to the
    // answer that is sent.
    data.choices?.values?.forEachIndexed { index, choice ->
      val choiceView = PollAnswerView(context).apply {
        setRadius(DimensionUtils.dpToPx(8).toFloat())
        // A zero height with weight 1 makes the rows split the list's height equally.
        layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          0,
          1f
        ).apply {
          val horizontalMarginPx = (DimensionUtils.dpToPx(16) * coefficient).toInt()
          val verticalMarginPx = (DimensionUtils.dpToPx(10) * coefficient).toInt()
          setMargins(horizontalMarginPx, 0, horizontalMarginPx, verticalMarginPx)
        }
        this.coefficient = coefficient.toFloat()
        updateChoiceConstraints()

        choiceTextView.text = choice.value
        choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledFontSize)
        choiceTextView.typeface =
          data.choices?.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }

        // Reads the colour list as red, green, blue at positions 0–2 and alpha at 3; a missing
        // component falls back to 255.
        val alpha = DimensionUtils.alphaToInt(data.choices?.color?.get(3))
        val r = data.choices?.color?.get(0)?.toInt() ?: 255
        val g = data.choices?.color?.get(1)?.toInt() ?: 255
        val b = data.choices?.color?.get(2)?.toInt() ?: 255
        val textColor: Int = Color.argb(alpha, r, g, b)
        choiceTextView.setTextColor(textColor)

        percentageResponse.setTextColor(textColor)
        percentageResponse.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledFontSize)
        percentageResponse.typeface =
          data.choices?.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }


        /* underline */

        val hasUnderline = data.choices?.font?.emphasis?.underline ?: false
        if (hasUnderline) {
          choiceTextView.paintFlags = choiceTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // A tap on an already answered poll does nothing. Otherwise the local count changes first
        // so the total updates at once, and the server call runs last; a null error message
        // reaches pollError as an empty string.
        setOnClickListener {
          JOINGraph.mainLocalScope.launch {
            if (viewModel.isAnsweredInteraction(interactionId) == true) return@launch
            // If the counts have not been fetched yet, getOrNull skips the increment instead of
            // failing.
            responses.getOrNull(index)?.let { it.count++ }
            updateTotalVotes()
            handleResponse(data.showPercentageAnswers, interactionId, index)
            val sum = data.choices?.values?.size ?: 0
            pollAnswered.invoke(index, sum)
            pollCompleted.invoke(index, sum)
            indexSelected = index
            viewModel.sendPollResponse(interactionId, index) { code, message ->
              pollError.invoke(code, message ?: "")
            }
          }
        }

        // Launched once for every row, so the counts are fetched once per choice, and each result
        // replaces the previous list.
        JOINGraph.mainLocalScope.launch {
          viewModel.fetchPollResponse(interactionId) { polls ->
            responses.clear()
            responses.addAll(polls.options) // keeps the total votes text in sync
            updateTotalVotes()
            JOINGraph.mainLocalScope.launch {
              // For a poll answered earlier, restores the answered state. The default index of -1
              // makes markResponseSelected look up the stored answer.
              if (viewModel.isAnsweredInteraction(interactionId) == true) {
                handleResponse(data.showPercentageAnswers, interactionId)
              }
            }
          }
        }
        // Alpha 51 of 255 gives a 20% black tint on light backgrounds and a 20% white tint
        // otherwise.
        color = if (data.backgroundMode == "light") ColorUtils.setAlphaComponent(Color.BLACK, 51)
          else ColorUtils.setAlphaComponent(Color.WHITE, 51)
        setBackgroundColor(0)
        setCardBackgroundColor(color)
      }
      choicesLayout.addView(choiceView)
    }

    // A missing showTotalVotes counts as shown. updateTotalVotes only writes text while the line
    // is visible.
    totalVotesTextView.visibility =
      if (data.showTotalVotes ?: true) VISIBLE else GONE
    FontUtils.applyBackgroundMode(totalVotesTextView, data.backgroundMode)
    totalVotesTextView.typeface =
      data.title?.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }
    totalVotesTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledFontSize)
  }

  /**
   * Sums all counts, then gives each row its share as a whole percentage and makes the row
   * unclickable. Odd rows round up and even rows round down, so counts 1 and 2 give 33 and 67,
   * which add to 100.
   */
  fun displayPercentages() {

    JOINGraph.mainLocalScope.launch {
      var sum = 0
      responses.forEach { response ->
        sum += response.count
      }
      val sumFloat = sum.toFloat()

      for (i in 0 until choicesLayout.childCount) {
        val childView = choicesLayout[i]
        // With no fetched counts, rows keep their state and stay clickable.
        if (responses.isEmpty()) continue
        // A zero total makes the division NaN, and NaN.toInt() yields 0, so every row shows 0.
        val percentage = if (i % 2 == 1) {
          ceil(responses[i].count / sumFloat * 100.0).toInt()
        } else {
          floor(responses[i].count / sumFloat * 100.0).toInt()
        }
        if (childView is PollAnswerView) {
          childView.response = percentage
          childView.isClickable = false
        }
      }

    }


  }

  /**
   * Posts a fresh layout of the choices list after this pass so the weighted rows are measured
   * again against the settled size.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)

    post {
      choicesLayout.requestLayout()
    }
  }

  /**
   * Uses the sum as both the plural quantity and the format argument, so the wording agrees with
   * the number.
   */
  fun updateTotalVotes() {
    if (totalVotesTextView.visibility == VISIBLE) {
      var sum = 0
      responses.forEach { response ->
        sum += response.count
      }
      totalVotesTextView.text =
        context.resources.getQuantityString(R.plurals.str_join_vote, sum, sum)
    }
  }

  /**
   * Percentages take priority when enabled. Otherwise the chosen row is marked, and index -1 means
   * the stored answer is used.
   */
  private fun handleResponse(
    showPercentageAnswers: Boolean,
    interactionId: String,
    index: Int = -1
  ) {
    if (showPercentageAnswers) {
      displayPercentages()
    } else {
      markResponseSelected(interactionId, index)
    }
  }

  /**
   * Highlights the row at the selected index, dims every other row and makes all rows unclickable.
   * When no stored answer exists, the index stays -1 and every row is dimmed.
   */
  private fun markResponseSelected(interactionId: String, index: Int = -1) {
    JOINGraph.mainLocalScope.launch {
      var selectedIndex = index
      if (index == -1) {
        selectedIndex = viewModel.getMyAnswerIndex(interactionId) ?: -1
      }
      indexSelected = selectedIndex
      for (i in 0 until choicesLayout.childCount) {
        val childView = choicesLayout[i]
        if (childView is PollAnswerView) {
          if (i == selectedIndex) {
            childView.animateHighlight()
          } else {
            childView.applyDimmedStyle()
          }
          childView.isClickable = false
        }
      }

    }

  }



}
