/*
 * Draws a tappable white card with rounded corners that shows a store name on one line and a
 * trailing arrow icon, and passes taps to the caller's callback. The click handler is added after
 * the caller's modifier, so it covers the whole surface. Inside, the text takes the row's free
 * width, which keeps the spacer and icon pinned to the right edge. Two previews show it in the app
 * theme with a short name and a longer name.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coupons.R

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CouponsStoreComponent(
    storeName: String,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    Surface(
        modifier = modifier
            .clickable { onClicked.invoke() },
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This is read here because the semantics lambda below is not composable and cannot
            // call stringResource.
            val accessibilityText = stringResource(id = R.string.accessibility_open_choose_store)

            // weight(1f) gives the text whatever width is left after the 16dp spacer and the icon
            // (12dp plus 8dp end padding). With maxLines 1 and visible overflow, a long name is
            // not ellipsized.
            Text(
                text = storeName,
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // The localized hint is set as this text node's content description for
                        // accessibility services.
                        contentDescription = accessibilityText
                    },
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = CarrefourTypography.displayStyleSmall(CarrefourTypography.fontFamily)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // A null content description marks the arrow as decorative.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = null,
                tint = ColorPalette.color1,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(12.dp)
            )
        }
    }
}

@Preview
@Composable
fun CouponsStoreComponentPreview() {
    oneAppTheme {
        CouponsStoreComponent(storeName = "Sample Store", onClicked = {})
    }
}

@Preview
@Composable
fun CouponsStoreComponentAndLongTextPreview() {
    oneAppTheme {
        // Shows how a longer name behaves under the single-line, visible-overflow settings.
        CouponsStoreComponent(storeName = "(Very Long Name) Sample Store", onClicked = {})
    }
}
