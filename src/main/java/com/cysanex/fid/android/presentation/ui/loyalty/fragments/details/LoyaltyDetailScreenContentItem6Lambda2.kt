/*
 * Adapts an Int callback into a LoyaltyBalanceClick event and passes the value unchanged to
 * loyaltyBlocActions.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal class LoyaltyDetailScreenContentItem6Lambda2(private val loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) {
        loyaltyBlocActions(LoyaltyDetailEvent.LoyaltyBalanceClick(value))
    }
}
