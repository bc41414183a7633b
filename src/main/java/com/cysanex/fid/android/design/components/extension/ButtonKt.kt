/*
 * Extension functions that set or clear a button's compound drawables, and switch a MaterialButton
 * between a spinning progress icon and its normal icon and text. The start and end helpers fill
 * one slot of setCompoundDrawablesWithIntrinsicBounds, then optionally tint that slot with a
 * SRC_ATOP color filter. setLoading makes all its changes inside the onWidthAvailable callback,
 * first fixing the width to the value it receives.
 */
package com.cysanex.fid.android.design.components.extension

import android.graphics.drawable.Drawable
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import app.design.config.R

fun AppCompatButton.clearCompoundDrawables() {
    // Passing 0 as every resource id removes all four compound drawables.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun Button.setStartDrawable(drawable: Drawable?, @ColorInt colorTint: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    colorTint?.let {
        // Index 0 is the left slot just filled; the safe call skips tinting when drawable is null,
        // and SRC_ATOP recolors only the drawable's opaque pixels.
        compoundDrawables[0]?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(it, BlendModeCompat.SRC_ATOP)
    }
}

@Deprecated("Use LoaderMaterialButton instead of this extension function")
fun MaterialButton.setLoading(
    isLoading: Boolean,
    iconDrawable: Drawable? = null,
    text: String? = null,
    iconGravity: Int? = null,
    iconPadding: Int? = null,
) {
    // Setting width pins the TextView to exactly recommendedWidth, so clearing the text while
    // loading cannot shrink the button.
    this.onWidthAvailable { recommendedWidth ->
        width = recommendedWidth
        // Keep the current gravity, padding and text when loading an icon-only button
        if (!isLoading || icon == null || !this.text.isNullOrEmpty()) {
            this.iconGravity = if (isLoading) {
                MaterialButton.ICON_GRAVITY_TEXT_START
            } else {
                iconGravity ?: MaterialButton.ICON_GRAVITY_TEXT_START
            }
            // Loading uses zero padding; otherwise the given padding, falling back to the
            // ds_sizing_s dimension.
            this.iconPadding = if (isLoading) 0 else iconPadding ?: context.resources.getDimension(R.dimen.ds_sizing_s).toInt()
            this.text = if (isLoading) null else text
        }
        (this.icon as? CircularProgressDrawable)?.stop()
        this.icon = if (isLoading) {
            // An icon size of 0 is replaced with ds_sizing_s.
            if (this.iconSize == 0) {
                this.iconSize = context.resources.getDimension(R.dimen.ds_sizing_s).toInt()
            }
            CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(textColors.defaultColor)
                start()
            }
        } else {
            iconDrawable
        }
        // Clicks are disabled only while loading and restored when loading ends.
        this.isClickable = !isLoading
    }
}

fun Button.setEndDrawable(drawable: Drawable?, @ColorInt colorTint: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    colorTint?.let {
        // Index 2 is the right slot just filled.
        compoundDrawables[2]?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(it, BlendModeCompat.SRC_ATOP)
    }
}
