package com.cysanex.fid.android.domain.interactors.user

import app.basket2.PlpFilterMapper
import app.account4.AccountRepository
import app.account4.AuthSession
import app.analytics.events.EventTracker
import app.callback.ActionCallback
import account.SyncInteractor
import com.cysanex.fid.android.account.domain.interactors.user.TrackAnalyticsUseCase
import com.cysanex.fid.android.consent.domain.interactors.ClearConsentUserCase
import com.cysanex.fid.android.domain.interactors.arsenal.RefreshArsenalGameUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketClearInteractor
import com.cysanex.fid.android.domain.interactors.slot.ResetSlotInteractor
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import domain.usecases.ClearServiceSelectionUseCase
import javax.inject.Inject

/**
 * Signs the user out: revokes the token, drops the session and wipes each piece of user-bound
 * local state, ending with account logout and the stored loyalty card.
 */
class AppDisconnectUserUseCase @Inject constructor(
    /**
     * Login Data Respository instance
     */
    private val loginRepository: AuthSession,
    private val accountRepository: AccountRepository,
    /**
     * Loyalty Preferences Storage instance
     */
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    /**
     * Slot interactor instance
     */
    private val clearSlotUseCase: ResetSlotInteractor,
    /**
     * Token revocation use case instance
     */
    private val revokeTokenUseCase: SyncInteractor,
    /**
     * Clear Service selection use case instance
     */
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    /**
     * Destroy basket use case instance
     */
    private val clearBasketCacheUseCase: BasketClearInteractor,
    /**
     * Destroy consent use case instance
     */
    private val clearConsentUserCase: ClearConsentUserCase,
    /**
     * Product list cache clearing instance
     */
    private val shouldClearProductListCacheUseCase: PlpFilterMapper,
    /**
     * Clear analytic customer data use case instance
     */
    private val clearAnalyticUseCase: TrackAnalyticsUseCase,
    private val audienceTracking: EventTracker,
    /**
     * Arsenal JO banner clearing instance
     */
    private val clearArsenalJOBannerUseCase: RefreshArsenalGameUseCase,
    private val updateAppsFlyerCustomerIdUseCase: ActionCallback,

    ) : UnitSuspendFunction {

    /**
     * Steps run one after another in this order. If any step throws, the ones after it never run,
     * so caches, account logout and the loyalty card may be left only partly cleared.
     */
    override suspend operator fun invoke() {
        // Revoke the token
        revokeTokenUseCase()

        // Clear user token and session
        loginRepository.clearSession()

        // Clear service selection in data store
        clearServiceSelectionUseCase()

        // Clear basket from local storage
        clearBasketCacheUseCase()

        //Clear local-data slot
        clearSlotUseCase()

        // Reset consent
        clearConsentUserCase()

        // Clear product list cache
        shouldClearProductListCacheUseCase.clear()

        // Clear analytic user data
        clearAnalyticUseCase()

        // Flush audience tracking
        audienceTracking.flush()

        // Clear Arsenal JO banner
        clearArsenalJOBannerUseCase.clear()

        //Reset AppsFlyer customer ID on logout
        updateAppsFlyerCustomerIdUseCase.invoke()
      
        // Runs after every other reset except the loyalty card, so it only happens once all
        // earlier steps have returned without throwing.
        accountRepository.logout()
        
        // Clear Loyalty given card stored
        loyaltyPreferencesStorage.clearLoyaltyCard()

    }
}
