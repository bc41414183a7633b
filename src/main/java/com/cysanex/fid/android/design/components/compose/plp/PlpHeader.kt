/*
 * Draws a full-width, 40 dp tall bar with an upper-cased label on the left and a circular badge
 * holding a count on the right, plus a design-time preview. Because the Row uses SpaceBetween, the
 * label and badge sit at opposite ends however long the label is.
 */
package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import java.util.Locale

/**
 * The caller's modifier comes first in the chain, so its settings apply before the full width,
 * background and 40 dp height set here.
 */
@Composable
fun PlpHeader(
    modifier: Modifier = Modifier,
    label: String,
    quantity: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ColorPalette.color20)
            .height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT keeps the upper-casing the same in every device language. A label wider than
        // 300 dp stays on one line and ends in an ellipsis.
        Text(text = label.uppercase(Locale.ROOT),
            modifier = Modifier
                .widthIn(min = 0.dp, max = 300.dp)
                .padding(horizontal = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.bodyMediumBold
        )
        // The badge keeps a fixed 24 dp circle, whatever the number of digits in quantity.
        Box(
            modifier = Modifier
                .size(size = 24.dp)
                .background(shape = CircleShape, color = ColorPalette.color23),
            contentAlignment = Alignment.Center,
        ) {
           // The quantity is printed exactly as given, so zero and negative counts appear too.
           Text(
               text = quantity.toString(),
               textAlign = TextAlign.Center,
               style = Typography.bodySmall
           )

        }

    }

}


@Preview
@Composable
fun PlpHeaderPreview() {
    // Wraps the header in oneAppThemeM3 so the preview renders inside that theme.
    oneAppThemeM3 {
        PlpHeader(label = "Label", quantity = 3)
    }
}
