/*
 * Renders one tappable, rounded, bordered row for a loyalty card in the offline orders list. The
 * card number alone decides, through getLoyaltyCardType, whether the pass or the club title and
 * icon are shown. The caller supplies the selection flag and the click action, and the row keeps
 * no state of its own. The two previews render the same sample number, unselected and selected.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.core.types.getLoyaltyCardType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_s

@Composable
fun OfflineLoyaltyCardItemComponent(
    cardNumber: String,
    selected: Boolean = false,
    onCardClick: () -> Unit,
) {
    // The type is worked out again on each recomposition, and only CardType.PASS gives the pass
    // variant; every other type falls to the club title and icon.
    val isPassCard = getLoyaltyCardType(cardNumber) == CardType.PASS

    val titleRes = when (isPassCard) {
        true -> R.string.order_detail_command_pass_card_fidelity
        else -> R.string.order_detail_command_card_fidelity
    }

    val iconRes = when (isPassCard) {
        true -> R.drawable.ds_ic_card_pass
        else -> R.drawable.ds_ic_card_club
    }

    // In this modifier chain, clip comes before clickable so the click ripple stays inside the
    // rounded corners. Padding comes after clickable, so the inner 16dp area is part of the tap
    // target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = DsColor.grey60,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable { onCardClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the title text already names the card type.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.ds_sizing_l)),
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the text column all the width left over, which pushes the chevron to
        // the end edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = title_s
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = cardNumber,
                style = body_s,
                color = DsColor.grey20,
            )
        }

        // The chevron is drawn only when selected is true. When it is false, no space is kept for
        // it, so the text column widens to the border.
        when (selected) {
            true -> {
                Image(
                    painter = painterResource(R.drawable.ds_ic_chevrons_up_down),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }

            else -> {}
        }
    }
}

/**
 * Leaves selected at its default of false, so no chevron is shown.
 */
@Preview(showBackground = true)
@Composable
private fun OfflineLoyaltyCardHeaderPreview() {
    OneAppThemeM3 {
        OfflineLoyaltyCardItemComponent(
            cardNumber = "1234567890123",
            onCardClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OfflineLoyaltyCardHeaderWithSelectorPreview() {
    OneAppThemeM3 {
        OfflineLoyaltyCardItemComponent(
            cardNumber = "1234567890123",
            selected = true,
            onCardClick = {},
        )
    }
}
