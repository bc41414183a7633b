package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The design system's radio button: a radio button in the theme's radioButtonStyle, checked,
 * disabled and labelled from its XML attributes like any radio button.
 */
class RadioButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr)
