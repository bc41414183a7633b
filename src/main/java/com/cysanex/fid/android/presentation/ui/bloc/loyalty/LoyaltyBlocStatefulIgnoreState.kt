package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * Ignores the given code promo state.
 */
private object LoyaltyBlocStatefulIgnoreState : (CodePromoState) -> Unit {
    /**
     * Discards the state; fits any slot that wants a CodePromoState callback.
     */
    override fun invoke(it: CodePromoState) {
        // no-op
    }
}
