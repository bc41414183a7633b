/*
 * Routes a CodePromoState to one of two events. A CodePromoNoService state shows the service
 * selection backdrop, and every other state is passed inside OpenCodePromo.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

internal class LoyaltyDetailScreenContentItem6Lambda5(private val loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit) : (CodePromoState) -> Unit {
    override fun invoke(codePromoState: CodePromoState) {
        if (codePromoState is CodePromoState.CodePromoNoService) {
            loyaltyBlocActions(LoyaltyDetailEvent.ShowServiceSelectionBackdrop)
        } else {
            loyaltyBlocActions(LoyaltyDetailEvent.OpenCodePromo(codePromoState))
        }
    }
}
