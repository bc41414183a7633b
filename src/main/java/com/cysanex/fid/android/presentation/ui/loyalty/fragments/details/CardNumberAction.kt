/*
 * Opens the loyalty card number screen from the detail fragment, passing the given card number as
 * the only navigation argument.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

class CardNumberAction(private val fragment: LoyaltyDetailViewFragment) : (String) -> Unit {
    override fun invoke(loyaltyCardNumber: String) {
        fragment.navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToLoyaltyCardNumber(loyaltyCardNumber),
        )
    }
}
