package com.telverio.androidsdk.internal.ui.feed.interaction.reply

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import analytics.R
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView

/**
 * A free-text question laid over a story: its title, a field for the answer with a send button,
 * and the thank-you text that takes the field's place once an answer is sent. While the field has
 * focus the player is told through onTextEditing, so that it can block and zoom the reply.
 */
class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InteractionView(context, attrs, defStyleAttr) {

    val titleTextView = TextView(context)

    val answerEditText = EditText(context).apply {
        background = null
        imeOptions = EditorInfo.IME_ACTION_SEND
        maxLines = 4
    }

    val dividerView = View(context)

    internal val sendButton = ReplyButton(context)

    val drawableSend: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_join_share)?.mutate()

    val thankYouTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = GONE
    }

    /** pill, rounded or sharp: the corners of the reply's background. */
    var shape: String? = null

    var onAnswerSubmitted: (String) -> Unit = {}
    var onInteractionError: (Int, String) -> Unit = { _, _ -> }
    var onTextEditing: (Boolean) -> Unit = ReplyViewTextEditingListener
    var setInitPosition: (() -> Unit)? = null
    var setZoomPosition: (() -> Unit)? = null

    init {
        sendButton.setLeftIcon(drawableSend)
        val inputRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(answerEditText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(sendButton)
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = DimensionUtils.dpToPx(12)
            setPadding(padding, padding, padding, padding)
            addView(titleTextView)
            addView(dividerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(1)))
            addView(inputRow)
            addView(thankYouTextView)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        answerEditText.setOnFocusChangeListener { _, hasFocus -> onTextEditing(hasFocus) }
        sendButton.setOnClickListener { submitAnswer() }
        answerEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitAnswer()
                true
            } else false
        }
    }

    /**
     * A blank answer sends nothing. A sent answer is handed on, the field is cleared and replaced
     * by the thank-you text, and editing ends.
     */
    private fun submitAnswer() {
        val answer = answerEditText.text?.toString()?.trim().orEmpty()
        if (answer.isEmpty()) return
        onAnswerSubmitted(answer)
        ReplyViewClearAnswer(this)()
        sendButton.visibility = GONE
        answerEditText.clearFocus()
        onTextEditing(false)
    }

    /** email, number and phone answers get their keyboard; anything else is plain text. */
    fun applyInputType(editText: EditText, type: String?) {
        editText.inputType = when (type) {
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "number" -> InputType.TYPE_CLASS_NUMBER
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
    }

    /**
     * An [r, g, b] colour list with the given alpha (0 to 1); a missing channel counts as 255.
     */
    fun toColor(color: List<Float?>, alpha: Double): Int = Color.argb(
        (alpha.coerceIn(0.0, 1.0) * 255).toInt(),
        color.getOrNull(0)?.toInt() ?: 255,
        color.getOrNull(1)?.toInt() ?: 255,
        color.getOrNull(2)?.toInt() ?: 255
    )
}
