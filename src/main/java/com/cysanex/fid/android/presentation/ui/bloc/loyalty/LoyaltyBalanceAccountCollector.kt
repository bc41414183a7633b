/*
 * Reacts to each account info emission by restarting the loyalty balance stream for the card that
 * LoyaltyUtils picks as the most recent secured loyalty card. Before each launch it cancels the
 * job stored in the view model's loyaltyBalanceJob, so only the latest account's balances reach
 * BalanceCollector. A null emission is ignored and leaves any running collection in place.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Handles account info emissions by restarting the loyalty balance collection
internal class LoyaltyBalanceAccountCollector(
    private val model: LoyaltyBlocViewModel,
) : FlowCollector<AccountInfo?> {
    override suspend fun emit(value: AccountInfo?) {
        handleAccountInfo(value)
    }

    private suspend fun handleAccountInfo(info: AccountInfo?) {
        info?.let { accountInfo ->
            val securedCard: UserCards? = LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(accountInfo.cardsAlt)
            // When no card qualifies, the balance is still requested, using the fallback card
            // number.
            val cardNum: String = securedCard?.numValue ?: ""

            // Cancel any previous balance collection to avoid multiple active collectors
            model.loyaltyBalanceJob?.cancel()
            // The job is stored back on the view model so the next non-null emission can cancel
            // it; it otherwise runs until viewModelScope ends.
            model.loyaltyBalanceJob = model.viewModelScope.launch {
                model
                    .observeLoyaltyBalanceUseCase
                    .invoke(FidObserveLoyaltyBalanceUseCase.Params(cardNum))
                    .collect(BalanceCollector(model))
            }
        }
    }
}
