package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysanex.fid.android.design.components.databinding.DsComponentErrorBinding

/**
 * The design system's error block: an illustration, a description and a retry button, laid out by
 * ds_component_error.
 */
class ErrorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DsComponentErrorBinding.inflate(LayoutInflater.from(context), this, true)
}
