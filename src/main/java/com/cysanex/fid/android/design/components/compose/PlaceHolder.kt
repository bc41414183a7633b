/*
 * A FillType variant that carries only a size in Dp.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.unit.Dp

data class PlaceHolder(
    val size: Dp
): FillType
