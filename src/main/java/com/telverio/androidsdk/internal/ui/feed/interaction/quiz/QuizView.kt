/*
 * A card-shaped quiz widget that shows a title above a vertical list of answer rows, with a faint
 * horizontal white gradient drawn over both. bind scales the margins from quizDimension, builds
 * one AnswerView for each choice and styles it from the interaction data. It also wires each row's
 * click to a coroutine on JOINGraph.mainLocalScope, which checks and updates the view model,
 * highlights every row through showAnswerResult and fires the quizAnswered and quizCompleted
 * callbacks. A second coroutine for each row restores the highlight when the view model already
 * holds an answer. The view starts out GONE.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.quiz

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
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
import androidx.core.view.get

import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.QuizzesInteractionData
import com.telverio.androidsdk.internal.ui.dp
import com.telverio.androidsdk.internal.ui.toAlpha
import com.telverio.androidsdk.internal.ui.toDp
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView

import kotlinx.coroutines.launch

/**
 * Vista personalizable para mostrar preguntas de quiz.
 * Se puede agregar al layout XML.
 */
class QuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InteractionView(context, attrs, defStyle) {
    /**
     * The outer container fills its parent, rounds its corners by 16dp and holds contentLayout,
     * which holds the title, the answers and the overlay.
     */
    private val cardView = CardView(context).apply{
        id= generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        radius = 16.dp.toFloat()
    }
    internal var playerInteractionFont: Typeface? = null

    internal val titleTextView = TextView(context).apply {
        id = generateViewId()
        textSize = 20f
        maxLines = 3
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * A height of 0 becomes match-constraint once this view sits in the ConstraintLayout, so it
     * fills the space between the title's bottom and the parent's bottom that setConstraint sets;
     * rows added later share that height equally through their weight of 1.
     */
    private val answersLayout = LinearLayout(context).apply {
        id = generateViewId()
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0
        )
        orientation = LinearLayout.VERTICAL
    }

    /**
     * A plain View is not clickable, so touches on this overlay still reach the answer rows
     * beneath it.
     */
    private val gradientOverlay = View(context).apply {
        id = generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Crear un drawable con degradado horizontal
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#26FFFFFF"), // Opacidad 15% en el borde izquierdo
                Color.parseColor("#00FFFFFF"), // Transparente
                Color.parseColor("#00FFFFFF"), // Transparente
                Color.parseColor("#1AFFFFFF") // Opacidad 10% en el borde derecho
            )
        )

        // Asignar el drawable con degradados al overlay
        background = gradientDrawable

        // Recortar la vista al contorno de su fondo
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    /**
     * The order of addView sets the drawing order, so the gradient, added last, draws over the
     * title and the answers.
     */
    private val contentLayout = ConstraintLayout(context).apply{
        id = generateViewId()
        addView(titleTextView)
        addView(answersLayout)
        addView(gradientOverlay)
    }

    /**
     * Null until an answer is known; after that, true when the chosen or restored answer id equals
     * data.idCorrectAnswer.
     */
    var asAnswered: Boolean? = null
    /**
     * Receives the tapped choice's index and the total number of choices.
     */
    internal var quizAnswered : (Int, Int)-> Unit = { _, _-> }
    internal var quizCompleted : (Boolean)-> Unit = {  }
    /**
     * The description reaches this callback as an empty string when the view model reports null.
     */
    internal var quizError : (status_code:Int, description:String)-> Unit = { _, _-> }

    /**
     * The card goes in first and the content inside it, so the card's rounded corners frame
     * everything; the view stays hidden until it is made visible elsewhere.
     */
    init {
        id = generateViewId()
        visibility = GONE
        addView(cardView)
        cardView.addView(contentLayout)
    }

    /**
     * Cloning first keeps any constraints already on contentLayout and only adds these; each dp
     * margin is multiplied by scale, so a scale of 0.5 turns the 20dp title margins into 10dp.
     */
    private fun setConstraint(scale: Double){

        val constraintSet = ConstraintSet()
        constraintSet.clone(contentLayout)

        // Content constraints
        constraintSet.connect(
            titleTextView.id, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, (20.dp * scale).toInt()
        )
        constraintSet.connect(
            titleTextView.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, (20.dp * scale).toInt()
        )
        constraintSet.connect(
            titleTextView.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, (20.dp * scale).toInt()
        )

        // Answers layout constraints
        constraintSet.connect(
            answersLayout.id, ConstraintSet.TOP,
            titleTextView.id, ConstraintSet.BOTTOM, (16.dp * scale).toInt()
        )
        constraintSet.connect(
            answersLayout.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
            answersLayout.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
            answersLayout.id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (12.dp * scale).toInt()
        )

        constraintSet.applyTo(contentLayout)
    }

    /**
     * quizDimension.second divided by 667 gives the margin scale, so a value of 1334 doubles every
     * margin. The text size is fontSize times quizDimension.first.toDp() divided by 375, so a
     * fontSize of 16 with a toDp result of 187.5 gives 8sp.
     */
    fun bind(quizId: String, data: QuizzesInteractionData, quizDimension: Pair<Int, Int>){
        // Configurar constraint del contenido
        val scaleWidth = quizDimension.second / 667.0
        setConstraint(scaleWidth)

        // Tamaño de texto de las respuestas
        val fontSize = data.values?.font?.fontSize?.toFloat() ?: 16f
        val titleTextSize = (fontSize * quizDimension.first.toDp() / 375.0).toFloat()

        // With no choice list, bind returns after applying the constraints and adds no rows.
        val choices = data.values?.values?:return
        choices.forEachIndexed { index, choice ->
            val choiceView = AnswerView(context).apply {
                // Layout params con weight = 1
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                ).apply {
                    // The row margins scale the same way as the constraint margins, so the
                    // horizontal 16dp becomes 32dp at a scale of 2.
                    setMargins(
                        (16.dp * scaleWidth).toInt(),
                        (5.dp * scaleWidth).toInt(),
                        (16.dp * scaleWidth).toInt(),
                        (5.dp * scaleWidth).toInt()
                    )
                }
                scale(scaleWidth)

                // Aplicar color de fondo
                if (data.backgroundMode == "light") {
                    (background as? GradientDrawable)?.setColor(Color.parseColor("#33000000"))
                } else {
                    (background as? GradientDrawable)?.setColor(Color.parseColor("#33FFFFFF"))
                }

                // Configurar textos
                labelTextView.text = choice?.value
                choiceTextView.text = choiceLabel(index)

                labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
                // The typeface stays null when the data has no font, which leaves the TextView on
                // its default.
                labelTextView.typeface = data.values.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }
                choiceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
                choiceTextView.typeface = data.values.font?.let { FontUtils.resolveTypeface(it, playerInteractionFont) }


                // Aplicar color de texto
                val alpha = data.values.color[3].toAlpha()
                val red = data.values.color[0]?.toInt() ?: 255
                val green = data.values.color[1]?.toInt() ?: 255
                val blue = data.values.color[2]?.toInt() ?: 255
                val alphaColor = Color.argb(alpha, red, green, blue)
                labelTextView.setTextColor(alphaColor)
                choiceTextView.setTextColor(alphaColor)

                // The oval ring around the choice label uses the text's RGB at a fixed alpha of
                // 51, which is 20% of 255, whatever alpha the text itself has.
                val ovalShape = OvalShape()
                val shapeDrawable = ShapeDrawable(ovalShape)
                shapeDrawable.paint.style = Paint.Style.STROKE
                shapeDrawable.paint.strokeWidth = 2.dp.toFloat()
                shapeDrawable.paint.color = Color.argb(
                    51,
                    data.values.color[0]?.toInt() ?: 255,
                    data.values.color[1]?.toInt() ?: 255,
                    data.values.color[2]?.toInt() ?: 255
                )
                choiceTextView.background = shapeDrawable
                choiceTextView.clipToOutline = true

                // Aplicar emphasis
                if (data.values.font?.emphasis?.underline == true) {
                    // Only underline is read from emphasis here; it applies to the answer text and
                    // not to the choice label.
                    labelTextView.paintFlags = labelTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                // An empty string stands in when the choice or its id is null.
                answerId = choice?.id ?: ""

                // With repeatCount 1 and REVERSE, the row grows to 1.05 over 300ms and then
                // shrinks back over another 300ms, once for each start.
                val scaleUp: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    PropertyValuesHolder.ofFloat("scaleX", 1.05f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.05f)
                )
                scaleUp.repeatCount = 1
                scaleUp.duration = 300
                scaleUp.repeatMode = ValueAnimator.REVERSE

                setOnClickListener {
                    JOINGraph.mainLocalScope.launch {
                        // The row ignores taps only when the check returns exactly true; false or
                        // null let the answer go through.
                        if (viewModel.isAnsweredInteraction(quizId) == true) return@launch

                        val choiceId = choice?.id ?: ""
                        // The highlight and the callbacks that follow use data.idCorrectAnswer
                        // locally; the error lambda only forwards to quizError and does not stop
                        // them.
                        viewModel.sendQuizResponse(
                            choiceId,
                            index,
                            quizId,
                            { statusCode, description ->
                                // Llamar al listener de error con el código y la descripción
                                quizError(statusCode, description ?: "")
                            }
                        )

                        // Mostrar resultados
                        showAnswerResult(data.idCorrectAnswer, choiceId)
                        scaleUp.start()

                        // Llamar a los callbacks
                        quizAnswered(index, data.values.values.size)
                        // Both callbacks run before asAnswered is assigned, so code inside them
                        // still sees the previous value.
                        quizCompleted(data.idCorrectAnswer == choiceId)

                        asAnswered = data.idCorrectAnswer == choiceId
                    }
                }

                // Every row launches this same check, and each run highlights all rows with the
                // stored answer, so the result is the same whichever run finishes.
                JOINGraph.mainLocalScope.launch {
                    // Mostrar resultados
                    if (viewModel.isAnsweredInteraction(quizId) == true) {
                        val answerText = viewModel.getMyAnswer(quizId)
                        showAnswerResult(data.idCorrectAnswer, answerText)
                        asAnswered = data.idCorrectAnswer == answerText
                    }
                }
            }

            answersLayout.addView(choiceView)
        }

    }

    /**
     * Every child is passed both ids, so each AnswerView decides its own look; children that are
     * not AnswerView are skipped.
     */
    private fun showAnswerResult(correctAnswer: String?, myAnswer: String?) {
        for (i in 0 until answersLayout.childCount) {
            val view = answersLayout[i]
            if (view is AnswerView) {
                view.highlight(correctAnswer, myAnswer)
            }
        }
    }

    /**
     * Posting makes the request run after this layout pass returns, so answersLayout and its
     * weighted rows are measured again against the sizes this pass produced.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        post { answersLayout.requestLayout() }
    }
}
