/*
 * Draws a card for a single PickupPoint and keeps no state of its own. Taps are only reported
 * upward: the openings link calls onSeeOpenings, and the choose button passes the same point back
 * through onPickupSelected. The button label switches on the point's isOwnStore flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import app.pickup.PickupPoint

/**
 * One pickup point of the map's carousel: its name, address and price (none for the store's own
 * points), the link to its openings and the button that chooses it.
 */
@Composable
fun PickupCard(
    modifier: Modifier = Modifier,
    pickup: PickupPoint,
    price: String?,
    onPickupSelected: (PickupPoint) -> Unit,
    onSeeOpenings: () -> Unit,
) {
    Card(modifier = modifier, elevation = 2.dp) {
        Column(modifier = Modifier.padding(12.dp)) {
            // The name is cut to one line with an ellipsis, so a long name does not change the
            // card's height.
            Text(pickup.name, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Shown as "address1, postalCode address2", as the chosen pickup in step 2.
            Text(
                pickup.address1 + ", " + pickup.postalCode + " " + pickup.address2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = displayStyleMedium(MaterialTheme.typography),
            )
            // When price is null, no price line is drawn at all.
            price?.let { Text(it, fontWeight = FontWeight.Bold) }
            Text(
                stringResource(R.string.pickup_map_see_openings_button),
                Modifier.clickable(onClick = onSeeOpenings),
                color = ColorPalette.color1,
                style = subtitleStyleMedium(MaterialTheme.typography),
            )
            // When the card is given more height than its content needs, the spacer takes the
            // extra space, so the choose button sits at the bottom.
            Spacer(Modifier.weight(1f))
            Button(onClick = { onPickupSelected(pickup) }, modifier = Modifier.fillMaxWidth()) {
                // The label is picked from two strings by isOwnStore. The selection callback is
                // the same in both cases.
                Text(stringResource(if (pickup.isOwnStore) R.string.nal_step2_crf_choose_pickup else R.string.nal_step2_non_crf_choose_pickup))
            }
        }
    }
}
