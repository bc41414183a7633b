/*
 * Shows a packaging description in a horizontal row, followed by an optional outlined label. The
 * packaging text takes whatever width the label leaves, so the label keeps its natural size at the
 * end of the row.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import com.cysanex.fid.android.design.theme.material3.Typography

/**
 * The caller's modifier applies only to the outer Row. A null flag, the default, means only the
 * packaging text is drawn.
 */
@Composable
fun PackagingAndInformationFlagFormatComponent(
    modifier: Modifier = Modifier,
    packaging: String,
    informationFlagFormat: String? = null,
) {
    Row(
        modifier = modifier,
         horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    )  {

            // weight(1f) gives this text the remaining width, so long packaging wraps instead of
            // pushing the label out. With no label, it fills the whole row.
            Text(
                text = packaging,
                modifier = Modifier.weight(1f).padding(end = 8.dp),

                 style = Typography.bodySmall
            )
            // Optional bordered flag shown after the packaging text
            if (informationFlagFormat != null) {
                // The border comes before padding, so the 8dp padding sits inside the rounded
                // outline. An empty flag string still draws an outlined box.
                Text(
                    text = informationFlagFormat,
                    modifier = Modifier
                        .border(
                            BorderStroke(1.dp, ColorPalette.color29),
                            RoundedCornerShape(8.dp),
                        )
                        .padding(8.dp),
                    color = ColorPalette.color25,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

    }
}
