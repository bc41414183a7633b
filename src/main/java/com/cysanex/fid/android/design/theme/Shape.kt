/*
 * Supplies the app's Material shape set: 4dp rounded corners for small and medium components,
 * square corners for large ones.
 */
package com.cysanex.fid.android.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

private val shapes = Shapes(
    small = RoundedCornerShape(4.dp),

    medium = RoundedCornerShape(4.dp),

    large = RoundedCornerShape(0.dp)
)

fun getShapes() = shapes
