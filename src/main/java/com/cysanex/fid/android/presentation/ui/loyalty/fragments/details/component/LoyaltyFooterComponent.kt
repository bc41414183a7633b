package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMUnderline

/**
 * The foot of the details screen: the link that removes the card's data from the account (its
 * confirmation is the screen's), named after the card; nothing without a card.
 */
@Composable
fun LoyaltyFooterComponent(
    @StringRes cardNameStringId: Int?,
    cardType: CardType?,
    onCleanDataClick: () -> Unit,
) {
    if (cardType == null) return
    val cardName = cardNameStringId?.let { stringResource(it) }.orEmpty()
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCleanDataClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = stringResource(R.string.loyalty_card_clean_data_title, cardName),
        style = bodyMUnderline,
        color = DsColor.mainPrimary,
        textAlign = TextAlign.Center,
    )
}
