/*
 * Draws a rounded, tinted card with a header row and two rows of payment-method logos beneath it.
 * The header row pairs a warning icon and its text with a clickable learn-more label. The card
 * holds no state. Its only behaviour is to pass taps on the label to the caller's callback.
 * Accessibility comes from two descriptions, one on the whole card and one on the label, while
 * every image passes a null description. A themed preview shows the card with an empty callback.
 */
package com.cysanex.fid.android.presentation.ui.home.paymentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.bodyStyleSmall
import com.cysanex.fid.android.design.theme.subtitleStyleMedium

@Composable
internal fun PaymentInfo(
    modifier: Modifier = Modifier,
    onLearnMoreButtonClick: () -> Unit,
) {

    // Both descriptions are resolved here because stringResource is composable and cannot be
    // called inside the non-composable semantics lambdas below.
    val blockContentDescription = stringResource(id = R.string.payment_information_block)
    val learnMoreButtonContentDescription = stringResource(id = R.string.learn_more_content_description)

    // Modifier order matters here. Clipping comes before the background so the tint gets rounded
    // corners. Padding comes after the background so the 16dp inset is tinted too. The caller's
    // modifier is applied first, so its size or offset wraps the whole card.
    Column(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(ColorPalette.color20)
            .padding(16.dp)
            .semantics { contentDescription = blockContentDescription }
    ) {
        // SpaceBetween pushes the icon-and-text group to the start and the learn-more label to the
        // end. The 16dp bottom padding separates this header from the logo rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner row keeps the icon and its text together as one unit, so SpaceBetween in
            // the outer row treats them as a single child.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null description marks the icon as decorative, leaving the card-level
                // description to speak for it.
                Image(
                    painter = painterResource(id = R.drawable.ic_warning_triangle),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(id = R.string.funds_received_depending_on_payment_method),
                    style = MaterialTheme.typography.bodyStyleSmall,
                    color = ColorPalette.color16,
                )
            }
            // clickable makes the whole label area the tap target and calls the caller's callback
            // directly. The semantics block then attaches the label's own description.
            Text(
                text = stringResource(id = R.string.learn_more),
                modifier = Modifier
                    .clickable(onClick = onLearnMoreButtonClick)
                    .semantics {
                        contentDescription = learnMoreButtonContentDescription
                    },
                color = ColorPalette.color1,
                style = MaterialTheme.typography.subtitleStyleMedium
            )
        }
        // SpaceBetween spreads these six logos evenly, with the first and last touching the edges.
        // Each logo's height is fixed and its width follows the drawable's aspect ratio.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_mastercard),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_paypal),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_restaurant),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_paimax),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_stocktaking),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            // This logo is 20dp tall instead of 24dp, which keeps it visually in line with its
            // neighbours.
            Image(
                painter = painterResource(id = R.drawable.ic_carrefour_sale),
                contentDescription = null,
                modifier = Modifier.height(20.dp)
            )
        }
        // padding() with no arguments adds no space, because this last row relies on the card's
        // own 16dp padding.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Visa logo is 30dp tall, making it the tallest logo in the card.
            Image(
                painter = painterResource(id = R.drawable.ic_logo_visa),
                contentDescription = null,
                modifier = Modifier.height(30.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_google_pay),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_apple_pay),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_samsung_pay),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            // These two logos are sized by a 22dp width rather than a height, so their height
            // follows the aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_paypal_alt),
                contentDescription = null,
                modifier = Modifier.width(22.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_mastercard_alt),
                contentDescription = null,
                modifier = Modifier.width(22.dp)
            )
        }
    }
}

@Composable
@Preview
private fun PaymentInfoPreview() {
    // The theme wrapper supplies MaterialTheme.typography, which is where the custom text styles
    // used above are read from.
    oneAppTheme {
        // The trailing lambda binds to onLearnMoreButtonClick because modifier has a default.
        PaymentInfo { }
    }
}
