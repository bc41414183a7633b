/*
 * Runs the catalogs listing screen. On creation it reads the catalog page action, and on Success
 * it observes the selected service and the physical store. Each emission from those observers
 * starts a catalog-list fetch, and the result lands in driveState or physicalStoreState. One-shot
 * effects such as navigation and dialogs go through a buffered channel exposed as events. Deeplink
 * arguments in CatalogsFragmentArgs are acted on when a selection is missing, either by
 * designation lookup or by catalog id. Catalog clicks check the connection, the Clcv selection and
 * a basket switch simulation before navigating and saving the new service selection.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.usecases.ServiceFlowFunction
import domain.usecases.SetStoreService
import domain.usecases.StoreFlowFunction
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import app.catalog.CatalogStoreService
import app.catalog2.ActionDomain
import app.catalog2.CatalogsItem
import app.catalog2.CatalogSection
import app.catalog2.OpenWebviewActionDomain
import app.catalog2.Success

@HiltViewModel
class CatalogsViewModel @Inject constructor(
    private val observeServiceSelectionUseCase: ServiceFlowFunction,
    private val setServiceSelectionUseCase: SetStoreService,
    private val observePhysicalStoreUseCase: StoreFlowFunction,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
    private val isUserConnectedUseCase: RefreshUserInteractor,
    private val getCatalogsListUseCase: CatalogsGetCatalogsListUseCase,
    private val catalogPreferencesStorage: CatalogPreferencesStorage,
    private val getCatalogActionUseCase: CatalogPageInteractor,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val simulateBasketSwitchUseCase: BasketSuspendLookup,
    private val getUserAddressUseCase: GetUserAddressUseCase,
) : ViewModel() {

    @VisibleForTesting
    var isBannerReady: Boolean = false
    private var isBannerLoaded = false
    /**
     * Set just before ShowCatalogFilter or ShowBasketSimulate is sent, so whatever reacts to that
     * effect can read the matching arguments here.
     */
    var navArg: BasketSimulateNavArg? = null

    /**
     * Starts Dismissed and is switched to Loading only when the catalog page action is Success.
     */
    val loadingState: MutableStateFlow<CatalogOverlayState> = MutableStateFlow(
        CatalogOverlayState.Dismissed
    )
    /**
     * Hidden until the physical-store observer emits. It becomes Shown for a null store, or
     * WithServiceUIState carrying the store's first drive-type service.
     */
    val storeSectionsState: MutableStateFlow<CatalogUiState> = MutableStateFlow(
        CatalogUiState.Hidden
    )
    /**
     * Retrying until the first physical-store fetch, then Refreshing, CatalogsSectionList or
     * Error, written through updateStoreState.
     */
    val physicalStoreState: MutableStateFlow<CatalogSectionsState> = MutableStateFlow(
        CatalogSectionsState.Retrying
    )
    /**
     * Same states as storeSectionsState, driven by the service-selection observer; only a Drive
     * selection with a store gives WithServiceUIState.
     */
    val driveSectionsState: MutableStateFlow<CatalogUiState> = MutableStateFlow(
        CatalogUiState.Hidden
    )
    /**
     * Same lifecycle as physicalStoreState, for fetches made with CatalogStoreType.DRIVE.
     */
    val driveState: MutableStateFlow<CatalogSectionsState> = MutableStateFlow(
        CatalogSectionsState.Retrying
    )
    val oneAdBannerState: MutableStateFlow<OneAdBannerUiState> = MutableStateFlow(
        OneAdBannerUiState.NoBannerState
    )
    /**
     * Both fields start null, so deeplink or click handling before the first emission sees no
     * store or service id. Null emissions are not stored, so the last non-null selection is kept.
     */
    private val selectedStoreState: MutableStateFlow<ServiceSelection> = MutableStateFlow<ServiceSelection>(
        ServiceSelection(null, null)
    )
    /**
     * Rebuilt on each successful fetch with one name per section, in the order returned. Drive and
     * physical-store fetches share it, so it reflects whichever succeeded last.
     */
    private val sectionNames = mutableListOf<String>()
    /**
     * Id of the store last handled by either observer; an empty string until then. It is used as
     * storeName in deeplink booklet effects.
     */
    private var storeId = ""
    /**
     * With BUFFERED capacity, send suspends only when the buffer is full. receiveAsFlow hands each
     * effect to a single collector and does not replay it.
     */
    private val eventsChannel = Channel<CatalogEffect>(Channel.BUFFERED)
    val events = eventsChannel.receiveAsFlow()

    init {
        // Only Success starts the banner, service and store observers.
        // OpenWebviewActionDomain collects the physical store inline, which suspends this
        // coroutine for as long as that flow runs. Nothing in this class resets loadingState from
        // Loading.
        viewModelScope.launch {
            // A failed Result and any other action type launch nothing, so every state keeps its
            // initial value.
            getCatalogActionUseCase().onSuccess { action: ActionDomain ->
                when (action) {
                    is Success -> {
                        loadingState.update {
                            CatalogOverlayState.Loading
                        }
                        // Each observer gets its own coroutine, so an endless collect never blocks
                        // the next launch and the outer coroutine can finish.
                        viewModelScope.launch {
                            getOneAdBanner()
                        }
                        viewModelScope.launch {
                            // Every emission, including null, is passed on, so a cleared selection
                            // still resets the drive section and runs deeplink handling.
                            observeServiceSelectionUseCase().collect { selection ->
                                selection?.let { selectedStoreState.value = it }
                                handleServiceSelection(selection)
                            }
                        }
                        viewModelScope.launch {
                            observePhysicalStoreUseCase().collect { physicalStore ->
                                handleStoreSelection(physicalStore)
                            }
                        }
                    }

                    is OpenWebviewActionDomain -> observePhysicalStoreUseCase().collect { physicalStore ->
                        handleStoreSelection(physicalStore)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Resets both flags, then launches the collection and returns at once. collectLatest cancels
     * an unfinished applyOneAdBanner when a newer item list arrives.
     */
    private suspend fun getOneAdBanner() {
        isBannerLoaded = false
        isBannerReady = false
        viewModelScope.launch {
            getOneAdItemsConsolidatedFlowUseCase(
                GetOneAdItemsConsolidatedFlowUseCase.Param(GetOneAdItemsUseCase.Params.CatalogHomePage)
            ).collectLatest { oneAdItems ->
                applyOneAdBanner(oneAdItems)
            }
        }
    }

    @VisibleForTesting
    fun handleDeeplink(
        sections: List<CatalogSection>,
        storeType: CatalogStoreType
    ) {
        // The store type matches deeplinkFormat by ordinal, meaning declaration position. When a
        // designation is set, both branches below can run. If catalogId is also set, the id lookup
        // runs over the sections given, which are empty from the observers, so it falls back to
        // opening the booklet by id.
        if (storeType.ordinal != CatalogsFragmentArgs.deeplinkFormat.ordinal && CatalogsFragmentArgs.catalogDesignation == null) return
        CatalogsFragmentArgs.catalogDesignation?.also {
            handleDeeplinkByDesignation(it, storeType)
        }
        CatalogsFragmentArgs.catalogId?.also {
            handleDeeplinkById(sections, storeType)
        }
    }

    private fun handleDeeplinkByDesignation(
        designation: String,
        storeType: CatalogStoreType
    ): Job {
        // Store id wins over service id. With a store "A" and service "B", the catalogs of "A" are
        // searched.
        val serviceId = selectedStoreState.value.storeService?.id
        val storeCatalogId = selectedStoreState.value.store?.id
        return viewModelScope.launch {
            // Fetches the list again instead of reading state. On failure or when no catalog
            // matches, nothing is sent, and the deeplink args are not reset here.
            retrieveCatalogByDesignation(storeCatalogId ?: serviceId, designation).onSuccess { catalogItem ->
                catalogItem?.also {
                    sendOpenBookletEvent(
                        catalogsItem = it,
                        storeType = storeType,
                        isFromOnGoingCatalog = false
                    )
                }
            }
        }
    }

    private fun handleDeeplinkById(
        list: List<CatalogSection>,
        type: CatalogStoreType,
    ) {
        val catalogId = CatalogsFragmentArgs.catalogId
        var currentItem: CatalogsItem? = null
        // The last section holding the catalog decides whether it comes from the trending list
        var isFromOnGoingCatalog = false

        // Every section is scanned, and a later match overwrites an earlier one along with its
        // trending flag.
        list.forEach { catalogSection ->
            catalogSection.listCatalog.firstOrNull {
                it.catalogId == catalogId
            }?.let {
                currentItem = it
                isFromOnGoingCatalog = catalogSection.typeCatalog == CatalogsType.TRENDING
            }
        }

        // sendOpenBookletEvent returns its Job, so sent is null exactly when no catalog matched.
        val sent = currentItem?.let { sendOpenBookletEvent(it, type, isFromOnGoingCatalog) }
        if (sent == null) {
            // Without a catalogId this returns from the whole function, which skips
            // resetDeeplinkInfo below.
            val id = catalogId ?: return
            // Reached only when nothing matched, so the booklet opens by id alone, with
            // catalogNotFoundedInService set and an UNKNOWN store format.
            viewModelScope.launch {
                eventsChannel.send(
                    element = CatalogEffect.NavigateToBooklet(
                        catalogId = id,
                        storeName = storeId,
                        storeType = type,
                        catalogNotFoundedInService = true,
                        isFromRecommendedCatalog = currentItem?.hasPersonalizedContent ?: false,
                        isFromOnGoingCatalog = false,
                        storeFormat = CatalogStoreFormat.UNKNOWN,
                    ),
                )
            }
        }

        // Runs right after the sends are launched, not after they are delivered. The coroutines
        // already captured id, so clearing the args does not change what they send.
        CatalogsFragmentArgs.resetDeeplinkInfo()
    }

    fun fetchCatalog(
        storeServiceId: String?,
        storeType: CatalogStoreType
    ) {
        // Refreshing is published before the request starts. On failure, the Error state is
        // published; the screen's retry repeats the request.
        updateStoreState(CatalogSectionsState.Refreshing, storeType)
        viewModelScope.launch {
            // A null id is requested as an empty string.
            getCatalogsListUseCase(storeServiceId.orEmpty()).onSuccess { catalog ->
                sectionNames.clear()
                sectionNames.addAll(catalog.map { it.typeCatalog.name })

                updateStoreState(CatalogSectionsState.CatalogsSectionList(catalog), storeType)
            }.onFailure {
                updateStoreState(CatalogSectionsState.Error, storeType)
            }
        }
    }

    private suspend fun handleTuto(shown: Boolean) {
        if (shown) return
        // The help effect is queued before preferences are cleared. If the buffer is full, send
        // suspends and delays the clear.
        eventsChannel.send(CatalogEffect.ShowHelp)
        catalogPreferencesStorage.clear()
    }

    fun onCatalogClicked(
        catalogItem: CatalogsItem,
        storeType: CatalogStoreType,
        isFromOnGoingCatalog: Boolean,
        isFromClcv: Boolean,
        storeService: CatalogStoreService
    ) {
        viewModelScope.launch {
            // Read before the suspending connection check, so it reflects the selection at click
            // time.
            val isClcvSelected = selectedStoreState.value.storeService?.storeServiceType == StoreServiceType.Clcv
            // Any failed user refresh counts as not connected and leads to the promotions screen
            // instead of a booklet.
            if (isUserConnectedUseCase().isFailure) {
                eventsChannel.send(CatalogEffect.ShowPromotions)
                return@launch
            }
            if (
                storeService.hasDriveService()
                && isClcvSelected
            ) {
                // getOrNull turns a failed address lookup into a null delivery address, and the
                // filter is still shown.
                val address = getUserAddressUseCase(
                    GetAddressByCategoryUseCase.Params(
                        addressCategory = AddressCategory.DELIVERY
                    )
                ).getOrNull()
                navArg =
                    BasketSimulateNavArg(
                        simulation = null,
                        catalogStoreService = storeService,
                        deliveryAddress = address
                    )
                eventsChannel.send(CatalogEffect.ShowCatalogFilter)
                return@launch
            }
            // A missing service is simulated with an empty facility id.
            simulateBasketSwitchUseCase(storeService.service?.facilityServiceId.orEmpty())
                .onSuccess { simulation ->
                    if (simulation != null && simulation.missingProducts.isNotEmpty()) {
                        navArg = BasketSimulateNavArg(
                            simulation = simulation,
                            catalogStoreService = storeService
                        )
                        eventsChannel.send(CatalogEffect.ShowBasketSimulate)
                    } else {
                        sendCatalogSelectionEvent(
                            type = storeType,
                            storeService = storeService,
                            catalogItem = catalogItem,
                            isFromOnGoingCatalog = isFromOnGoingCatalog
                        )
                        // The service is saved in its own coroutine after the navigation effect
                        // has been queued.
                        setDrive(storeService)
                    }
                }.onFailure {
                    sendCatalogSelectionEvent(
                        type = storeType,
                        storeService = storeService,
                        catalogItem = catalogItem,
                        isFromOnGoingCatalog = isFromOnGoingCatalog
                    )
                    setDrive(storeService)
                }
        }
    }

    fun onEditDriveClicked() {
        viewModelScope.launch {
            // The user is refreshed on each click; success opens the catalog list and failure
            // opens promotions.
            eventsChannel.send(
                if (isUserConnectedUseCase().isSuccess) {
                    CatalogEffect.ShowCatalogList
                } else {
                    CatalogEffect.ShowPromotions
                }
            )
        }
    }

    /**
     * When the store service has no service, nothing is saved, not even the store. The use case's
     * result is not inspected.
     */
    private fun setDrive(storeService: CatalogStoreService) {
        viewModelScope.launch {
            setServiceSelectionUseCase(
                SetStoreService.Param(store = storeService.store, storeService = storeService.service ?: return@launch)
            )
        }
    }

    /**
     * Unlike the deeplink path, storeName comes from the clicked store's id rather than storeId,
     * and the animated catalog URL is passed along.
     */
    private suspend fun sendCatalogSelectionEvent(
        type: CatalogStoreType,
        storeService: CatalogStoreService,
        catalogItem: CatalogsItem,
        isFromOnGoingCatalog: Boolean
    ) {
        eventsChannel.send(
            element = CatalogEffect.NavigateToBooklet(
                catalogId = catalogItem.catalogId,
                storeName = storeService.store.id,
                storeType = type,
                isFromOnGoingCatalog = isFromOnGoingCatalog,
                storeFormat = catalogItem.storeFormat,
                catalogNotFoundedInService = false,
                isFromRecommendedCatalog = catalogItem.hasPersonalizedContent,
                animatedUrl = catalogItem.animatedCatalogUrl,
            ),
        )
    }

    /**
     * A drive section needs both a Drive service type and a store. Anything else, including a null
     * selection, shows the section without a service and runs deeplink handling for DRIVE.
     */
    private fun handleServiceSelection(selectedService: ServiceSelection?) {
        val storeService = selectedService?.storeService
        val store = selectedService?.store
        if (
            storeService?.storeServiceType == StoreServiceType.Drive
            && store != null
        ) {
            storeId = store.id
            // findDriveService may wrap a null service when no store service id maps to a
            // DriveType.
            driveSectionsState.update { CatalogUiState.WithServiceUIState(store.findDriveService()) }
            fetchCatalog(
                storeServiceId = store.id,
                storeType = CatalogStoreType.DRIVE,
            )
        } else
            driveSectionsState.update { CatalogUiState.Shown }.also {
                handleDeeplink(emptyList(), CatalogStoreType.DRIVE)
            }
    }

    /**
     * map keeps a fetch failure as a failure. Success carries the first catalog across all
     * sections whose designation matches case-insensitively, so "Summer" matches "SUMMER", or null
     * when none does.
     */
    private suspend fun retrieveCatalogByDesignation(
        storeServiceId: String?,
        designation: String?
    ): Result<CatalogsItem?> =
        getCatalogsListUseCase(storeServiceId.orEmpty()).map { catalogsListResponse ->
            catalogsListResponse.flatMap { section ->
                section.listCatalog
            }.firstOrNull {
                it.designation.equals(designation, ignoreCase = true)
            }
        }

    private fun handleStoreSelection(physicalStore: Store?) {
        if (physicalStore != null) {
            // A service counts as drive when its id string equals the decimal string of any
            // DriveType id.
            val hasDrive = physicalStore.storeServices.any { service ->
                DriveType.entries.map { it.id.toString() }.contains(service.id)
            }
            storeId = physicalStore.id
            // update returns Unit, so also only orders the fetch after the state change.
            storeSectionsState.update {
                CatalogUiState.WithServiceUIState(physicalStore.findDriveService())
            }.also {
                fetchCatalog(
                    storeServiceId = physicalStore.id,
                    storeType = if (hasDrive) {
                        CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE
                    } else {
                        CatalogStoreType.PHYSICAL_STORE
                    }
                )
            }
        } else {
            storeSectionsState.update {
                CatalogUiState.Shown
            }
            handleDeeplink(emptyList(), CatalogStoreType.PHYSICAL_STORE)
        }
    }

    private fun updateStoreState(
        catalogState: CatalogSectionsState,
        storeType: CatalogStoreType
    ) {
        // Any other store type leaves both section states unchanged.
        when (storeType) {
            CatalogStoreType.PHYSICAL_STORE,
            CatalogStoreType.PHYSICAL_STORE_DOES_DRIVE -> physicalStoreState.update { catalogState }

            CatalogStoreType.DRIVE -> driveState.update { catalogState }

            else -> {}
        }
    }

    /**
     * A non-numeric id gives null, and so does an id DriveType.fromId does not recognise.
     */
    private fun getDriveType(service: StoreService): DriveType? =
        service.id.toIntOrNull()?.let { DriveType.fromId(it) }

    /**
     * Picks the first service whose id resolves to a DriveType, since a null type is not in
     * entries. The service part is null when none does.
     */
    private fun Store.findDriveService() =
        CatalogStoreService(this, storeServices.firstOrNull { getDriveType(it) in DriveType.entries })

    /**
     * Clcv clicks fill catalogStoreService and deliveryAddress with no simulation; the basket path
     * fills simulation and leaves the address null.
     */
    data class BasketSimulateNavArg(
        val simulation: BasketSwitchSimulation? = null,
        val catalogStoreService: CatalogStoreService,
        val deliveryAddress: Address? = null
    )

    /**
     * A null id sends no tracking, and any failure from the use case is not handled here.
     */
    fun sendOneAdTracking(
        id: String?,
    ) {
        viewModelScope.launch {
            id?.let { oneAdTrackingUseCase(OneAdTrackingUseCase.Params(it)) }
        }
    }

    /**
     * Returns the launched Job, so callers can tell that an effect was queued without suspending
     * themselves. storeName is the observer's storeId.
     */
    private fun sendOpenBookletEvent(
        catalogsItem: CatalogsItem,
        storeType: CatalogStoreType,
        isFromOnGoingCatalog: Boolean,
    ): Job =
        viewModelScope.launch {
            eventsChannel.send(
                element = CatalogEffect.NavigateToBooklet(
                    catalogId = catalogsItem.catalogId,
                    storeName = storeId,
                    storeType = storeType,
                    isFromOnGoingCatalog = isFromOnGoingCatalog,
                    storeFormat = catalogsItem.storeFormat,
                    catalogNotFoundedInService = false,
                    isFromRecommendedCatalog = catalogsItem.hasPersonalizedContent,
                ),
            )
        }

}
