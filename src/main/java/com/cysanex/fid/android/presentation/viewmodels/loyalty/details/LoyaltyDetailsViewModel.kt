/*
 * Drives the loyalty details screen: it gathers the user's name, the active loyalty card and its
 * balance, discounts, quick-access data (promo codes, store coupons, stickers, bonus clubs), the
 * challenge section and the Arsenal banner from use cases, and folds each result into one
 * immutable LoyaltyDetailsViewState. Each result replaces only its own slice of the state through
 * MutableStateFlow.update, so fetches that run at the same time do not overwrite each other's
 * fields. One-shot outcomes that the UI must act on once, such as sign-in prompts, navigation, web
 * views and detach results, go through a buffered channel and not through the state. The init
 * block starts five loads at once, and the public methods start the rest when the screen asks for
 * them.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ClearArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyDiscountUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsChallengeFid
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsStickers
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetChallengeFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyPreferencesUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailsAnalytics
import com.cysanex.fid.android.presentation.models.extension.toCouponsThrowable
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyDiscountState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidState
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared_core.extension.formatDateDayMonthYear
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds the state and events for the loyalty details screen; the sendEvent… and sendAirship… calls
 * below are not defined in this class but are delegated to the injected LoyaltyDetailsAnalytics,
 * so the ViewModel itself satisfies that interface.
 */
@HiltViewModel
class LoyaltyDetailsViewModel @Inject constructor(
    private val getLoyaltyCardBalanceUseCase: GetLoyaltyCardBalanceUseCase,
    private val getLoyaltyClubsUseCase: GetLoyaltyClubsUseCase,
    internal val getLoyaltyBonusListUseCase: GetLoyaltyBonusListUseCase,
    private val hasCardFidUseCase: FidelityHasCardFidUseCase,
    private val saveHasPrimeFidUseCase: SaveHasPrimeFidUseCase,
    private val clearLoyaltyUseCase: ClearLoyaltyUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getSecureTokenUseCase: GetSecureTokenUseCase,
    internal val remoteLogUseCase: RemoteLogUseCase,
    private val updateArsenalJOBannerUseCase: UpdateArsenalJOBannerUseCase,
    private val clearArsenalJOBannerUseCase: ClearArsenalJOBannerUseCase,
    private val getLoyaltyDiscountUseCase: GetLoyaltyDiscountUseCase,
    private val observeArsenalJOBannerUseCase: ObserveArsenalJOBannerUseCase,
    private val getStickersContentUseCase: GetStickersContentUseCase,
    private val getCouponsInStoreUseCase: GetCouponsInStoreUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getCodePromoUseCase: GetCodePromoUseCase,
    private val getAccountPresenceUseCase: GetAccountPresenceUseCase,
    private val activateLoyaltyDetailsChallengeFid: ActivateLoyaltyDetailsChallengeFid,
    private val activateLoyaltyDetailsStickers: ActivateLoyaltyDetailsStickers,
    private val getLoyaltyPreferencesUseCase: GetLoyaltyPreferencesUseCase,
    private val getPassCardCreationUrl: GetPassCardCreationUrl,
    private val detachLoyaltyCardUseCase: DetachLoyaltyCardUseCase,
    private val savePromoCodesInCacheUseCase: SavePromoCodesInCacheUseCase,
    private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getActiveLoyaltyCardUseCase: GetActiveLoyaltyCardUseCase,
    private val getChallengeFidUseCase: GetChallengeFidUseCase,
    analytics: LoyaltyDetailsAnalytics
) : ViewModel(), LoyaltyDetailsAnalytics by analytics {

    // The single source of truth for the screen; every writer goes through update with copy, so
    // each change is atomic and leaves unrelated fields untouched.
    private val _viewState = MutableStateFlow(LoyaltyDetailsViewState())
    val viewState: StateFlow<LoyaltyDetailsViewState> = _viewState.asStateFlow()

    // A BUFFERED channel holds events sent before the UI starts collecting; receiveAsFlow hands
    // each event to exactly one collector, so an event is consumed once and not replayed the way a
    // StateFlow value would be.
    private val _events = Channel<LoyaltyDetailsEvents>(Channel.BUFFERED)
    val events: Flow<LoyaltyDetailsEvents> = _events.receiveAsFlow()

    // Gates updateBannerJo: it starts true so the first call refreshes the banner, updateBannerJo
    // clears it, and handleArsenalClick sets it again so the banner is refreshed after the user
    // returns from a game.
    private var shouldUpdateJOBanner = true

    // These five loads run as separate coroutines, so they finish in any order; each one writes
    // only its own fields of the state.
    init {
        viewModelScope.launch { fetchUserName() }
        viewModelScope.launch { shouldDisplayAddPassCardComponent() }
        viewModelScope.launch { fetchLoyaltyDiscounts() }
        viewModelScope.launch { buildLoyaltyCarouselCardsList() }
        viewModelScope.launch { observeJOBannerData() }
    }

    // Rebuilds the carousel list from scratch. Any card that another method added earlier, such as
    // the STICKERS card from fetchStickersInfo, is not kept by this rebuild.
    private fun buildLoyaltyCarouselCardsList() {
        viewModelScope.launch {
            // The category string becomes the core CardType through valueOf, which throws on an
            // unknown name; runCatching turns that into null, just as a failed lookup or a missing
            // card does.
            getActiveLoyaltyCardUseCase()
                .getOrNull()
                ?.category
                ?.let { runCatching { CardType.valueOf(it) }.getOrNull() }
                .also { cardType ->
                    _viewState.update { loyaltyDetailsViewState ->
                        loyaltyDetailsViewState.copy(
                            loyaltyCarouselCards = buildList {
                                // A null cardType (no active card, a failed lookup, or a null or
                                // unknown category) is not PASS, so the pass card is still offered in that
                                // case; it is left out only when the active card is a PASS card.
                                if (cardType != CardType.PASS) {
                                    add(
                                        LoyaltyCarouselCard(
                                            type = LoyaltyCardType.PASS_CARD,
                                            backgroundColor = DsColor.loyaltyCarouselDotActive,
                                            backgroundImage = R.drawable.ic_fid_detail_carousel_pass_card_background,
                                            text = R.string.loyalty_card_carousel_pass_text,
                                            actionText = R.string.loyalty_card_carousel_pass_action,
                                            Color.White
                                        )
                                    )
                                }

                                //Add others Loyalty card types below
                            }
                        )
                    }
                }
        }
    }

    // Sets codePromoState to one of three outcomes: CodePromoError when the service selection or
    // the promo request fails, CodePromoNoService when there is no store service, and
    // CodePromoInfo with the list when the request succeeds.
    internal suspend fun fetchCodePromo() {
        getServiceSelectionUseCase().getOrElse {
            DebugTracer.error(it.message.orEmpty(), it)
            // Service selection failed: the state is marked as an error before the early exit
            // below.
            _viewState.update { loyaltyDetailsViewState ->
                loyaltyDetailsViewState.copy(
                    quickAccessState = loyaltyDetailsViewState
                        .quickAccessState
                        .copy(
                            codePromoState = CodePromoState.CodePromoError
                        )
                )
            }
            // Because getOrElse is inline, this return leaves fetchCodePromo itself, so none of
            // the storeService handling below runs after a failure.
            return
        }.storeService?.let { service ->
            getCodePromoUseCase(GetCodePromoUseCase.Params(service.facilityServiceId))
                .onSuccess { data ->
                    _viewState.update { loyaltyDetailsViewState ->
                        loyaltyDetailsViewState.copy(
                            quickAccessState = loyaltyDetailsViewState
                                .quickAccessState
                                .copy(
                                    codePromoState = CodePromoState.CodePromoInfo(
                                        codePromoList = data
                                    )
                                )
                        )
                    }
                }
                .onFailure { throwable ->
                    throwable.message.orEmpty().also(DebugTracer::error)
                    _viewState.update { loyaltyDetailsViewState ->
                        loyaltyDetailsViewState.copy(
                            quickAccessState = loyaltyDetailsViewState
                                .quickAccessState
                                .copy(
                                    codePromoState = CodePromoState.CodePromoError
                                )
                        )
                    }
                }
        } ?: run {
            // Reached when the selection succeeded but storeService is null, so no promo request
            // is made.
            _viewState.update { loyaltyDetailsViewState ->
                loyaltyDetailsViewState.copy(
                    quickAccessState = loyaltyDetailsViewState
                        .quickAccessState
                        .copy(
                            codePromoState = CodePromoState.CodePromoNoService
                        )
                )
            }
        }
    }

    // Needs a connected account and an active card. Otherwise it sends RequireSignIn or
    // MissingFidCard and leaves bonusClubState unchanged.
    internal suspend fun fetchLoyaltyClub() {
        if (getAccountPresenceUseCase.isConnected()) {
            // A failed card lookup gives null here as well, so it is reported as MissingFidCard
            // like a missing card.
            when (val cardFid = getActiveLoyaltyCardUseCase().getOrNull()) {
                null -> _events.send(LoyaltyDetailsEvents.MissingFidCard)
                else -> {
                    // The two async blocks run concurrently, and coroutineScope does not return
                    // until both are done. Results are awaited bonus list first, then clubs, but
                    // both requests are already running.
                    coroutineScope {
                        val deferredBonus = async {
                            getLoyaltyBonusListUseCase()
                        }
                        val deferredClubs =
                            async { getLoyaltyClubsUseCase(GetLoyaltyClubsUseCase.Params(cardFid.num)) }
                        val loyaltyBonusList = deferredBonus.await().getOrNull()
                        val clubList = deferredClubs
                            .await()
                            .getOrNull()
                            ?.filter {
                                // Only clubs whose unsubscribeDate is empty stay in the list that
                                // is matched against the bonus list.
                                it.unsubscribeDate.isEmpty()
                            }
                        // If either request fails, its value is null and the else branch runs. An
                        // empty club list is still non-null, so it takes the success path with
                        // whatever filterLoyaltyBonusList returns.
                        if (loyaltyBonusList != null && clubList != null) {
                            LoyaltyUtils
                                .filterLoyaltyBonusList(clubList, loyaltyBonusList)
                                .also { filteredList ->
                                    saveHasPrimeFid(
                                        filteredList.loyaltyBonusList.any { filteredBonus ->
                                            filteredBonus.isSelected
                                        }
                                    )
                                    // The hasPrimeFid flag is saved before the state update: it is
                                    // true when at least one bonus in the filtered list is
                                    // selected.
                                    _viewState.update { loyaltyDetailsViewState ->
                                        loyaltyDetailsViewState.copy(
                                            quickAccessState = loyaltyDetailsViewState
                                                .quickAccessState
                                                .copy(
                                                    bonusClubState = BonusClubState.Success(
                                                        loyaltyBonusList = filteredList.loyaltyBonusList
                                                    )
                                                )
                                        )
                                    }
                                }
                        } else {
                            // A partial failure is stored as "no prime" so the saved flag never
                            // keeps a stale true from an earlier run.
                            saveHasPrimeFid(false)
                            _viewState.update { loyaltyDetailsViewState ->
                                loyaltyDetailsViewState.copy(
                                    quickAccessState = loyaltyDetailsViewState
                                        .quickAccessState
                                        .copy(
                                            bonusClubState = BonusClubState.Error
                                        )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            _events.send(LoyaltyDetailsEvents.RequireSignIn)
        }
    }

    // Copies only the amount of each discount into the state; on failure the state becomes Error
    // and the throwable is written to the debug trace.
    private suspend fun fetchLoyaltyDiscounts() {
        getLoyaltyDiscountUseCase()
            .onSuccess {
                _viewState.update { loyaltyDetailsViewState ->
                    loyaltyDetailsViewState.copy(
                        loyaltyDiscountState =
                            LoyaltyDiscountState.LoyaltyDiscount(
                                immediateDiscount = it.immediateDiscount.amount,
                                deferredDiscount = it.deferredDiscount.amount
                            )
                    )
                }
            }
            .onFailure {
                _viewState.update { loyaltyDetailsViewState ->
                    loyaltyDetailsViewState.copy(
                        loyaltyDiscountState = LoyaltyDiscountState.Error
                    )
                }

                "error while loading loyalty discount: $it".also(DebugTracer::error)
            }
    }

    // Stickers show only when the content loads and its URL is not blank; otherwise
    // stickersInfoState becomes Unavailable and the carousel is left unchanged.
    internal suspend fun fetchStickersInfo() {
        getStickersContentUseCase().also {
            if (it.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                it.getOrThrow().also { stickers ->
                    if (stickers.stickersUrl.isNotBlank()) {
                        // The activation flag from the preferences is stored with the sticker
                        // content, so the UI can tell whether the user has already activated
                        // stickers.
                        getLoyaltyPreferencesUseCase().hasActivatedLoyaltyDetailsStickers.also { hasActivatedLoyaltyDetailsStickers ->
                            _viewState.update { loyaltyDetailsViewState ->
                                loyaltyDetailsViewState.copy(
                                    loyaltyCarouselCards = loyaltyDetailsViewState.loyaltyCarouselCards
                                        .toMutableList()
                                        .apply {
                                            // fetchQuickAccess can run many times, and this check
                                            // keeps exactly one STICKERS card. A new one is
                                            // appended after the existing cards, for example after
                                            // the PASS card.
                                            if (loyaltyDetailsViewState.loyaltyCarouselCards.any { card ->
                                                    card.type == LoyaltyCardType.STICKERS
                                                }.not()) {
                                                add(
                                                    LoyaltyCarouselCard(
                                                        type = LoyaltyCardType.STICKERS,
                                                        backgroundColor = DsColor.loyaltyCarouselStickersCardBackground,
                                                        backgroundImage = R.drawable.ic_fid_detail_carousel_stickers,
                                                        text = R.string.loyalty_card_carousel_stickers_text,
                                                        actionText = R.string.loyalty_card_carousel_stickers_action,
                                                        Color.Black
                                                    )
                                                )
                                            }
                                        },
                                    quickAccessState = loyaltyDetailsViewState
                                        .quickAccessState
                                        .copy(
                                            isStickersActivated = hasActivatedLoyaltyDetailsStickers,
                                            stickersInfoState = StickersInfoState.StickersInfo(
                                                stickersTitle = stickers.title,
                                                stickersUrl = stickers.stickersUrl,
                                                stickersImageUrl = stickers.stickersImageUrl
                                            )
                                        )
                                )
                            }
                        }
                    } else {
                        // A loaded item with a blank URL is treated like a failed load.
                        _viewState.update { loyaltyDetailsViewState ->
                            loyaltyDetailsViewState.copy(
                                quickAccessState = loyaltyDetailsViewState
                                    .quickAccessState
                                    .copy(
                                        stickersInfoState = StickersInfoState.Unavailable
                                    )
                            )
                        }
                    }
                }
            } else {
                _viewState.update { loyaltyDetailsViewState ->
                    loyaltyDetailsViewState.copy(
                        quickAccessState = loyaltyDetailsViewState
                            .quickAccessState
                            .copy(
                                stickersInfoState = StickersInfoState.Unavailable
                            )
                    )
                }
            }
        }
    }

    // If the service selection fails, the method returns without touching couponsStoreInfoState,
    // so that slice keeps whatever value it had before.
    internal suspend fun fetchStoreCouponInfo() {
        getServiceSelectionUseCase()
            .getOrNull()
            ?.let { serviceSelection ->
                getCouponsInStoreUseCase(GetCouponsInStoreUseCase.Param(serviceSelection.store))
                    .onSuccess { result ->
                        val totalCoupon =
                            result.couponsNew.orEmpty().size +
                                    result.couponsSelectedStore.orEmpty().size +
                                    result.couponsOtherTypeStore.orEmpty().size
                        // The count sums three lists and treats a null list as empty; for example
                        // 2 new, a null selected-store list and 3 other-type coupons give 5.
                        // expiringSoonCount is passed on as it is and is not part of that sum.
                        _viewState.update { loyaltyDetailsViewState ->
                            loyaltyDetailsViewState.copy(
                                quickAccessState = loyaltyDetailsViewState
                                    .quickAccessState
                                    .copy(
                                        couponsStoreInfoState = CouponsStoreInfoState.Success(
                                            count = totalCoupon,
                                            expiringSoonCount = result.couponsExpiringSoonCount
                                        )
                                    )
                            )
                        }
                        // The same total is sent to the tracking event, so the count that is shown
                        // and the count that is tracked always match.
                        sendAirshipEventCouponsTracking(totalCoupon)
                    }
                    .onFailure {
                        // The failure is first converted with toCouponsThrowable, and its message
                        // is the one written to the debug trace.
                        it.toCouponsThrowable().message.orEmpty().also(DebugTracer::error)
                        _viewState.update { loyaltyDetailsViewState ->
                            loyaltyDetailsViewState.copy(
                                quickAccessState = loyaltyDetailsViewState
                                    .quickAccessState
                                    .copy(
                                        couponsStoreInfoState = CouponsStoreInfoState.Error
                                    )
                            )
                        }
                    }
            }
    }

    // A failed user lookup or a null firstName both leave userName as an empty string, never null.
    private suspend fun fetchUserName() {
        _viewState.update {
            it.copy(
                userName = getUserInfoUseCase(GetUserInfoUseCase.Empty).getOrNull()
                    ?.firstName
                    .orEmpty()
            )
        }
    }

    // Turns the balance expiration date into the first day of its year. For example, a formatted
    // value of the form dd/mm/yyyy becomes 01/01/yyyy. A null date, or a formatted string with
    // fewer than three slash-separated parts, gives an empty string.
    private fun getCumulativeBalanceDate(soldExpirationDate: String?): String {
        val year = soldExpirationDate?.formatDateDayMonthYear()?.split("/")
        return year?.getOrNull(2)?.let { "01/01/$it" }.orEmpty()
    }

    // A failed call and a null result both count as having no card.
    private suspend fun hasCardFid(): Boolean = hasCardFidUseCase().getOrNull() ?: false

    // Sends a remote log line naming the target URL. The token itself is never placed in the
    // entry: callId is "**" followed by one asterisk per character of the token's last 40
    // characters. A 60-character token gives 42 asterisks, and a blank token makes takeIf return
    // null, which prints as "**null".
    private fun logSecureTokenForArsenal(secureToken: String, targetUrl: String) {
        viewModelScope.launch {
            // The log is sent in its own coroutine, so the caller can send its navigation event
            // without waiting for it.
            remoteLogUseCase(
                LogMEntry(
                    action = LogMAction.ARSENAL,
                    severity = LogMSeverity.INFO,
                    trace = "token STS from web service for $targetUrl",
                    callId = "**${secureToken.takeLast(40).takeIf { it.isNotBlank() }?.let { "*".repeat(it.length) }}",
                ),
            )
        }
    }

    // Collects for as long as viewModelScope is alive. Every emission replaces
    // arsenalJOBannerState: null means NotAvailable and anything else means Available.
    private suspend fun observeJOBannerData() {
        observeArsenalJOBannerUseCase().collect { arsenalJOBannerDomain ->
            if (arsenalJOBannerDomain == null) {
                _viewState.update {
                    it.copy(
                        arsenalJOBannerState = ArsenalJOBannerState.NotAvailable
                    )
                }
                "Error while fetching Jo Banner".also(DebugTracer::error)
            } else {
                // The display event fires on every non-null emission, including repeated ones, and
                // always before the state shows the banner.
                sendEventArsenalClubDisplayed(
                    arsenalJOBannerDomain.opCode,
                    arsenalJOBannerDomain.gameName
                )
                _viewState.update {
                    it.copy(
                        arsenalJOBannerState = ArsenalJOBannerState.Available(arsenalJOBannerDomain)
                    )
                }
            }
        }
    }

    private suspend fun saveHasPrimeFid(hasPrimeFid: Boolean) {
        saveHasPrimeFidUseCase(
            SaveHasPrimeFidUseCase.Params(
                hasPrimeFid = hasPrimeFid
            )
        )
    }

    // Sets newPassCardNumberToAttach only when every step succeeds. The remote config flag must be
    // present and true, an active card must exist, the card list must load, and it must contain a
    // PASS card other than the active one. Any other case returns without changing the state.
    private suspend fun shouldDisplayAddPassCardComponent() {
        val shouldDisplayComponent = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.CheckPassCard
            )
        )
            .getOrNull() ?: return

        if (!shouldDisplayComponent) {
            return
        }

        val activeCard = getActiveLoyaltyCardUseCase().getOrNull() ?: return
        // The active card's number is passed in, and the result is searched below for a card of
        // the domain model's PASS type. The domain type is written out in full because the name
        // CardType here refers to the core type.
        val otherCards = getLoyaltyCardsUseCase(activeCard.num)

        if (otherCards.isSuccess) {
            // find keeps only the first PASS card in the list.
            val passCard = otherCards.getOrThrow().find { card ->
                card.cardType == com.cysanex.fid.android.domain.models.loyalty.CardType.PASS
            }

            // If the PASS card is already the active card, there is nothing to attach, so the
            // state is left as it was.
            if (passCard != null && passCard.cardNumber != activeCard.num) {
                _viewState.update {
                    it.copy(
                        newPassCardNumberToAttach = passCard.cardNumber
                    )
                }
            }
        }
    }

    // The expiry line shows only when the expiry balance is present, its toInt() is not 0, and an
    // expiration date exists. A missing expiration date hides it even when there is an amount.
    private fun shouldDisplayExpiryBalance(balance: LoyaltyBalance): Boolean =
        balance.expiryBalance != null &&
                balance.expiryBalance?.toInt() != 0 &&
                balance.expirationDate != null

    // Runs the activation use case without waiting for the result and without updating the state.
    fun activateChallengeFid() {
        viewModelScope.launch {
            activateLoyaltyDetailsChallengeFid()
        }
    }

    // Like activateChallengeFid, this only starts the use case and changes nothing in the state.
    fun activateStickersInfo() {
        viewModelScope.launch {
            activateLoyaltyDetailsStickers()
        }
    }

    // Checks run in a fixed order: first the account must be connected, then a card must exist,
    // and only then is the active card read and its balance requested. Each failed check sends one
    // event and stops.
    fun fetchCard() {
        viewModelScope.launch {
            if (!getAccountPresenceUseCase.isConnected()) {
                _events.send(LoyaltyDetailsEvents.RequireSignIn)
                return@launch
            }
            if (!hasCardFid()) {
                _events.send(LoyaltyDetailsEvents.MissingFidCard)
                return@launch
            }
            // If getting the active card fails here, nothing is sent or updated, and the balance
            // state keeps its previous value.
            getActiveLoyaltyCardUseCase().onSuccess { card ->
                _viewState.update {
                    // cardType is null for a category that CardType does not know, because valueOf
                    // throws and runCatching catches it.
                    it.copy(
                        cardNumber = card.num, cardType = runCatching { CardType.valueOf(card.category) }.getOrNull()
                    )
                }
                // The balance request needs the card's number, so it runs only after the card is
                // known; the card number and type are published first.
                getLoyaltyCardBalanceUseCase(card.num).onSuccess { result ->
                    _viewState.update {
                        // isPass compares the raw category string with PASS.name, so it works even
                        // when cardType above came out null.
                        it.copy(
                            loyaltyDetailsBalanceState = LoyaltyDetailsBalanceState.Success(
                                balance = result.balance,
                                isPass = card.category == CardType.PASS.name,
                                expiryBalance = result.expiryBalance,
                                expirationDate = result.expirationDate?.formatDateDayMonthYear(),
                                cumulativeBalanceDate = getCumulativeBalanceDate(result.expirationDate)
                            ), shouldDisplayExpiryBalance = shouldDisplayExpiryBalance(result)
                        )
                    }
                }.onFailure { throwable ->
                    throwable.message.orEmpty().also(DebugTracer::error)
                    // A blocked card has its own state; every other failure becomes Error, which
                    // still carries whether the card is a PASS card.
                    _viewState.update {
                        it.copy(
                            loyaltyDetailsBalanceState = when (throwable) {
                                is LoyaltyBalanceThrowable.CheckoutCardBlockedThrowable -> LoyaltyDetailsBalanceState.CardFidBlocked

                                else -> LoyaltyDetailsBalanceState.Error(
                                    card.category == CardType.PASS.name
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Stops early when the remote config lookup gives no result, when the account is not
    // connected, or when there is no active card. In those cases challengeFidState is left
    // unchanged and never reaches Loading.
    fun fetchChallengeFid() {
        viewModelScope.launch {
            val shouldDisplayComponent = checkRemoteConfigUseCase(
                CheckRemoteConfigUseCase.Params(
                    tag = RemoteConfigTag.DashboardChallengeFid
                )
            ).getOrNull() ?: return@launch

            val isConnected = getAccountPresenceUseCase.isConnected()

            val activeCard = getActiveLoyaltyCardUseCase().getOrNull()

            if (isConnected.not() || activeCard == null) return@launch

            // Loading is set only after all the preconditions pass, right before the request.
            _viewState.update {
                it.copy(
                    challengeFidState = ChallengeFidState.Loading
                )
            }

            // On success, the challenge labels are sent to analytics before the state changes to
            // Success; on any failure the state becomes Error.
            getChallengeFidUseCase(GetChallengeFidUseCase.Param(cardFidNumber = activeCard.num))
                .onSuccess { result ->
                    sendEventChallengeFidDisplay(result.challengeList.map { it.label })
                    _viewState.update {
                        it.copy(
                            challengeFidState = ChallengeFidState.Success(
                                entity = result
                            )
                        )
                    }
                }.onFailure {
                    _viewState.update {
                        it.copy(
                            challengeFidState = ChallengeFidState.Error
                        )
                    }
                }
        }
    }

    // Sends whatever getPassCardCreationUrl returns as a success event; there is no failure branch
    // here.
    fun fetchPassCardUrl() {
        viewModelScope.launch {
            _events.send(
                LoyaltyDetailsEvents.GetPassCardUrlSuccess(
                    getPassCardCreationUrl()
                )
            )
        }
    }

    // Marks the quick-access section as loading, runs its four fetches, and then clears the flag.
    fun fetchQuickAccess() {
        viewModelScope.launch {
            _viewState.update { loyaltyDetailsViewState ->
                loyaltyDetailsViewState.copy(
                    quickAccessState = loyaltyDetailsViewState
                        .quickAccessState
                        .copy(isLoading = true)
                )
            }
            // The four calls inside coroutineScope run one after another in this order, not in
            // parallel. isLoading goes back to false only after fetchLoyaltyClub has returned.
            coroutineScope {
                fetchCodePromo()
                fetchStoreCouponInfo()
                fetchStickersInfo()
                fetchLoyaltyClub()
            }
            _viewState.update { loyaltyDetailsViewState ->
                loyaltyDetailsViewState.copy(
                    quickAccessState = loyaltyDetailsViewState
                        .quickAccessState
                        .copy(isLoading = false)
                )
            }
        }
    }

    // Always sends the click event and rearms the banner refresh, even if the token request below
    // then fails.
    fun handleArsenalClick(
        id: String,
        gameUrl: String,
        webViewTitle: String,
        screenName: String
    ) {
        sendEventArsenalClubClick(id)
        shouldUpdateJOBanner = true
        viewModelScope.launch {
            // A token for "ARSENAL" is requested. On success it is logged in masked form and sent
            // with the game data in the web view event; on failure ShowArsenalError is sent.
            getSecureTokenUseCase("ARSENAL")
                .onSuccess { token ->
                    logSecureTokenForArsenal(token, gameUrl)
                    _events.send(
                        LoyaltyDetailsEvents.OpenArsenalWebView(
                            secureTokenValue = token,
                            gameUrl = gameUrl,
                            gameName = webViewTitle,
                            screenName = screenName
                        )
                    )
                }
                .onFailure {
                    _events.send(LoyaltyDetailsEvents.ShowArsenalError)
                }
        }
    }

    // On success, the local loyalty data is cleared only after the forced user info refresh has
    // returned. The Arsenal banner is cleared as well, and the tracking events are sent before the
    // success event reaches the UI.
    fun handleDetachCardClick() {
        viewModelScope.launch {
            detachLoyaltyCardUseCase().also { result ->
                if (result.isSuccess) {
                    // Refresh the user info before clearing loyalty data
                    getUserInfoUseCase.invoke(GetUserInfoUseCase.ForceUpdate)

                    // Then we clear Loyalty
                    clearLoyaltyUseCase()
                    clearArsenalJOBannerUseCase()
                    sendAirshipEventDetachedCard()
                    sendEventDetachCard()
                    _events.send(LoyaltyDetailsEvents.LoyaltyCardDetachedSuccess)
                } else {
                    // A failed detach clears nothing; it only tracks the failure and tells the UI.
                    sendEventDetachCardKO()
                    _events.send(LoyaltyDetailsEvents.LoyaltyCardDetachedError)
                }
            }
        }
    }

    // Follows the same token flow as handleArsenalClick, with a fixed "vignettes" screen name. It
    // does not send a click event and does not rearm the banner refresh.
    fun handleStickersClick(stickersTitle: String, stickersUrl: String) {
        viewModelScope.launch {
            getSecureTokenUseCase("ARSENAL")
                .onSuccess { token ->
                    logSecureTokenForArsenal(token, stickersUrl)
                    _events.send(
                        LoyaltyDetailsEvents.OpenArsenalWebView(
                            secureTokenValue = token,
                            gameUrl = stickersUrl,
                            gameName = stickersTitle,
                            screenName = "vignettes"
                        )
                    )
                }
                .onFailure {
                    _events.send(LoyaltyDetailsEvents.ShowArsenalError)
                }
        }
    }

    // Reads the current state at call time and sends navigation only when
    // shouldDisplayAddPassCardComponent has stored a number; otherwise nothing happens.
    fun retrievePassCardNumber() {
        viewModelScope.launch {
            viewState.value.newPassCardNumberToAttach?.let { cardNumber ->
                _events.send(
                    LoyaltyDetailsEvents.NavigateToAttachCardGraph(passCardNumber = cardNumber)
                )
            }
        }
    }

    // Runs synchronously on the caller's thread; no coroutine is started.
    fun saveCodePromoInCache(codePromos: List<CodePromo>) {
        savePromoCodesInCacheUseCase.savePromoCodes(codePromos)
    }

    // Starts at most one refresh per arming of shouldUpdateJOBanner. When there is no active card,
    // nothing is updated, and the flag is still consumed.
    fun updateBannerJo() {
        if (shouldUpdateJOBanner) {
            viewModelScope.launch {
                getActiveLoyaltyCardUseCase()
                    .getOrNull()
                    ?.let {
                        updateArsenalJOBannerUseCase(UpdateArsenalJOBannerUseCase.Params(it.num))
                    }
            }
            // The flag is cleared right after the launch, not when the update finishes, so
            // repeated calls before the next Arsenal click do nothing.
            shouldUpdateJOBanner = false
        }
    }
}
