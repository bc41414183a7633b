/*
 * A function object that sends OnLoyaltyCardBlockedClick to the wrapped loyaltyBlocActions each
 * time it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal class LoyaltyDetailScreenContentItem6Lambda3(private val loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        loyaltyBlocActions(LoyaltyDetailEvent.OnLoyaltyCardBlockedClick)
    }
}
