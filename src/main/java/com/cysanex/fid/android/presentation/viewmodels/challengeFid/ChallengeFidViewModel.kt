package com.cysanex.fid.android.presentation.viewmodels.challengeFid

import challenge.ChallengeFidContract.Intent
import challenge.ChallengeFidContract.ViewState
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tracking.ScreenTrackable
import tracking.StoreFacilityProvider

@HiltViewModel
class ChallengeFidViewModel @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val analytics: StoreFacilityProvider
) : BaseMVIViewModel<ViewState, Intent>(ViewState()), ScreenTrackable {

    override fun logScreenView(screenClass: String, screenName: String) {
        analytics.logScreenView(screenClass, screenName)
    }

    override fun logScreenExit(screenClass: String, screenName: String) {
        analytics.logScreenExit(screenClass, screenName)
    }

    override suspend fun processIntent(intent: Intent) {
        // Each Show intent reads the card number again and republishes the state.
        when(intent) {
            Intent.Show -> showChallengeFidWebView()
        }
    }

    private suspend fun showChallengeFidWebView() {
        // The state is taken before the card number is loaded.
        val state = currentState
        val cardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()

        // This builds on the state read before loading, so any state published while the card
        // number loads is overwritten here.
        publishState(state.withCardNumber(cardNumber))
    }
}
