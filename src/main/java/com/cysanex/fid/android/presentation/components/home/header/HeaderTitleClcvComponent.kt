/*
 * Renders a centred home header with a bold store title built from a string resource and, below
 * it, either the booked slot's name and time or an underlined prompt that calls onSelectSlotClick
 * when tapped. Which second line appears depends only on whether serviceSlotState is
 * ServiceSlotState.Booked, and any other state shows the prompt. Two previews render each branch
 * inside AppTheme.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ServiceSlotState
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimens
import com.cysanex.fid.android.design.theme.appFontFamily

@Composable
fun HeaderTitleClcvComponent(
    storeName: String,
    serviceSlotState: ServiceSlotState,
    onSelectSlotClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // storeName is formatted into the resource string, and Ellipsis with maxLines 1 cuts a
        // long name such as "Sample Store - City Center" short instead of wrapping it onto a
        // second line.
        Text(
            text = stringResource(R.string.home_header_clcv_name, storeName),
            color = ColorPalette.headerText,
            fontSize = Dimens.titleTextSize,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The smart cast makes slotName and slotTime readable directly, and every state that is
        // not Booked, including NotBooked, falls through to the else branch.
        if (serviceSlotState is ServiceSlotState.Booked) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Neither slot text sets maxLines or overflow, so unlike the title and the prompt,
                // long slot text can wrap.
                Text(
                    text = serviceSlotState.slotName,
                    color = ColorPalette.headerText,
                    fontSize = Dimens.subtitleTextSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )

                // The fixed 8dp gap keeps the name and the time apart, for example "Drive" and
                // "12:00 AM".
                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = serviceSlotState.slotTime,
                    color = ColorPalette.headerText,
                    fontSize = Dimens.subtitleTextSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        } else {
            // Only this branch has a click handler, so onSelectSlotClick cannot fire once a slot
            // is booked; the prompt uses title size, matching the store line rather than the slot
            // row.
            Text(
                text = stringResource(R.string.home_header_book_slot),
                modifier = Modifier.clickable {
                    onSelectSlotClick()
                },
                color = ColorPalette.headerText,
                fontSize = Dimens.titleTextSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HeaderTitleClcvSlotBookedComponentPreview() {
    AppTheme {
        // The trailing empty lambda passes a no-op onSelectSlotClick, which the Booked branch
        // never calls anyway.
        HeaderTitleClcvComponent(
            storeName = "Sample Store - City Center",
            serviceSlotState = ServiceSlotState.Booked("Drive", "12:00 AM")
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
private fun HeaderTitleClcvSlotNotBookedComponentPreview() {
    AppTheme {
        // NotBooked drives the else branch, so this preview shows the tappable prompt.
        HeaderTitleClcvComponent(
            storeName = "Sample Store - City Center",
            serviceSlotState = ServiceSlotState.NotBooked
        ) { }
    }
}
