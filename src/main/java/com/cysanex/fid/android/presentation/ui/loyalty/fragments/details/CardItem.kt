/*
 * Shows the most-used loyalty card as a full-width list item. Both of its tap targets send the
 * same navigation action.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

@Composable
internal fun LazyItemScope.CardItem(
    state: ViewState,
    actions: (LoyaltyDetailsAction) -> Unit
) {
    // If there is no most-used card info, the function returns before drawing anything, so the
    // item takes no space in the list.
    val cardInfo = state.mostUsedCardInfoValue ?: return
    // The lambda is keyed on actions, so it is only rebuilt when the callback itself changes.
    val navToLoyaltyCard = remember(actions) { { actions(LoyaltyDetailsAction.NavigateToLoyaltyCard) } }
    val modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = navToLoyaltyCard)
    // This sends the same action as the whole-item click, so the right section and the rest of the
    // card both open the loyalty card.
    val onDetailsRightSectionClick = remember(actions) { { actions(LoyaltyDetailsAction.NavigateToLoyaltyCard) } }

    barcodeCardViewForwarder(
        modifier = modifier,
        loyaltyCardInfo = cardInfo,
        onDetailsRightSectionClick = onDetailsRightSectionClick
    )
}
