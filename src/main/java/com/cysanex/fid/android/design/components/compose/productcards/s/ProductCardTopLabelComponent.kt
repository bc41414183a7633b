/*
 * Shows a short bold label for a product card in 12sp text from the ubuntuFonts family, clipped to
 * two lines with an ellipsis. The text colour comes from the caller or falls back to a theme
 * colour.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.ubuntuFonts

@Preview(showBackground = true)
@Composable
private fun ProductCardTopLabelComponentPreview() {
    OneAppThemeM3 {
        ProductCardTopLabelComponent(
            label = "New"
        )
    }
}

@Composable
fun ProductCardTopLabelComponent(
    modifier: Modifier = Modifier,
    label: String,
    color: Int? = null,
) {
    Text(
        text = label,
        modifier = modifier,
        color = if (null != color) Color(color) else DsColor.functionalInformation,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ubuntuFonts,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
