/*
 * Backs the physical store screen. It follows the selected store and service, loads catalogs, CMS
 * carousels, game banners and account presence, and turns taps into one-shot events. Flows started
 * in init keep selectedStore, isDriveSelected and the combined state current. The fetch and click
 * handlers later read selectedStore, so they act on whatever store the last emission set. Results
 * land in several StateFlows that the screen observes, while navigation, dialogs and errors go
 * through a buffered channel; secure-token requests feed the game web views, and the JO banner
 * flow decides which bottom banners show.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.cms.domain.interactors.GetStoreCmsCarouselUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalBottomBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalStoreBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor
import com.cysanex.fid.android.domain.interactors.catalog.GetTrendingAndUpcomingCatalogsUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.state.DallaBexState
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus as BannersState
import com.cysanex.fid.android.scan.domain.model.toDallaBexStoreInfo
import com.cysanex.fid.android.shared.io.CarouselsThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.SetStoreService
import domain.usecases.ServiceFlowFunction
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import app.catalog2.OpenWebviewActionDomain
import app.catalog2.CatalogsItem
import app.remoteconfig.RemoteConfigEnabledUseCase
import account.StatusChecker
import dallabex.UserAccountState
import cmsmapper.toStoreCmsSlideCellModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Members of PhysicalStoreAnalytics are forwarded to the injected analytics object, so tracking
 * calls such as the stickers click event need no explicit receiver.
 */
@HiltViewModel
class PhysicalStoreViewModel @Inject constructor(
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val updateFavoritePhysicalStoreUseCase: UpdateFavoritePhysicalStoreUseCase,
    private val fetchFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val observePhysicalStoreUseCase: ServiceFlowFunction,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getSecureTokenUseCase: GetSecureTokenUseCase,
    private val loginRepository: LoginRepository,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val getAccountPresenceUseCase: StatusChecker,
    private val catalogsUseCase: GetTrendingAndUpcomingCatalogsUseCase,
    private val updateArsenalJOBannerUseCase: UpdateArsenalJOBannerUseCase,
    private val observeArsenalJOBannerUseCase: ObserveArsenalJOBannerUseCase,
    private val getArsenalStoreBannersUseCase: GetArsenalStoreBannersUseCase,
    private val getCatalogActionUseCase: CatalogPageInteractor,
    private val getLoyaltyCardNumberUseCase: GetLoyaltyCardNumberUseCase,
    private val getArsenalBottomBannersUseCase: GetArsenalBottomBannersUseCase,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val getStoreCmsCarouselUseCase: GetStoreCmsCarouselUseCase,
    private val simulateBasketSwitchUseCase: BasketSuspendLookup,
    private val setServiceSelectionUseCase: SetStoreService,
    analytics: PhysicalStoreAnalytics,
) : ViewModel(), PhysicalStoreAnalytics by analytics {

    // Side effect channel for one-shot events (dialogs, navigation)
    private val sideEffectChannel = Channel<PhysicalStoreEvent2>(Channel.BUFFERED)
    // receiveAsFlow hands each event to a single collector. With a BUFFERED channel, events sent
    // while nobody collects wait in the queue and are delivered later instead of being dropped.
    // send suspends only once the buffer is full.
    val sideEffect: Flow<PhysicalStoreEvent2> = sideEffectChannel.receiveAsFlow()

    // ── Unified UI state ────────────────────────────────────────────────────
    private val _state = MutableStateFlow(PhysicalStoreUiState())
    // Holds the store/service state and the DallaBex availability, and both are rewritten on every
    // emission of the store flow.
    val state: StateFlow<PhysicalStoreUiState> = _state.asStateFlow()

    // ── Granular per-feature states ──────────────────────────────────────────
    private val _catalogs = MutableStateFlow<PhysicalStoreViewState>(PhysicalStoreViewState.Retry)
    // Starts as Retry until fetchCatalog runs. From there it moves to Refresh, then to Loading,
    // Empty, CatalogItems or Error.
    val catalogs: StateFlow<PhysicalStoreViewState> = _catalogs.asStateFlow()

    private val _userConnected = MutableStateFlow(false)
    // Raised by fetchData(firstPageLoad = true) and lowered when that run's job ends.
    val userConnected: StateFlow<Boolean> = _userConnected.asStateFlow()

    private val _userState = MutableStateFlow<UserAccountState>(UserAccountState.UserNotConnected)
    // Starts as not connected, so onCatalogItemClicked asks for sign-in until fetchUserConnected
    // has run.
    val userState: StateFlow<UserAccountState> = _userState.asStateFlow()

    private val _arsenalState = MutableStateFlow(ArsenalBannersState())
    // Bottom banners come from the JO banner flow started in init, and store banners from
    // fetchArsenalStoreBanners. Each writes its own field through update, so one never overwrites
    // the other.
    val arsenalState: StateFlow<ArsenalBannersState> = _arsenalState.asStateFlow()

    private val _cmsCarousels = MutableStateFlow<CmsSlidesState>(CmsSlidesState.Loading)
    // Starts as Loading and stays there if fetchData never finds a known store format, because
    // then no carousel fetch runs.
    val cmsCarousels: StateFlow<CmsSlidesState> = _cmsCarousels.asStateFlow()

    private val _stickyButtonVisible = MutableStateFlow(false)
    // Driven by a remote-config A/B flag that is read once at creation; a failed lookup keeps the
    // button hidden.
    val stickyButtonVisible: StateFlow<Boolean> = _stickyButtonVisible.asStateFlow()

    data class BasketSimulateNavArg(
        val simulation: BasketSwitchSimulation,
        val catalogStoreService: CatalogStoreService,
    )
    // Set just before ShowBasketSimulate is sent, so the destination can read the simulation and
    // store service; nothing in this class resets it.
    var basketSimulateNavArg: BasketSimulateNavArg? = null

    // Updated by the store flow. It is null before the first emission or when an emission carries
    // no store; then catalog clicks are ignored and fetchData falls back to the HYPER format.
    private var selectedStore: Store? = null
    // True when the current service type is Drive or Clcv, recomputed on every store emission.
    var isDriveSelected: Boolean = false
    // Starts true, so the first login check refreshes the JO banner once.
    private var pendingJoBannerUpdate: Boolean = true

    // Three independent coroutines. The first two collect flows for the ViewModel's lifetime, so
    // sharing one coroutine would keep the later steps from ever starting.
    init {
        viewModelScope.launch {
            initPhysicalStore()
        }

        viewModelScope.launch {
            initArsenalGameBottomBanners()
        }

        viewModelScope.launch {
            handleShowStickyButton()
        }
    }

    // The flag is read once at creation; later remote-config changes are not picked up by this
    // ViewModel.
    private suspend fun PhysicalStoreViewModel.handleShowStickyButton() {
        val isAvailable = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.ABTestShowHpLoyaltyCardButton,
            ),
        ).getOrDefault(false)

        _stickyButtonVisible.value = isAvailable
    }

    private fun setDrive(catalogStoreService: CatalogStoreService) {
        // Without a service there is nothing to select, so nothing is saved.
        val service = catalogStoreService.service ?: return
        viewModelScope.launch {
            setServiceSelectionUseCase(
                SetStoreService.Param(
                    storeService = service,
                    store = catalogStoreService.store,
                ),
            )
        }
    }

    // Picks the first store service whose id equals the string form of any DriveType id. If none
    // matches, the service is null but the store is still wrapped.
    private fun findDriveService(store: Store) = CatalogStoreService(
        store = store,
        service = store.storeServices.find { service -> DriveType.entries.any { it.id.toString() == service.id } },
    )

    // Pushes the loyalty card number into the JO banner use case. On failure nothing is updated,
    // and the observed banner keeps its last value.
    private fun updateJoBannerData() {
        viewModelScope.launch {
            getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params(false))
                .onSuccess { loyaltyCardNumber ->
                    updateArsenalJOBannerUseCase(
                        UpdateArsenalJOBannerUseCase.Params(loyaltyCardNumber.numberValue),
                    )
                }
        }
    }

    fun handleArsenalClick(
        isStickers: Boolean,
        gameUrl: String,
        webViewTitle: String,
    ) {
        // Request a JO banner refresh on the next login check
        if (isStickers) pendingJoBannerUpdate = true

        viewModelScope.launch {
            // On success the masked token is logged before the web view event is sent. On failure
            // only the error event goes out, with no local log.
            getSecureTokenUseCase("ARSENAL").onSuccess { token ->
                logSecureTokenForArsenal(token = token, gameUrl = gameUrl)
                sideEffectChannel.send(
                    PhysicalStoreEvent2.OpenArsenalWebView(
                        gameUrl = gameUrl,
                        webViewTitle = webViewTitle,
                        secureTokenValue = token,
                    ),
                )
            }.onFailure {
                sideEffectChannel.send(PhysicalStoreEvent2.ShowArsenalError)
            }
        }
    }

    // Only the token is masked; the game URL goes into the trace as is.
    private suspend fun logSecureTokenForArsenal(token: String, gameUrl: String) {
        // Only a mask of up to 40 characters goes to the remote log, prefixed with "**". For example, a
        // 100-character token is logged as "**" followed by 40 asterisks.
        val lastTokenPart = token
            .takeLast(40)
            .takeIf { it.isNotBlank() }
            ?.let { "*".repeat(it.length) }
        val displayedToken = "**$lastTokenPart"
        remoteLogUseCase(
            LogMEntry(
                action = LogMAction.ARSENAL,
                severity = LogMSeverity.INFO,
                trace = "token STS from web service for $gameUrl",
                callId = displayedToken,
            ),
        )
    }

    private suspend fun emitCatalogSideEffect(
        isDrive: Boolean,
        catalogStoreService: CatalogStoreService,
        catalogItem: CatalogsItem,
        isOnGoingCatalog: Boolean,
    ) {
        // isDrive takes priority. Otherwise, whether the store service offers drive decides
        // between the two physical store types.
        val catalogType = when {
            isDrive -> CatalogStoreType.DRIVE
            catalogStoreService.hasDriveService() -> CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE
            else -> CatalogStoreType.PHYSICAL_STORE
        }
        sideEffectChannel.send(
            PhysicalStoreEvent2.NavigateToBooklet(
                catalogId = catalogItem.catalogId,
                storeName = catalogStoreService.store.name,
                storeType = catalogType,
                isFromOnGoingCatalog = isOnGoingCatalog,
                storeFormat = catalogItem.storeFormat,
                catalogNotFoundedInService = false,
                animatedUrl = catalogItem.animatedCatalogUrl,
            ),
        )
    }

    // Logged in with a pending request: refresh once and clear the flag. Logged out: re-arm it so
    // the next login refreshes. Logged in with nothing pending: nothing changes.
    fun updateJoBannerIfLoggedIn() {
        val isLoggedIn = getAccountPresenceUseCase.isAvailable()
        when {
            pendingJoBannerUpdate && isLoggedIn -> {
                updateJoBannerData()
                pendingJoBannerUpdate = false
            }

            !isLoggedIn -> {
                pendingJoBannerUpdate = true
            }
        }
    }

    // An empty list and a failure both end as NotAvailable, but only a failure is logged.
    fun fetchArsenalStoreBanners() = viewModelScope.launch {
        getArsenalStoreBannersUseCase()
            .onSuccess { banners ->
                if (banners.isNotEmpty()) {
                    _arsenalState.update { it.copy(arsenalStoreBannersState = BannersState.Available(banners)) }
                } else {
                    _arsenalState.update { it.copy(arsenalStoreBannersState = BannersState.NotAvailable) }
                }
            }.onFailure { throwable ->
                _arsenalState.update { it.copy(arsenalStoreBannersState = BannersState.NotAvailable) }
                AppLogger.e(throwable.message ?: "")
            }
    }

    // The argument goes straight to the catalogs use case, and fetchData passes a store format
    // value here.
    fun fetchCatalog(storeId: String) {
        _catalogs.value = PhysicalStoreViewState.Refresh
        viewModelScope.launch {
            // When the catalog action is a web view, the state stays Loading and no catalogs are
            // fetched. A null or failed action lookup falls through to the fetch.
            when (getCatalogActionUseCase().getOrNull()) {
                is OpenWebviewActionDomain -> {
                    _catalogs.value = PhysicalStoreViewState.Loading
                }

                else -> {
                    catalogsUseCase(storeId)
                        .onSuccess { catalogs ->
                            _catalogs.value = when {
                                catalogs.isEmpty() -> PhysicalStoreViewState.Empty
                                else -> PhysicalStoreViewState.CatalogItems(catalogs)
                            }
                        }.onFailure {
                            _catalogs.value = PhysicalStoreViewState.Error
                        }
                }
            }
        }
    }

    fun onCatalogItemClicked(
        catalogItem: CatalogsItem,
        onRequireSignIn: () -> Unit,
    ) {
        // The drive service lookup runs on the current store; with no store the click is dropped
        // and onRequireSignIn is not called.
        val selectedStoreService = selectedStore?.let { findDriveService(it) } ?: return
        val isOnGoingCatalog = catalogItem.catalogType == CatalogsType.TRENDING

        viewModelScope.launch {
            // Read at click time, so it reflects the last fetchUserConnected result.
            if (userState.value is UserAccountState.UserNotConnected) {
                onRequireSignIn()
                return@launch
            }

            // With no drive service, an empty string is passed as the facility service id.
            simulateBasketSwitchUseCase(
                selectedStoreService.service?.facilityServiceId.orEmpty(),
            ).onSuccess { simulation ->
                if (simulation != null && simulation.missingProducts.isNotEmpty()) {
                    basketSimulateNavArg = BasketSimulateNavArg(
                        simulation = simulation,
                        catalogStoreService = selectedStoreService,
                    )
                    sideEffectChannel.send(
                        PhysicalStoreEvent2.ShowBasketSimulate(
                            simulation = simulation,
                            catalogStoreService = selectedStoreService,
                        ),
                    )
                } else {
                    // isDrive is false here, so the type is PHYSICAL_STORE_DOES_DRIVE or
                    // PHYSICAL_STORE depending on hasDriveService.
                    emitCatalogSideEffect(
                        isDrive = false,
                        catalogStoreService = selectedStoreService,
                        catalogItem = catalogItem,
                        isOnGoingCatalog = isOnGoingCatalog,
                    )
                    setDrive(selectedStoreService)
                }
            }.onFailure {
                emitCatalogSideEffect(
                    isDrive = false,
                    catalogStoreService = selectedStoreService,
                    catalogItem = catalogItem,
                    isOnGoingCatalog = isOnGoingCatalog,
                )
                setDrive(selectedStoreService)
            }
        }
    }

    // The coupons event is sent after the service selection lookup ends, whether it succeeded or
    // failed.
    fun handleCouponBlockClick(): Job = viewModelScope.launch {
        getServiceSelectionUseCase().onSuccess { selection ->
            val isDriveSelection = StoreServiceType.Drive == selection.storeServiceValue?.storeServiceType ||
                StoreServiceType.Clcv == selection.storeServiceValue?.storeServiceType
        }
        sideEffectChannel.send(PhysicalStoreEvent2.OnCouponsClicked)
    }

    fun handleMyStickersClick(
        stickersTitle: String,
        stickersUrl: String,
    ) {
        viewModelScope.launch {
            // Same token flow as handleArsenalClick, but the stickers analytics event follows the
            // web view event, and a failure is also logged locally.
            getSecureTokenUseCase("ARSENAL").onSuccess { token ->
                logSecureTokenForArsenal(token, stickersUrl)
                sideEffectChannel.send(
                    PhysicalStoreEvent2.OpenArsenalWebView(
                        gameUrl = stickersUrl,
                        webViewTitle = stickersTitle,
                        secureTokenValue = token,
                    ),
                )
                sendEventLoyaltyStickersClick()
            }.onFailure { throwable ->
                AppLogger.e("Cannot get secure token for stickers", throwable)
                sideEffectChannel.send(PhysicalStoreEvent2.ShowArsenalError)
            }
        }
    }

    fun fetchUserConnected() = viewModelScope.launch {
        // isAvailable is read synchronously; the launch only defers when the state is written.
        _userState.value = if (getAccountPresenceUseCase.isAvailable()) {
            UserAccountState.UserConnected()
        } else {
            UserAccountState.UserNotConnected
        }
    }

    fun fetchData(firstPageLoad: Boolean = false) {
        if (firstPageLoad) {
            _userConnected.value = true
        }
        viewModelScope.launch {
            coroutineScope {
                // With no store or an unknown format, the catalogs still load with the HYPER value
                // while carousels are skipped.
                val storeFormat = selectedStore?.getCatalogFormat() ?: CatalogStoreFormat.HYPER.value
                launch {
                    // fetchStoreCmsCarousels suspends, so coroutineScope waits for it. The other
                    // fetch calls start their own viewModelScope jobs and return at once, so they
                    // may still be running when the scope ends.
                    selectedStore?.getCatalogFormat()?.let { fetchStoreCmsCarousels(it) }
                }
                launch {
                    fetchArsenalStoreBanners()
                }
                launch {
                    fetchCatalog(storeFormat)
                }
                launch {
                    fetchPhysicalStore()
                }
                launch { fetchUserConnected() }
            }
        }.invokeOnCompletion {
            // Runs when the launched job ends, whether it completed or was cancelled.
            _userConnected.value = false
        }
    }

    fun fetchPhysicalStore() = viewModelScope.launch {
        // No favorite store or a failed lookup stops here without touching any state.
        val physicalStore = getFavoritePhysicalStoreUseCase().getOrNull() ?: return@launch

        // Fetched facility details replace the stored favorite, while a failed fetch keeps the old
        // one.
        fetchFacilityDetailsByAnabelKeyUseCase(AnabelKey(physicalStore.anabelKey))
            .onSuccess { update ->
                updateFavoritePhysicalStoreUseCase(update)
            }
    }

    suspend fun fetchStoreCmsCarousels(storeFormat: String) {
        // Reset to Loading first, so a reload shows progress even when a previous result exists.
        _cmsCarousels.value = CmsSlidesState.Loading
        getStoreCmsCarouselUseCase(
            GetStoreCmsCarouselUseCase.Params(
                metiRef = storeFormat,
                facilityId = selectedStore?.id,
            ),
        ).onSuccess { carousels ->
            if (!carousels.isNullOrEmpty()) {
                // A null or empty result is logged and published as Success with no slides; only a
                // failure becomes Error.
                _cmsCarousels.value = CmsSlidesState.Success(
                    slides = carousels.map { it.toStoreCmsSlideCellModel() },
                )
            } else {
                AppLogger.e(CarouselsThrowable("Empty list cms Carousels").message ?: "")
                _cmsCarousels.value = CmsSlidesState.Success(emptyList())
            }
        }.onFailure { throwable ->
            AppLogger.e(throwable.message ?: "")
            _cmsCarousels.value = CmsSlidesState.Error
        }
    }

    private suspend fun initArsenalGameBottomBanners() {
        // collectLatest cancels an unfinished banner fetch when a new JO banner arrives, so only
        // the newest banner's result is published.
        observeArsenalJOBannerUseCase().collectLatest { joBanner ->
            getArsenalBottomBannersUseCase()
                .onSuccess { banners ->
                    if (banners.isNotEmpty()) {
                        val associationClientClub = joBanner?.associationClientClub
                        // Only an explicit true drops the "PrimesJO" banners; a null banner or
                        // flag keeps them all. If filtering removes every banner, the state is
                        // still Available with an empty list.
                        val filteredBanners = if (associationClientClub == true) {
                            banners.filter { banner -> banner.opCode != "PrimesJO" }
                        } else {
                            banners
                        }
                        _arsenalState.update { it.copy(arsenalBottomBannerState = BannersState.Available(filteredBanners)) }
                    } else {
                        _arsenalState.update { it.copy(arsenalBottomBannerState = BannersState.NotAvailable) }
                    }
                }.onFailure { throwable ->
                    _arsenalState.update { it.copy(arsenalBottomBannerState = BannersState.NotAvailable) }
                    AppLogger.e(throwable.message ?: "")
                }
        }
    }

    private suspend fun initPhysicalStore() {
        // This flow is collected for the life of the ViewModel, and each emission waits for the
        // price checker config lookup before the next one is handled. The checker counts as
        // available only when that lookup succeeds and the flag is enabled.
        observePhysicalStoreUseCase().collect { store ->
            isDriveSelected =
                store.storeServiceValue?.storeServiceType == StoreServiceType.Drive ||
                    store.storeServiceValue?.storeServiceType == StoreServiceType.Clcv
            // A null store value makes the store state Error below. With the DallaBex flag on, the
            // state is then Available with null store info.
            selectedStore = store.storeValue
            _state.update { state ->
                state.copy(
                    storeServiceState = store.storeValue?.let { StoreState.Ready(it) } ?: StoreState.Error,
                    dallaBexState = if (isDallaBexAvailable()) {
                        DallaBexState.Available(store.storeValue?.toDallaBexStoreInfo())
                    } else {
                        DallaBexState.Unavailable
                    },
                )
            }
        }
    }

    // A failed remote-config lookup counts as disabled.
    private suspend fun isDallaBexAvailable(): Boolean {
        return checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.DallaBex,
            ),
        ).getOrDefault(false)
    }

    // The catalogs and carousels of a store are asked by its format ("hyper", "super", "proxi"...),
    // named by the first three letters of the store's format ("HYP", "SUPERMARCHES FRANCE",
    // "PROXIMITE"). A store of no known format has none.
    private fun Store.getCatalogFormat(): String? = format.take(3).takeIf { it.length == 3 }?.let { prefix ->
        CatalogStoreFormat.entries.firstOrNull { it.value.startsWith(prefix, ignoreCase = true) }?.value
    }

    companion object {
        private const val CMS_TRIGGER = "6"
    }
}
