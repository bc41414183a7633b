/*
 * Default size and color values that DragHandle reads for its width, height and fill.
 */
package com.cysanex.fid.android.design.components.compose.bottomsheet

import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

object SheetBottomTokens {
    val handleColor = ColorPalette.color18
    val handleHeight = 4.dp
    val handleWidth = 32.dp
}
