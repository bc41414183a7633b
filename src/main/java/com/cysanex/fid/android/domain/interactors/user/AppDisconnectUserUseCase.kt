package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.account.domain.interactors.user.AccountClearAnalyticUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.consent.domain.interactors.ClearConsentUserCase
import com.cysanex.fid.android.domain.interactors.account.RevokeTokenUseCase
import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketCacheUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ClearArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.icemobile.ClearIceMobileWebCookies
import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Signs the user out: revokes the token, drops the session and wipes each piece of user-bound
 * local state, ending with account logout and the stored loyalty card.
 */
class AppDisconnectUserUseCase @Inject constructor(
    /**
     * Login Data Respository instance
     */
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    /**
     * Loyalty Preferences Storage instance
     */
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    /**
     * Slot interactor instance
     */
    private val clearSlotUseCase: ClearSlotUseCase,
    /**
     * Token revocation use case instance
     */
    private val revokeTokenUseCase: RevokeTokenUseCase,
    /**
     * Clear Service selection use case instance
     */
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    /**
     * Destroy basket use case instance
     */
    private val clearBasketCacheUseCase: ClearBasketCacheUseCase,
    /**
     * Destroy consent use case instance
     */
    private val clearConsentUserCase: ClearConsentUserCase,
    private val shopperAgentRepository: ShopperAgentRepository,
    /**
     * Product list cache clearing instance
     */
    private val shouldClearProductListCacheUseCase: ShouldClearProductListCacheUseCase,
    /**
     * Clear analytic customer data use case instance
     */
    private val clearAnalyticUseCase: AccountClearAnalyticUseCase,
    private val audienceTracking: AirshipAudienceTracking,
    /**
     * Arsenal JO banner clearing instance
     */
    private val clearArsenalJOBannerUseCase: ClearArsenalJOBannerUseCase,
    private val updateAppsFlyerCustomerIdUseCase: UpdateAppsFlyerCustomerIdUseCase,
    private val clearIceMobileWebCookies: ClearIceMobileWebCookies,

    ) : DisconnectUserUseCase, UnitSuspendFunction {

    /**
     * Steps run one after another in this order. If any step throws, the ones after it never run,
     * so caches, account logout and the loyalty card may be left only partly cleared.
     */
    override suspend operator fun invoke() {
        // Revoke the token
        revokeTokenUseCase()

        // Clear user token and session
        loginRepository.clearCachedLoginInfo()

        // Clear service selection in data store
        clearServiceSelectionUseCase()

        // Clear basket from local storage
        clearBasketCacheUseCase()

        //Clear local-data slot
        clearSlotUseCase()

        // Reset consent
        clearConsentUserCase()

        // Clear the shopper agent's cached list
        shopperAgentRepository.clearCachedInfo()

        // Clear product list cache
        shouldClearProductListCacheUseCase.enableCacheClearOnDataCall()

        // Clear analytic user data
        clearAnalyticUseCase()

        // Flush audience tracking
        audienceTracking.resetUserAttributes()

        // Clear Arsenal JO banner
        clearArsenalJOBannerUseCase()

        //Reset AppsFlyer customer ID on logout
        updateAppsFlyerCustomerIdUseCase.invoke()

        // Clear the games' web cookies
        clearIceMobileWebCookies()
      
        // Runs after every other reset except the loyalty card, so it only happens once all
        // earlier steps have returned without throwing.
        accountRepository.clearCachedUserInfo()
        
        // Clear Loyalty given card stored
        loyaltyPreferencesStorage.clearLoyaltyCard()

    }
}
