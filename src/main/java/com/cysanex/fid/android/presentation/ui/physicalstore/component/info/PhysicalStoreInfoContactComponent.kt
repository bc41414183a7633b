/*
 * Draws a rounded, shadowed card with two tappable rows: the store's direction text and its phone
 * number, separated by an inset divider. Tapping the direction row first calls the caller's
 * callback and then passes directionUri to the redirectToLink extension on the composition's URI
 * handler. Tapping the phone row only hands the number to onPhoneClick. With the default
 * onPhoneClick, that row shows a ripple but does nothing else.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.redirectToLink
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun PhysicalStoreInfoContactComponent(
    modifier: Modifier = Modifier,
    directionText: String,
    directionUri: String,
    phoneNumber: String,
    onDirectionClick: () -> Unit = {},
    onPhoneClick: (phoneNumber: String) -> Unit = {}
) {
    // Read once during composition and captured by the direction row's click lambda, so the
    // redirect goes through whatever handler this composition provides.
    val uriHandler = LocalUriHandler.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // clickable comes before padding, so the whole 16dp-padded row is the touch target and
            // the ripple covers it edge to edge.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = DsColor.primary),
                    ) {
                        // The callback runs before the redirect, so the caller is notified even if
                        // leaving for the link ends this screen's interaction.
                        onDirectionClick()
                        uriHandler.redirectToLink(directionUri)
                    }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text has weight 1f, so it fills the width left over after the icon. A long
                // address wraps instead of pushing the icon out of the row.
                Text(
                    text = directionText,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                )
                // A null contentDescription makes accessibility services skip this icon, leaving
                // the row's text to describe the action.
                Image(
                    painter = painterResource(R.drawable.ic_itinerary),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp).size(24.dp)
                )
            }
            // The divider's 16dp horizontal inset matches the rows' padding, so it lines up with
            // the text rather than the card edges.
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = DsColor.borderMainPrimary)
            // This row remembers its own interaction source, separate from the direction row's, so
            // a press on one never shows a ripple on the other.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = DsColor.primary),
                    ) { onPhoneClick(phoneNumber) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = phoneNumber,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                )
                Image(
                    painter = painterResource(R.drawable.ic_store_phone),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp).size(24.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreInfoContactComponentPreview() {
    // The card is wrapped in the app's Material3 theme so the preview renders with the same
    // surface and text styling as the app.
    OneAppThemeM3 {
        PhysicalStoreInfoContactComponent(
            directionText = "1 Sample Street, 00000 Sampletown",
            directionUri = "https://maps.example",
            phoneNumber = "00 00 00 00 00",
        )
    }
}
