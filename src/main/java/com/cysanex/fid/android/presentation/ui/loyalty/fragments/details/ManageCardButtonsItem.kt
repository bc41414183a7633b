/*
 * Connects the view-card and copy-number buttons to their details actions, and holds no state of
 * its own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.presentation.ui.loyalty.view.ManageLoyaltyCardButtonsComponent

@Composable
internal fun LazyItemScope.ManageCardButtonsItem(
    actions: (LoyaltyDetailsAction) -> Unit
) {
    // Keyed on actions, so both click lambdas keep the same identity across recompositions until
    // the callback changes.
    val navToViewCard = remember(actions) { { actions(LoyaltyDetailsAction.NavigateToViewLoyaltyCard) } }
    val copyNumberToClipboard = remember(actions) { { actions(LoyaltyDetailsAction.CopyCardNumberToClipBoard) } }
    ManageLoyaltyCardButtonsComponent(
            onViewCardClick = navToViewCard,
            onCopyCardNumberClick = copyNumberToClipboard,
        )
}
