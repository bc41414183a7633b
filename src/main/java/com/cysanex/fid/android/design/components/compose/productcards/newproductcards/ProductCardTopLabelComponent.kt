/*
 * Shows a label of at most two lines, cut with an ellipsis, in 12 sp medium weight of the app font
 * family. The caller can override its colour with a packed colour Int, and otherwise a palette
 * default is used.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun ProductCardTopLabelComponent(
    modifier: Modifier = Modifier,
    label: String,
    color: Int? = null
) {
    Text(
        text = label,
        modifier = modifier,
        color = color
            ?.let { Color(it) }
            ?: ColorPalette.color13,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography.fontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Preview(showBackground = true)
@Composable
private fun ProductCardTopLabelComponentPreview() {
    oneAppThemeM3 {
        ProductCardTopLabelComponent(label = "label.freebie32027123132132")
    }
}
