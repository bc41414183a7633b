/*
 * Hilt-injected MVI view model that handles the Show intent. It reads the stored loyalty card
 * number and publishes a state carrying it.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid

import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidContract.Intent
import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidContract.ViewState
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChallengeFidViewModel @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : BaseMVIViewModel<ViewState, Intent>(ViewState()) {

    override suspend fun processIntent(intent: Intent) {
        when(intent) {
            Intent.Show -> showChallengeFidWebView()
        }
    }

    private suspend fun showChallengeFidWebView() {
        val cardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()

        // The new state is derived from currentState through withCardNumber before being
        // published.
        publishState(currentState.withCardNumber(cardNumber))
    }
}
