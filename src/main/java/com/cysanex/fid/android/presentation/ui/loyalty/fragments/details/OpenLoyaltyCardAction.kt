/*
 * Passes the selected card number to the fragment's openLoyaltyCard, which navigates to the
 * loyalty card screen.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class OpenLoyaltyCardAction(
    private val fragment: LoyaltyDetailViewFragment,
) : (String) -> Unit {
    override fun invoke(cardNumber: String) {
        fragment.openLoyaltyCard(cardNumber)
    }
}
