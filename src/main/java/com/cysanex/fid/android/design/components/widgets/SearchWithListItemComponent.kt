package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.design.config.R
import app.ui.binding4.SearchWithListItemBinding

/**
 * One line of a search list (a shopping list typed line by line): a text field with its hint, a
 * delete button, an underline, and an error message under it. Finishing the edit (the keyboard's
 * done or next action, or leaving the field) tells the edition-finished listener; the next action
 * also tells its own listener.
 */
class SearchWithListItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SearchWithListItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var onEditionFinished: (() -> Unit)? = null
    private var onKeyboardNext: (() -> Unit)? = null
    private var onFocusChange: OnFocusChangeListener? = null

    var hintText: String
        get() = binding.editText.hint?.toString().orEmpty()
        set(value) {
            binding.editText.hint = value
        }

    var text: String
        get() = binding.editText.text?.toString().orEmpty()
        set(value) {
            binding.editText.setText(value)
        }

    init {
        binding.errorTextView.isVisible = false
        // The delete button only shows while the line holds text
        binding.deleteButton.isVisible = false
        binding.editText.doAfterTextChanged { binding.deleteButton.isVisible = !it.isNullOrEmpty() }
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    onKeyboardNext?.invoke()
                    // When focus moves on, leaving the field tells the edition-finished listener
                    if (binding.editText.hasFocus() && binding.editText.focusSearch(FOCUS_FORWARD) == null) onEditionFinished?.invoke()
                    false
                }
                EditorInfo.IME_ACTION_DONE -> {
                    onEditionFinished?.invoke()
                    false
                }
                else -> false
            }
        }
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onEditionFinished?.invoke()
            onFocusChange?.onFocusChange(this, hasFocus)
        }
    }

    fun setOnDeleteButtonClickListener(listener: () -> Unit) {
        binding.deleteButton.setOnClickListener { listener() }
    }

    fun setOnEditTextEditionFinishedListener(listener: () -> Unit) {
        onEditionFinished = listener
    }

    fun setOnKeyboardNextButtonClickedListener(listener: () -> Unit) {
        onKeyboardNext = listener
    }

    /** Focus of this line is the focus of its text field. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        onFocusChange = listener
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        binding.editText.requestFocus(direction, previouslyFocusedRect)

    fun setErrorMessage(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.isVisible = true
        binding.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.ds_red_1))
    }

    fun clearErrorMessage() {
        binding.errorTextView.text = null
        binding.errorTextView.isVisible = false
        binding.underline.setBackgroundColor(ContextCompat.getColor(context, R.color.ds_grey_20))
    }
}
