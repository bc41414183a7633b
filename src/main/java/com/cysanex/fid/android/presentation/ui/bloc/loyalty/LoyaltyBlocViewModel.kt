/*
 * Gathers the loyalty block's data (user card, balance, discount, code promo, stickers, coupon
 * counts and banner) into one immutable state that the UI observes. The init block starts separate
 * coroutines: service-selection changes trigger a code-promo fetch, account info plus the stored
 * card flag decide the user card, account info restarts a balance observer, the banner flow maps
 * to a banner state, and the discount is loaded once. fetchData is the external entry point for
 * the one-shot fetches. It returns without changes unless the account check and stored card flag
 * pass, then loads stickers, coupons and optionally the code promo in sequence under isLoading.
 * Every writer goes through mutableState.update with copy, so concurrent coroutines each replace
 * only the fields they own.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import account.StatusChecker
import androidx.lifecycle.viewModelScope
import dallabex.ArsenalJoBannerState
import dallabex.CodePromoState
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.domain.interactors.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyDiscountUseCase
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailAnalytics
import com.cysanex.fid.android.presentation.models.UserCardModel
import com.cysanex.fid.android.presentation.models.extension.toDisplayError
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.ServiceFlowFunction

/**
 * Hilt-injected ViewModel whose coroutines all live in viewModelScope and stop when the ViewModel
 * is cleared.
 */
@HiltViewModel
class LoyaltyBlocViewModel @Inject constructor(
    private val observeLoyaltyBalanceUseCase: ObserveLoyaltyBalanceUseCase,
    private val observeAccountInfoUseCase: AccountInfoSuspendFlow,
    private val getStickersContentUseCase: GetStickersContentUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val getCouponsOnlineUseCase: GetCouponsOnlineUseCase,
    private val getCouponsInStoreUseCase: GetCouponsInStoreUseCase,
    private val userAccountUseCase: StatusChecker,
    private val loyaltyDetailsAnalytics: LoyaltyDetailAnalytics,
    private val getCodePromoUseCase: GetCodePromoUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeServiceSelectionUseCase: ServiceFlowFunction,
    private val observeArsenalJOBannerUseCase: ObserveArsenalJOBannerUseCase,
    private val getLoyaltyDiscountUseCase: GetLoyaltyDiscountUseCase,
) : BaseViewModel() {

    /**
     * Single source of truth; only this class writes it, and state exposes it read-only to the UI.
     */
    private val mutableState = MutableStateFlow(LoyaltyBlocState())
    val state = mutableState.asStateFlow()

    /**
     * Storage is consulted only when the account check reports available; otherwise the result is
     * false without reading preferences.
     */
    private suspend fun checkLoyaltyCard() =
        if (userAccountUseCase.isAvailable()) {
            loyaltyPreferencesStorage.hasLoyaltyCard()
        } else {
            false
        }

    /**
     * Each observer suspends while collecting its flow, so every one needs its own coroutine; in a
     * single coroutine only the first would start.
     */
    init {
        viewModelScope.launch {
            observeServiceSelection()
        }
        viewModelScope.launch {
            observeUserInfo()
        }
        viewModelScope.launch {
            observeLoyaltyBalance()
        }
        viewModelScope.launch {
            observeJOBannerData()
        }
        viewModelScope.launch {
            // The discount is requested once at creation with no retry; on failure the state holds
            // LoyaltyDiscountError until the ViewModel is recreated.
            getLoyaltyDiscountUseCase.getDiscount().fold(onSuccess = { loyaltyDiscount ->
                mutableState.update {
                    it.copy(
                        loyaltyDiscount = LoyaltyDiscountState.LoyaltyDiscount(
                            immediateDiscount = loyaltyDiscount.immediateDiscountValue,
                            deferredDiscount = loyaltyDiscount.deferredDiscountValue
                        )
                    )
                }
            }, onFailure = {
                mutableState.update {
                    it.copy(loyaltyDiscount = LoyaltyDiscountState.LoyaltyDiscountError)
                }
                AppLogger.e("error while loading loyalty discount: $it")
            })
        }
    }

    private suspend fun observeServiceSelection() {
        // Null selections are skipped and repeated equal values do not refetch; collectLatest
        // cancels an in-flight fetchCodePromo when a newer selection arrives.
        observeServiceSelectionUseCase().filterNotNull().distinctUntilChanged()
            .collectLatest { fetchCodePromo() }
    }

    private suspend fun observeUserInfo() {
        // combine emits only after both flows have emitted once, then on every change of either;
        // distinctUntilChanged drops identical pairs so updateUserCard and its analytics event are
        // not repeated for the same input.
        combine(
            observeAccountInfoUseCase(), loyaltyPreferencesStorage.observeHasLoyaltyCard()
        ) { accountInfo, hasLoyaltyCard ->
            accountInfo to hasLoyaltyCard
        }.distinctUntilChanged().collectLatest { (accountInfo, hasLoyaltyCard) ->
            updateUserCard(accountInfo, hasLoyaltyCard)
        }
    }

    /**
     * Reads the current selection again rather than using the emitted value. A missing store
     * service gives CodePromoNoService, and both a failed selection lookup and a failed promo
     * request give CodePromoError.
     */
    private suspend fun fetchCodePromo() {
        getServiceSelectionUseCase().fold(
            onSuccess = { selectedService ->

                val service = selectedService.storeServiceValue
                if (service == null) {
                    mutableState.update {
                        it.copy(
                            codePromo = CodePromoState.CodePromoNoService,
                        )
                    }
                    // fold is inline, so this return leaves fetchCodePromo entirely and the promo
                    // use case is not called.
                    return
                }
                getCodePromoUseCase(GetCodePromoUseCase.Params(service.serviceId)).fold(
                    onSuccess = { codePromo ->
                        mutableState.update {
                            it.copy(
                                codePromo = CodePromoState.CodePromoInfo(codePromo),
                            )
                        }
                    },
                    onFailure = { error ->
                        AppLogger.e(error.message.orEmpty())
                        mutableState.update {
                            it.copy(
                                codePromo = CodePromoState.CodePromoError,
                            )
                        }
                    })
            }, onFailure = {
                AppLogger.e(it.message.orEmpty(), it)
                mutableState.update {
                    it.copy(
                        codePromo = CodePromoState.CodePromoError,
                    )
                }
            }
        )
    }

    private suspend fun fetchCouponInfo() {
        // Only successful counts are added, e.g. 3 new + 2 selected + 1 other store coupons with a
        // failed online call sends 6 to analytics.
        var totalCoupons = 0
        // A failed selection lookup becomes null and is still passed on as the store parameter
        // instead of aborting.
        val selectedStore = getServiceSelectionUseCase().getOrNull()
        // The store and online requests run one after the other, so a slow store call delays the
        // online count.
        getCouponsInStoreUseCase(GetCouponsInStoreUseCase.Param(selectedStore?.storeValue)).fold(
            onSuccess = {
                val storeCoupons = it.newCoupons?.size.orZero() +
                    it.selectedStoreCoupons?.size.orZero() + it.otherTypeStoreCoupons?.size.orZero()
                mutableState.update { loyaltyBlocState ->
                    loyaltyBlocState.copy(
                        couponsInfo = loyaltyBlocState.couponsInfo.copy(
                            couponsStoreInfo = LoyaltyPointsState.LoyaltyPointsSuccess(
                                storeCoupons
                            )
                        )
                    )
                }
                totalCoupons += storeCoupons
            },
            onFailure = { error ->
                AppLogger.e(error.toDisplayError().message.orEmpty())
                mutableState.update { loyaltyBlocState ->
                    loyaltyBlocState.copy(
                        couponsInfo = loyaltyBlocState.couponsInfo.copy(
                            couponsStoreInfo = LoyaltyPointsState.LoyaltyPointsError
                        )
                    )
                }
            }
        )

        // The online count is stored in the loyaltyCount field, separate from the store count.
        getCouponsOnlineUseCase().fold(onSuccess = {
            val onlineCoupons = it.onlineCoupons?.size.orZero()
            mutableState.update { loyaltyBlocState ->
                loyaltyBlocState.copy(
                    couponsInfo = loyaltyBlocState.couponsInfo.copy(
                        loyaltyCount = LoyaltyCountState.LoyaltyCountSuccess(onlineCoupons)
                    )
                )
            }
            totalCoupons += onlineCoupons
        }, onFailure = { error ->
            AppLogger.e(error.toDisplayError().message.orEmpty())
            mutableState.update { loyaltyBlocState ->
                loyaltyBlocState.copy(
                    couponsInfo = loyaltyBlocState.couponsInfo.copy(
                        loyaltyCount = LoyaltyCountState.LoyaltyCountError
                    )
                )
            }
        })
        // Sent after both requests regardless of outcome, so two failures report 0.
        loyaltyDetailsAnalytics.sendCouponsTracking(totalCoupons)
    }

    /**
     * Each call launches a new coroutine, so overlapping calls can interleave their isLoading
     * updates. The code promo is fetched here only when forceUpdate is true; otherwise it
     * refreshes only through the service-selection observer.
     */
    fun fetchData(forceUpdate: Boolean = false) {
        viewModelScope.launch {
            if (!checkLoyaltyCard()) {
                // An early exit leaves isLoading and all fetched fields unchanged.
                return@launch
            }
            mutableState.update { loyaltyBlocState ->
                loyaltyBlocState.copy(isLoading = true)
            }
            fetchStickersInfo()
            fetchCouponInfo()
            if (forceUpdate) fetchCodePromo()
            mutableState.update { loyaltyBlocState ->
                loyaltyBlocState.copy(isLoading = false)
            }
        }
    }

    /**
     * Holds the coroutine observing the balance for the latest account info so it can be cancelled
     * when the account info changes.
     */
    private var job: Job? = null

    /**
     * The stickers field is set to StickersLoading before the request. A success with a blank URL
     * and any failure both end as StickersUnavailable, and failures are not logged.
     */
    private suspend fun fetchStickersInfo() {
        mutableState.update { loyaltyBlocState ->
            loyaltyBlocState.copy(
                stickers = StickersState.StickersLoading
            )
        }

        val result = getStickersContentUseCase()
        // isSuccess and isFailure are mutually exclusive, so exactly one of the two blocks runs
        // and getOrThrow cannot throw here.
        if (result.isSuccess) {
            val stickerDomain = result.getOrThrow()
            if (stickerDomain.stickersUrl.isNotBlank()) {
                mutableState.update { loyaltyBlocState ->
                    loyaltyBlocState.copy(
                        stickers = StickersState.StickersInfo(
                            title = stickerDomain.title,
                            stickersLink = stickerDomain.stickersUrl,
                            stickersImageLink = stickerDomain.stickersImageUrl
                        )
                    )
                }
            } else {
                mutableState.update { loyaltyBlocState ->
                    loyaltyBlocState.copy(
                        stickers = StickersState.StickersUnavailable,
                    )
                }
            }
        }
        if (result.isFailure) {
            mutableState.update { loyaltyBlocState ->
                loyaltyBlocState.copy(
                    stickers = StickersState.StickersUnavailable,
                )
            }
        }
    }


    /**
     * The card type is derived from the card number string through LoyaltyUtils and then mapped to
     * the enum.
     */
    private fun toLoyaltyCardType(loyaltyCardMF: String): LoyaltyCardType {
        val type = LoyaltyUtils.getTypeCard(loyaltyCardMF)
        return LoyaltyCardType.fromValue(type)
    }

    private fun updateUserCard(accountInfo: AccountInfo, hasLoyaltyCard: Boolean) {
        // NoUserCard is set in three cases: the card list is empty, the stored flag is false, or
        // LoyaltyUtils finds no suitable card.
        if (accountInfo.userCards.isNotEmpty() && hasLoyaltyCard) {
            val mostRecentAndSecuredLoyaltyCard =
                LoyaltyUtils.getMostRecentAndSecuredLoyaltyCard(accountInfo.userCards)
            if (mostRecentAndSecuredLoyaltyCard != null) {
                val cardNumber = mostRecentAndSecuredLoyaltyCard.cardNumber
                val type = toLoyaltyCardType(mostRecentAndSecuredLoyaltyCard.cardNumber)
                val userCardModel = UserCardModel(type, cardNumber)
                mutableState.update {
                    it.copy(userCard = UserCardState.UserCardInfo(userCardModel))
                }
                // This analytics event fires each time a card is shown, so it fires again on any
                // new distinct account/flag pair that still yields a card.
                loyaltyDetailsAnalytics.sendEventChallengeFidTakeAdvantage()
            } else {
                mutableState.update {
                    it.copy(userCard = UserCardState.NoUserCard)
                }
            }
        } else {
            mutableState.update {
                it.copy(userCard = UserCardState.NoUserCard)
            }
        }
    }

    private suspend fun observeLoyaltyBalance() {
        // Uses collect with a manual cancel instead of collectLatest because the balance coroutine
        // is launched in viewModelScope, not as a child of this collector, so it has to be
        // cancelled explicitly.
        observeAccountInfoUseCase().collect { accountInfo ->
            // Restart the balance observation for each new account info
            job?.cancel()
            // Without the cancel above, observers for earlier account infos would keep writing
            // stale balances into the state.
            job = viewModelScope.launch {
                observeLoyaltyBalanceUseCase(accountInfo).collect { loyaltyBalance ->
                    mutableState.update {
                        it.copy(loyaltyBalance = loyaltyBalance)
                    }
                }
            }
        }
    }

    private suspend fun observeJOBannerData() {
        observeArsenalJOBannerUseCase.observeJOBanner().collectLatest { joBannerDomain ->
            var joBannerState: ArsenalJoBannerState
            // A null banner is logged as an error and mapped to NotAvailable, while a banner with
            // associationClientClub false is mapped to NotAvailable silently.
            if (joBannerDomain == null) {
                joBannerState = ArsenalJoBannerState.ArsenalJoBannerNotAvailable
                AppLogger.e("Error while fetching Jo Banner", null)
            } else {
                joBannerState = if (joBannerDomain.associationClientClub) {
                    ArsenalJoBannerState.ArsenalJoBannerAvailable(joBannerDomain = joBannerDomain)
                } else {
                    ArsenalJoBannerState.ArsenalJoBannerNotAvailable
                }
            }
            mutableState.update {
                it.copy(arsenalJoBanner = joBannerState)
            }
        }
    }

}
