/*
 * Greys out an image view when disabled by filtering it to zero saturation, and restores full
 * colour when enabled.
 */
package com.cysanex.fid.android.design.components.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun ImageView.setColorSaturationFromState(isEnabled: Boolean) {
    val matrix = ColorMatrix()
    if (isEnabled) {
        matrix.setSaturation(1f)
    } else {
        matrix.setSaturation(0f)
    }
    val filter = ColorMatrixColorFilter(matrix)
    this.colorFilter = filter
}
