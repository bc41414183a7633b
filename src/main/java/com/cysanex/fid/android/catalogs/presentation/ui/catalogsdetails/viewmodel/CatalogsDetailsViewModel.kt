/*
 * Loads one catalog's details and exposes them to the screen as state flows. The catalog is found
 * through args stored under an id from the saved state. The constructor runs fetchCatalogs. On
 * success it stores the name, GTINs, cover and description, queues the not-in-service warning
 * once, and then starts the banner and department loads. Those two loads read the stored gtinList
 * and cdpArgs, so they must run after the details succeed. One-off UI events go through a buffered
 * channel, while banner tracking URLs are remembered so each one is sent only once.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.domain.interactors.catalog.GetProductCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R

@HiltViewModel
class CatalogsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCatalogDetailsUseCase: CatalogsGetCatalogsDetailsUseCase,
    private val getCategoriesUseCase: CatalogsGetCategoriesUseCase,
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
) : ViewModel() {

    /**
     * Begins as Loading, and each fetchCatalogs call sets it back to Loading before it ends in
     * Details or Error.
     */
    val catalogsState =
        MutableStateFlow<CatalogsUiState>(CatalogsUiState.CatalogsUiLoading)
    /**
     * Begins as Retry and stays there until a category request succeeds (Categories) or fails
     * (Refresh).
     */
    val departmentsState =
        MutableStateFlow<CatalogDepartmentsAction>(CatalogDepartmentsAction.CatalogDepartmentsRetry)
    val oneAdBannerState = MutableStateFlow<CatalogBannerUiState>(CatalogBannerUiState.NoBanner)
    /**
     * Holds the URLs already passed to the tracking use case, so a repeated URL is not sent again.
     */
    private val trackedUrls = mutableListOf<String>()

    var gtinList: List<String> = emptyList()
    var catalogName: String = ""
    var catalogDescription: String = ""
    var catalogCoverUrl: String = ""

    /**
     * checkNotNull throws IllegalStateException while the ViewModel is being built if the
     * navigation key is absent.
     */
    private val catalogArgsId: String =
        checkNotNull(savedStateHandle.get<String>("catalog_args_id"))

    /**
     * If the repository returns null or a different args subtype, the safe cast fails and default
     * CdpArgs are used instead.
     */
    var cdpArgs =
        catalogsArgsRepository.getArgs(catalogArgsId) as? CatalogsGraphArgs.CdpArgs
            ?: CatalogsGraphArgs.CdpArgs()

    /**
     * A one-shot flag that is cleared once the warning is queued or the details load fails.
     */
    var notFoundInService = cdpArgs.catalogsNotFoundInService

    /**
     * With a BUFFERED channel, send does not suspend while no one collects, until the buffer
     * fills. receiveAsFlow gives each event to a single collector.
     */
    private val sideEffectChannel = Channel<CatalogsDetailsEvent>(Channel.BUFFERED)
    val sideEffect: Flow<CatalogsDetailsEvent> = sideEffectChannel.receiveAsFlow()

    var page = 0

    init {
        fetchCatalogs(cdpArgs.catalogId)
    }

    fun checkIfCatalogBelongsToService() {
        if (notFoundInService) {
            // DRIVE picks the drive message, and every other store type picks the store message.
            val messageId =
                if (cdpArgs.storeType == CatalogStoreType.DRIVE) {
                    R.string.catalog_not_available_in_drive
                } else {
                    R.string.catalog_not_available_in_store
                }

            viewModelScope.launch {
                sideEffectChannel.send(
                    element = CatalogsDetailsEvent.DisplayCatalogNotOnServiceWarning(
                        messageId
                    ),
                )
            }

            // The flag is cleared at once, before the launched send runs, so a second call made
            // right away queues nothing.
            notFoundInService = false
        }
    }

    /**
     * All three conditions must hold. For example, a catalog with no GTINs gives false, and then
     * fetchDepartments does nothing.
     */
    fun canOpenPdp(): Boolean =
        (cdpArgs.canOpenPdp && cdpArgs.isFromDrive && gtinList.isNotEmpty())

    fun fetchCatalogs(catalogId: String?) {
        if (catalogId == null) return
        viewModelScope.launch {
            catalogsState.update { CatalogsUiState.CatalogsUiLoading }
            getCatalogDetailsUseCase(catalogId).also { result ->
                if (result.isSuccess) {
                    with(result.getOrThrow()) {
                        catalogName = information.name
                        // This must be set before fetchDepartments is launched, because canOpenPdp
                        // and the category params both read gtinList.
                        this@CatalogsDetailsViewModel.gtinList = gtins
                        checkIfCatalogBelongsToService()
                        catalogCoverUrl = information.coverUrl
                        catalogDescription = information.designation
                        // The banner and departments run in their own coroutines, so the Details
                        // state is published without waiting for them. Their states may change
                        // after it.
                        viewModelScope.launch {
                            getOneAdBanner()
                        }
                        viewModelScope.launch {
                            fetchDepartments()
                        }
                        catalogsState.update { CatalogsUiState.CatalogsUiDetails(this) }
                    }
                } else {
                    catalogsState.update { CatalogsUiState.CatalogsUiError }
                    // A failed load also clears the flag, so no warning is queued for a catalog
                    // that never loaded.
                    notFoundInService = false
                }
            }
        }
    }

    fun fetchDepartments(retry: Boolean = false) {
        // When this is false, departmentsState keeps its current value, which is Retry at first.
        if (canOpenPdp()) {
            // A retry shows the Retry state again while the new request runs.
            if (retry) {
                departmentsState.update { CatalogDepartmentsAction.CatalogDepartmentsRetry }
            }
            viewModelScope.launch {
                // This uses the catalog id from cdpArgs, not the id passed to fetchCatalogs, and
                // it stops quietly if that id is null.
                val catalogId = cdpArgs.catalogId ?: return@launch
                val result = getCategoriesUseCase(
                    GetProductCategoriesUseCase.Params(
                        catalogId = catalogId,
                        gtins = gtinList,
                    ),
                )
                if (result.isSuccess) {
                    departmentsState.update {
                        CatalogDepartmentsAction.CatalogDepartmentsCategories(
                            productCategories = result.getOrThrow(),
                        )
                    }
                }

                if (result.isFailure) {
                    departmentsState.update { CatalogDepartmentsAction.CatalogDepartmentsRefresh }
                }
            }
        }
    }

    /**
     * Wraps each stored GTIN string in a Gtin.
     */
    fun getGtins(): List<Gtin> =
        gtinList.map { Gtin(it) }

    fun getOneAdBanner() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a new one arrives. Only
            // the first item of a successful non-empty list becomes the banner. A failure or an
            // empty list leaves the current banner state as it is.
            getOneAdItemsConsolidatedFlowUseCase.invoke(
                GetOneAdItemsConsolidatedFlowUseCase.Param(
                    oneAdItemsUseCaseParam = GetOneAdItemsUseCase.Params.CatalogInside,
                ),
            ).collectLatest { result ->
                if (result.isSuccess) {
                    val items = result.getOrThrow()
                    if (items.isNotEmpty()) {
                        val banner = items.first() as OneAdItemsBannerConsolidated
                        oneAdBannerState.update {
                            CatalogBannerUiState.BannerState(
                                mobileBackgroundImage = banner.mobileBackgroundImage,
                                redirectUrl = banner.redirectUrl,
                                onViewBeacon = banner.beacons?.onView,
                                onClickBeacon = banner.beacons?.onClick,
                                prometionId = banner.promotionId,
                                promotionName = banner.promotionName,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * avoid using the same urls one ad tracking url multiple times
     */
    fun sendOneAdTracking(trackingUrl: String?) {
        viewModelScope.launch {
            // A null URL does nothing.
            trackingUrl?.let { url ->
                if (!trackedUrls.contains(url)) {
                    oneAdTrackingUseCase.invoke(
                        OneAdTrackingUseCase.Params(
                            trackingUrl = url,
                        ),
                    )
                }
                trackedUrls.add(url)
            }
        }
    }

    /**
     * Only stores the index in page.
     */
    fun resetPage(index: Int) {
        page = index
    }
}
