/*
 * Adds TextView helpers that place one tinted compound drawable on the left or the right, or clear
 * all four, and that apply a TextProperty as text.
 */
package com.cysanex.fid.android.design.components.extension

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.cysanex.fid.android.design.components.type.TextProperty

fun TextView.removeDrawables() {
    // Zero means no drawable, so all four sides are cleared.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int, @ColorInt colorInt: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
        drawableRes,
        0,
        0,
        0
    )
    // Index 0 is the left slot that was just filled; when the resource fails to load the slot is
    // null and no tint is applied.
    colorInt?.let { color ->
        compoundDrawables[0]?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    }
}

fun TextView.setRightDrawable(@DrawableRes drawableRes: Int, @ColorInt colorInt: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        drawableRes,
        0
    )
    // Index 2 is the right slot, the one set above.
    colorInt?.let { color ->
        compoundDrawables[2]?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    }
}

/**
 * The Res branch calls TextView's own setText(Int), because a member beats an extension, so it
 * does not recurse into this function.
 */
fun TextView.setText(textProp: TextProperty) {
    when(textProp) {
        is TextProperty.CharSequence ->
            text = textProp.text
        is TextProperty.Res ->
            setText(textProp.textRes)
    }
}
