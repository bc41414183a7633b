/*
 * Shows a checkbox image with an optional label. The isChecked setter is the only place the image
 * is updated, and bind maps a CheckboxModel onto it and onto the label. A click does not flip
 * isChecked: it only runs the listener, and the caller binds the new state.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.type.asBoolean

/**
 * A checkbox with its label: the box shows the state, and a click on the component calls the listener
 * that the caller set (the caller decides the new state and binds it).
 */
class CheckboxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The input of bind: the state and an optional label.
     */
    data class CheckboxModel(
        val state: CheckboxState = CheckboxState.UNCHECKED,
        val label: String? = null
    )

    data class CheckboxUIViewModel(
        val checkboxState: CheckboxState = CheckboxState.UNCHECKED,
        val label: String? = null
    )

    private val binding = CheckboxComponentBindingInitializer(context, this).invoke()

    /**
     * The setter redraws the image on every assignment, even when the value does not change.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.checkboxImage.setImageResource(
                if (value) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
        }

    init {
        // This is assigned explicitly because the property initializer does not run the setter, so
        // without it the image would not be set.
        isChecked = false
        // The label stays hidden until bind supplies a non-empty one.
        binding.checkboxText.isVisible = false
    }

    fun bind(model: CheckboxModel) {
        isChecked = model.state.asBoolean()
        binding.checkboxText.text = model.label
        // A null or empty label hides the text view.
        binding.checkboxText.isVisible = !model.label.isNullOrEmpty()
    }

    fun setOnCheckboxClickListener(listener: (() -> Unit)?) {
        // Passing null removes the click listener.
        if (listener == null) setOnClickListener(null) else setOnClickListener { listener() }
    }
}
