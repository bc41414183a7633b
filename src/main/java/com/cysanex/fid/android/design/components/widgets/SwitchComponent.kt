/*
 * A labelled on/off switch that can be set up from XML attributes or from code through bind, and
 * that reports toggles to onCheckedChangeListener. bind applies the model and stores both label
 * texts. The internal checked-change listener then swaps the label between those stored texts, so
 * the label follows every toggle without another bind.
 */
package com.cysanex.fid.android.design.components.widgets

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.design.config.R
import app.ui.binding4.SwitchComponentBinding
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class SwitchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The first access in init inflates the layout, so the views exist before any bind.
     */
    private val binding: SwitchComponentBinding by lazy {
        SwitchComponentBinding.inflate(LayoutInflater.from(context), this)
    }

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    /**
     * These are kept from the last bind so notifyCheckedChanged can pick the label without the
     * model.
     */
    private var textOn: String? = null
    private var textOff: String? = null

    data class SwitchUIViewModel(
        val isOn: Boolean,
        val textOn: String?,
        val textOff: String?,
        val switchEnabled: Boolean = true
    )

    /**
     * The order matters. readAttributes applies the XML state before setupListener registers the
     * internal listener, so the initial checked value never reaches onCheckedChangeListener.
     */
    init {
        readAttributes(context, attrs, defStyleAttr)
        setupListener()

    }

    /**
     * Calling bind after init with a different isOn changes the checked state. That runs
     * notifyCheckedChanged and invokes onCheckedChangeListener.
     */
    fun bind(uiViewModel: SwitchUIViewModel) {
        binding.itemSwitch.thumbDrawable = ContextCompat.getDrawable(context, R.drawable.background_switch_thumb)
        binding.itemSwitch.trackDrawable = ContextCompat.getDrawable(context, R.drawable.background_switch_track)

        val isOn = uiViewModel.isOn
        val switchEnabled = uiViewModel.switchEnabled
        binding.itemSwitch.isChecked  = isOn
        binding.itemSwitch.isEnabled  = switchEnabled
        textOn = uiViewModel.textOn
        textOff = uiViewModel.textOff
        // The label is only shown when both texts are provided
        if (uiViewModel.textOn != null && uiViewModel.textOff != null) {
            binding.switchText.visibility = View.VISIBLE

            // For example, with isOn true, textOn "Yes" and textOff "No", the label shows "Yes" in
            // ds_grey_5. If switchEnabled is false, it shows in ds_grey_20 instead.
            val textToDisplay = if (isOn) uiViewModel.textOn else uiViewModel.textOff
            binding.switchText.text = textToDisplay

            val color = ContextCompat.getColor(context, if (switchEnabled) R.color.ds_grey_5 else R.color.ds_grey_20)
            binding.switchText.setTextColor(color)
        } else {
            binding.switchText.visibility = View.GONE
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attrs nothing is bound, and the layout's defaults stay until bind is called.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SwitchComponent, defStyleAttr, 0).apply {
                try {
                    val isOn = getBoolean(R.styleable.SwitchComponent_switchIsOn, false)
                    val textOn = getString(R.styleable.SwitchComponent_switchTextOn)
                    val textOff = getString(R.styleable.SwitchComponent_switchTextOff)
                    // Missing attributes default to off and enabled. Missing texts stay null,
                    // which hides the label.
                    val switchEnabled = getBoolean(R.styleable.SwitchComponent_switchEnabled, true)
                    val uiViewModel = SwitchUIViewModel(isOn, textOn, textOff, switchEnabled)
                    bind(uiViewModel)
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setupListener() {
        binding.itemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyCheckedChanged(buttonView, isChecked)
        }
    }

    private fun notifyCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // If bind hid the label because a text was missing, the text set here stays invisible.
        val text = if (isChecked) textOn else textOff
        binding.switchText.text = text
        onCheckedChangeListener?.invoke(isChecked)
    }

    fun isOn(): Boolean = binding.itemSwitch.isChecked

    /**
     * When the state actually changes, this goes through the same listener path as a user tap.
     */
    fun setChecked(isChecked: Boolean) {
        binding.itemSwitch.isChecked = isChecked
    }
}
