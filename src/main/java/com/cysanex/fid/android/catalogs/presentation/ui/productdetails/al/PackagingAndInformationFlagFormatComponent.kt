/*
 * Places packaging text and an optional bordered information label side by side in one Row. The
 * packaging text is weighted, so it takes whatever width the label leaves.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall

@Composable
fun PackagingAndInformationFlagFormatComponent(
    modifier: Modifier = Modifier,
    packaging: String,
    informationFlagFormat: String?
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Companion.q()) {
        // Row measures unweighted children first, so the label keeps its natural width and this
        // text fills the rest, wrapping if long.
        Text(text = packaging, modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp), style = bodySmall)
        // When informationFlagFormat is null, only the packaging text is shown.
        informationFlagFormat?.let {
            // The border is applied before the padding, so the 8dp padding sits inside the rounded
            // outline.
            Text(text = it, modifier = Modifier
                .border(
                    BorderStroke(width = 1.dp, color = ColorPalette.color29),
                    RoundedCornerShape(8.dp)
                )
                .padding(8.dp), color = ColorPalette.color25, fontSize = 12.sp, fontWeight = FontWeight.Companion.c())
        }
    }
}
