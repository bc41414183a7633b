/*
 * Each call sends ChallengeFidClick to the loyaltyBlocActions callback supplied at construction.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal class LoyaltyDetailScreenContentItem6Lambda7(private val loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        loyaltyBlocActions(LoyaltyDetailEvent.ChallengeFidClick)
    }
}
