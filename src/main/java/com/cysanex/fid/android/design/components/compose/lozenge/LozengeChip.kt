/*
 * Draws a short text label as a small chip with a rounded border and a white fill, plus a preview
 * that places one inside a row.
 */
package com.cysanex.fid.android.design.components.compose.lozenge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DesignTypography

@Composable
fun LozengeChip(text: String, modifier: Modifier = Modifier) {
    // Clip comes first so the white fill is cut to the same 4dp rounded shape as the border, and
    // padding comes last so the 4dp gap sits inside the border. The text stays on one line, and
    // any overflow is cut off without an ellipsis.
    Text(text, modifier.clip(RoundedCornerShape(4.dp)).border(1.dp, ColorPalette.color29, RoundedCornerShape(4.dp)).background(Color.White).padding(4.dp), ColorPalette.color28, overflow = TextOverflow.Clip, softWrap = false, maxLines = 1, style = DesignTypography.promoStyle(DesignTypography.labelStyle()));
}

@Composable
@Preview
fun LozengeChipPreview() {
    RowPreview {
        // This padding is applied before the chip's own modifiers, so it adds space outside the
        // border.
        LozengeChip("500g", Modifier.padding(16.dp))
    }
}
