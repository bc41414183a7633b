/*
 * Renders the checkout block shown when no time slot is set. It draws a divider followed by a
 * titled section holding one tinted, tappable row, with an icon beside two lines of text. Tapping
 * the row invokes onChooseSlot. The preview renders it inside the app theme with a click handler
 * that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.al.component.Section
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Emits the divider and the section as siblings with no wrapping layout, so the caller's parent
 * (typically a column) decides how they stack.
 */
@Composable
fun SlotSectionNone(
    onChooseSlot: () -> Unit
) {
    BlockDivider()

    Section(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        title = stringResource(id = R.string.FID_CHECKOUT_NO_SLOT_TITLE)
    ) {

        // Modifier order matters here: the background comes before padding, so the tint fills the
        // 8dp padding too, while clickable comes after it, so the touch and ripple area is inset
        // by that padding. Merging descendants lets accessibility services announce the row as one
        // item.
        Row(
            modifier = Modifier
                .background(
                    color = Color(0xFFE8F8FF),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(8.dp)
                .clickable(onClick = onChooseSlot)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null description marks the icon as decorative, since the texts beside it carry
            // the meaning.
            Image(
                painter = painterResource(id = R.drawable.timeslot),
                modifier = Modifier.size(40.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            // A weight of 1f gives the column all the row width left after the 40dp icon and 10dp
            // spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.FID_CHECKOUT_RESERVATION_AT_CHECKOUT),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The alt-text resource is formatted with the ready string as its argument. The
                // result replaces what accessibility services read for the second text, and it is
                // merged into the row's description.
                val description: String =
                    stringResource(
                        R.string.FID_CHECKOUT_BUTTON_VIEW_TIMESLOT_ALT_TEXT, stringResource(
                            id = R.string.FID_CHECKOUT_READY
                        )
                    )
                Text(
                    text = stringResource(id = R.string.FID_CHECKOUT_READY),
                    modifier = Modifier.semantics { contentDescription = description },
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * The empty trailing lambda is passed as onChooseSlot, so tapping in the preview has no effect.
 */
@Preview
@Composable
private fun SlotSectionNonePreview() {
    oneAppThemeM3 {
        SlotSectionNone {}
    }
}
