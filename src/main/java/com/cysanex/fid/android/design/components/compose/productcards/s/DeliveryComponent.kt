package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography

/**
 * Composable function that represents a delivery component.
 *
 * This component is responsible for displaying available delivery modes such as "Click and collect" and "Delivered to your door".
 *
 * @param modifier The modifier used to customize the layout of the delivery component.
 * @param deliveryModes The list of strings representing the delivery modes to be displayed.
 * @param enabled The flag indicating whether the delivery component is enabled/disabled.
 * @param textStyle The text style applied to the delivery mode texts.
 * @param textColor The color applied to the delivery mode texts.
 */
@Composable
fun DeliveryComponent(
    deliveryModes: List<String>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = Typography.bodySmall,
    textColor: Color = ColorPalette.color3
) {
    // Resolved here because colorResource is composable and cannot be called inside the drawBehind
    // lambda.
    val col = colorResource(id = R.color.ds_grey_blue)
    // Chips wrap only when the row width runs out, since the item count per row is unbounded. An
    // empty list draws nothing.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        for (mode in deliveryModes) {
            Text(
                text = mode,
                modifier = Modifier
                    .drawBehind {
                        // Placed before padding, so the rounded background spans the text plus 4dp
                        // on each side. When disabled, only the text color changes and the
                        // background stays.
                        drawRoundRect(
                            color = col,
                            cornerRadius = CornerRadius(8.dp.toPx())
                        )
                    }
                    .padding(4.dp),
                color = if (enabled) textColor else ColorPalette.color16,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }
    }
}

@Preview
@Composable
private fun DeliveryComponentPreview() {
    RowPreview {
        DeliveryComponent(deliveryModes = listOf("Click&&collect", "Delivered to your door"))
    }
}
