/*
 * Extensions that set or clear a TextView's compound drawables, optionally tint the one they set,
 * and bind a TextProperty's text.
 */
package com.cysanex.fid.android.design.components.extension

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.cysanex.fid.android.design.components.type.TextProperty

/**
 * A resource id of 0 means no drawable on that side.
 */
fun TextView.clearCompoundDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setStartDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int? = null) {
    // This call replaces all four sides, so any drawable set earlier on another side is cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    // Index 0 is the left drawable. SRC_ATOP paints color over its opaque pixels and keeps its
    // shape.
    if (color != null) this.compoundDrawables[0]?.colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int? = null) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    // Index 2 is the right drawable.
    if (color != null) this.compoundDrawables[2]?.colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}

fun TextView.bindTextProp(textProp: TextProperty) {
    when (textProp) {
        is TextProperty.CharSequence -> text = textProp.text
        is TextProperty.Res -> setText(textProp.textRes)
    }
}
