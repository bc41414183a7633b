/*
 * Draws an order header in Compose: a row with an icon beside a title and order number, then an
 * optional date and time line below it. All content comes from a single OrderHeaderModel, so the
 * composable keeps no state of its own and redraws whatever model it is given. The preview renders
 * it with the model's defaults inside the app theme.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * The title string resource is used twice, as the icon's content description and as the visible
 * heading, so screen readers announce the same words. With the default model, orderNumber is empty
 * and the second line reads just "N° ".
 */
@Composable
fun OrderHeaderComponent(
    modifier: Modifier = Modifier,
    model: OrderHeaderModel = OrderHeaderModel()
) {
    // The caller's modifier applies only to this outer column; the inner elements start from a
    // fresh Modifier, so outside padding or size never reaches them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp bottom padding stays even when hasDateTime is false, leaving space under the
        // row.
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Icon with dynamic resource
            Image(
                painter = painterResource(id = model.icon),
                contentDescription = stringResource(id = model.title),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
            )

            // Title and order number with dynamic resources
            Column(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                // The title and the number use different colors and styles so that they read as
                // two distinct lines.
                Text(
                    text = stringResource(id = model.title),
                    color = ColorPalette.color37,
                    style = CarrefourTypography.errorStyle(
                        CarrefourTypography.getDefaultFont()
                    )
                )

                // The order number is masked in session replays
                Text(
                    text = "N° ${model.orderNumber}",
                    modifier = Modifier.norlaVoMask(true),
                    color = ColorPalette.color30,
                    style = CarrefourTypography.displayStyleSmall(
                        CarrefourTypography.getDefaultFont()
                    )
                )
            }
        }

        // Conditionally show date/time
        if (model.hasDateTime) {
            // An empty dateTime with hasDateTime true still produces an empty Text with 2dp of
            // padding, which is what the default model renders.
            Text(
                text = model.dateTime,
                modifier = Modifier.padding(bottom = 2.dp),
                color = ColorPalette.color30,
                style = CarrefourTypography.displayStyleSmall(
                    CarrefourTypography.getDefaultFont()
                )
            )
        }
    }
}

/**
 * Default component preview using resources
 */
@Preview(showBackground = true)
@Composable
private fun OrderHeaderDefaultComponentPreview() {
    // With the default model, the preview shows the pending icon and the pending title.
    oneAppTheme {
        OrderHeaderComponent()
    }
}
