/*
 * Hands a card number to the detail fragment, which copies it to the clipboard.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class CopyCardNumberAction(
    private val fragment: LoyaltyDetailViewFragment,
) : (String) -> Unit {
    override fun invoke(cardNumber: String) {
        fragment.copyLoyaltyCardNumber(cardNumber)
    }
}
