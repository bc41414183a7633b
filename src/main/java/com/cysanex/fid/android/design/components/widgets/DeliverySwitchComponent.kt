package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysanex.fid.android.design.components.databinding.DsComponentDeliverySwitchBinding

/**
 * A two-option switch (ds_component_delivery_switch): tapping an option checks it, unchecks the
 * other one, and tells the listener which option is now selected. The first option starts
 * selected; tapping the selected option again changes nothing.
 */
class DeliverySwitchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Option { FIRST, SECOND }

    private val binding = DsComponentDeliverySwitchBinding.inflate(LayoutInflater.from(context), this)
    private var onOptionChanged: ((Option) -> Unit)? = null

    var selectedOption: Option = Option.FIRST
        private set

    init {
        showSelection()
        binding.switchFirstOption.setOnClickListener { select(Option.FIRST) }
        binding.switchSecondOption.setOnClickListener { select(Option.SECOND) }
    }

    fun setOnOptionChangedListener(listener: (Option) -> Unit) {
        onOptionChanged = listener
    }

    private fun select(option: Option) {
        if (option == selectedOption) return
        selectedOption = option
        showSelection()
        onOptionChanged?.invoke(option)
    }

    private fun showSelection() {
        binding.switchFirstOption.isChecked = selectedOption == Option.FIRST
        binding.switchSecondOption.isChecked = selectedOption == Option.SECOND
    }
}
