/*
 * Builds the catalogs screen as an ordered list of sections and publishes it as MVI state, in
 * response to intents passed to processIntent. A FetchData intent loads the favourite store, then
 * either that store's catalogs or the general catalog list, then an optional Criteo banner, and
 * hands the results to buildCatalogsSections, which assembles the items and publishes Content. The
 * last successfully loaded banner is kept in a field so that later shown and clicked intents can
 * report its tracking URLs. Analytics events are sent along the way, chosen by which branch
 * produced the list and whether it is empty.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.core.type.CatalogStoreFormat
import com.cysanex.fid.android.catalogs.core.type.CatalogsType
import com.cysanex.fid.android.catalogs.presentation.analytics.CatalogBuilderAnalyticsReporter
import com.cysanex.fid.android.catalogs.presentation.models.CatalogItem
import com.cysanex.fid.android.catalogs.presentation.models.CatalogListItem
import com.cysanex.fid.android.catalogs.presentation.models.CatalogTabItem
import com.cysanex.fid.android.catalogs.presentation.models.CatalogsMessageState
import com.cysanex.fid.android.catalogs.presentation.models.CriteoBannerItem
import com.cysanex.fid.android.catalogs.presentation.models.MessageItem
import com.cysanex.fid.android.catalogs.presentation.models.MyCatalogsItem
import com.cysanex.fid.android.catalogs.presentation.models.StoreCatalogsItem
import com.cysanex.fid.android.catalogs.presentation.models.StoreItem
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.Action
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.Intent
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.State
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.State.Content
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.State.Initial
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogsBuilderMvi.State.Loading
import com.cysanex.fid.android.domain.interactors.catalog.CatalogInteractor
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogListByStoreIdUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase
import com.cysanex.fid.android.domain.interactors.criteo.TrackingCriteoUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.catalog.Catalog
import com.cysanex.fid.android.domain.models.catalog.CatalogId
import com.cysanex.fid.android.domain.models.criteo.CriteoBanner
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.lorrovia.LorroviaEventType
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.tracking.LorroviaEventDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State starts at Initial; every later state comes from fetchData and the section builder, while
 * processIntent also forwards tracking calls.
 */
@HiltViewModel
internal class CatalogsBuilderViewModel @Inject constructor(
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val getCatalogListByStoreIdUseCase: GetCatalogListByStoreIdUseCase,
    private val getCatalogsListUseCase: GetCatalogsListUseCase,
    private val getCatalogCriteoBannerUseCase: CatalogInteractor,
    private val catalogBuilderAnalyticsReporter: CatalogBuilderAnalyticsReporter,
    private val lorroviaEventDispatcher: LorroviaEventDispatcher,
    private val trackingCriteoUseCase: TrackingCriteoUseCase
) : BaseMVIViewModel<State, Intent>(Initial) {
    /**
     * Banner from the most recent successful banner request, possibly null. The CriteoBannerShown
     * and CriteoBannerClicked intents read it and do nothing while it is null.
     */
    private var criteoBanner: CriteoBanner? = null

    /**
     * Assembles sections in a fixed order: an optional StoreItem, then either an error message or
     * the catalog items, then MyCatalogsItem, then StoreCatalogsItem when a store is known, then
     * the banner. The click callbacks capture isOnMyCatalog and isListEmpty as computed here for
     * their analytics calls.
     */
    private fun buildCatalogsSections(
        store: Store? = null,
        list: List<Catalog>? = null,
        criteoBanner: CriteoBanner? = null,
        withError: Boolean = false,
        forceStoreDisplayIfAvailable: Boolean = false
    ) {
        publishState(Loading(false))
        // True only when the store view was requested and a store exists. It selects the
        // store-specific error and click analytics.
        val isOnMyCatalog = forceStoreDisplayIfAvailable && store != null
        val isListEmpty = list.orEmpty().isEmpty()
        var catalogTabList: List<CatalogsType> = emptyList()
        val sectionList = arrayListOf<CatalogItem>()

        // Added whenever the flag is set, even with a null store, so the tab positions computed
        // below start at 1 instead of 0.
        if (forceStoreDisplayIfAvailable) {
            sectionList.add(StoreItem(store))
        }
        if (withError) {
            if (isOnMyCatalog) {
                catalogBuilderAnalyticsReporter.trackStoreLoadingError()
            } else {
                catalogBuilderAnalyticsReporter.trackLoadingError()
            }
            // fetchData suspends, so the retry callback launches it in viewModelScope with the
            // same flag this build received.
            sectionList.add(MessageItem(CatalogsMessageState.LOADING_ERROR) {
                viewModelScope.launch {
                    fetchData(forceStoreDisplayIfAvailable)
                }
            })
        } else {
            // Passing the current section count makes each tab's position match the index it will
            // take in the section list, e.g. 1 when a StoreItem precedes the tabs.
            catalogTabList = getCatalogTabList(list, sectionList.size)
            sectionList.addAll(
                getCatalogsList(
                    list.orEmpty(),
                    store != null,
                    forceStoreDisplayIfAvailable,
                    catalogTabList
                )
            )
        }
        sectionList.add(MyCatalogsItem {
            catalogBuilderAnalyticsReporter.trackMyCatalogsClick(isOnMyCatalog, isListEmpty)
            emitEvent(Action.OpenMyCatalogs)
        })
        if (store != null) {
            sectionList.add(StoreCatalogsItem {
                catalogBuilderAnalyticsReporter.trackStoreCatalogsClick(isListEmpty)
                emitEvent(Action.OpenStore)
            })
        }
        // This is the parameter, not the field. The failure path of the banner request passes
        // none, so no banner item appears there.
        if (criteoBanner != null) {
            sectionList.add(
                CriteoBannerItem(
                    title = criteoBanner.title().orEmpty(),
                    action = { emitEvent(Action.OpenCriteoBanner(criteoBanner)) }
                )
            )
        }
        // toList hands Content a new list, separate from the builder's mutable one.
        publishState(Content(store, sectionList.toList(), catalogTabList))
    }

    /**
     * Fetches the banner after the catalogs have loaded. On success it stores the banner, reports
     * its load URL when present and builds the sections with it. On failure the sections are still
     * built, only without a banner.
     */
    private suspend fun buildCatalogsSectionsWithCriteoBanner(
        list: List<Catalog>?,
        forceStoreDisplayIfAvailable: Boolean,
        store: Store? = null
    ) {
        getCatalogCriteoBannerUseCase.invoke().fold(
            onSuccess = { criteoBannerModel ->
                criteoBanner = criteoBannerModel
                // Report the banner load to Criteo before displaying it
                criteoBannerModel?.loadUrl()?.let { loadUrl ->
                    trackingCriteoUseCase(TrackingCriteoUseCase.Params(loadUrl))
                }
                buildCatalogsSections(
                    store = store,
                    list = list,
                    criteoBanner = criteoBanner,
                    forceStoreDisplayIfAvailable = forceStoreDisplayIfAvailable
                )
            },
            onFailure = {
                buildCatalogsSections(
                    store = store,
                    list = list,
                    forceStoreDisplayIfAvailable = forceStoreDisplayIfAvailable
                )
            }
        )
    }

    /**
     * Publishes loading, then a Content carrying only the store before any catalog request runs.
     * Store catalogs are fetched only when a store exists and the flag is set; otherwise the
     * general list is fetched, still with the flag, so a forced view with no store shows a
     * StoreItem over the general tabs.
     */
    private suspend fun fetchData(forceStoreDisplayIfAvailable: Boolean) {
        publishState(Loading(true))
        val store = getFavoriteStore()
        publishState(Content(store))

        if (store != null && forceStoreDisplayIfAvailable) {
            // The store's catalogs are requested with a CatalogId built from the store id.
            getCatalogListByStoreIdUseCase(CatalogId(store.storeId())).fold(
                onSuccess = { catalogList ->
                    buildCatalogsSectionsWithCriteoBanner(
                        catalogList,
                        forceStoreDisplayIfAvailable,
                        store
                    )
                },
                onFailure = {
                    buildCatalogsSections(
                        store = store,
                        withError = true,
                        forceStoreDisplayIfAvailable = forceStoreDisplayIfAvailable
                    )
                }
            )
        } else {
            // This failure branch passes neither the store nor the flag, so no StoreItem is shown
            // and the retry fetches with the flag false.
            getCatalogsListUseCase().fold(
                onSuccess = { catalogList ->
                    buildCatalogsSectionsWithCriteoBanner(
                        catalogList,
                        forceStoreDisplayIfAvailable
                    )
                },
                onFailure = { buildCatalogsSections(withError = true) }
            )
        }
    }

    /**
     * Picks the tabs to show and numbers them. For example, starting from 1 with catalogs matching
     * only the second and fourth CatalogsType values, those two get positions 1 and 2. A null list
     * yields no tabs.
     */
    private fun getCatalogTabList(
        catalogList: List<Catalog>?,
        numberOfItemBeforeCatalogList: Int
    ): List<CatalogsType> {
        if (catalogList == null) return emptyList()

        val catalogFormatCodes = catalogList.map { it.storeFormatCode() }
        var tabIndex = numberOfItemBeforeCatalogList
        val tabList = arrayListOf<CatalogsType>()

        CatalogsType.values().forEach { catalogsTab ->
            val tabFormatCodes = catalogsTab.formats().map { it.code() }

            // A tab qualifies when any of its format codes equals any catalog's storeFormatCode.
            // Since any on an empty list is false, a tab with no formats never qualifies here.
            if (tabFormatCodes.any { code -> catalogFormatCodes.contains(code) }) {
                // setPosition writes onto the CatalogsType value itself, and the post-increment
                // numbers the qualifying tabs consecutively in declaration order.
                catalogsTab.setPosition(tabIndex++)
                tabList.add(catalogsTab)
            }
        }

        return tabList
    }

    /**
     * Returns a single EMPTY_LIST message for an empty list, one flat CatalogListItem when a store
     * is present, or one CatalogTabItem per tab otherwise. Each branch reports its own analytics
     * event.
     */
    private fun getCatalogsList(
        catalogList: List<Catalog>,
        withStore: Boolean,
        forceStoreDisplayIfAvailable: Boolean,
        catalogTabList: List<CatalogsType>
    ): List<CatalogItem> {
        if (catalogList.isEmpty()) {
            if (forceStoreDisplayIfAvailable && withStore) {
                catalogBuilderAnalyticsReporter.trackEmptyStoreList()
            } else {
                catalogBuilderAnalyticsReporter.trackEmptyList()
            }
            return listOf(MessageItem(CatalogsMessageState.EMPTY_LIST))
        }

        // withStore is true only on the store path of fetchData, because the general path builds
        // the sections without a store. This branch ignores the tab list even though Content still
        // receives it.
        return if (withStore) {
            catalogBuilderAnalyticsReporter.trackStoreCatalogs()
            listOf(CatalogListItem(catalogList = catalogList) { catalog ->
                emitEvent(Action.OpenCatalog(catalog))
            })
        } else {
            // Reached with the flag set only when a forced view found no favourite store.
            if (forceStoreDisplayIfAvailable.not()) {
                catalogBuilderAnalyticsReporter.trackCatalogsList()
            } else {
                catalogBuilderAnalyticsReporter.trackStoreCatalogsList()
            }
            // Each tab keeps the catalogs whose code, resolved through
            // CatalogStoreFormat.fromCode, is among the tab's formats. Tabs follow the order of
            // catalogTabList.
            buildList {
                for (catalogsTab in catalogTabList) {
                    add(
                        CatalogTabItem(
                            titleId = catalogsTab.titleResId(),
                            catalogList = catalogList.filter {
                                catalogsTab.formats().isEmpty() || CatalogStoreFormat.fromCode(it.storeFormatCode()) in catalogsTab.formats()
                            },
                            catalogsType = catalogsTab,
                            onCatalogClick = { catalog ->
                                emitEvent(Action.OpenCatalog(catalog))
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * getOrNull turns a failed store lookup into null, so an error here is handled the same as
     * having no favourite store.
     */
    private suspend fun getFavoriteStore() = getFavoritePhysicalStoreUseCase().getOrNull()

    /**
     * FetchData reloads the screen, LorroviaClick dispatches the catalogs event, and the two
     * banner intents report the stored banner's view or click URL.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.FetchData -> fetchData(intent.forceStoreDisplayIfAvailable)
            Intent.LorroviaClick -> lorroviaEventDispatcher.dispatch(LorroviaEventType.EVENT_CATALOGS)
            is Intent.CriteoBannerShown -> {
                criteoBanner?.viewUrl()?.let { viewUrl ->
                    trackingCriteoUseCase(
                        TrackingCriteoUseCase.Params(
                            viewUrl
                        )
                    )
                }
            }

            is Intent.CriteoBannerClicked -> {
                criteoBanner?.clickUrl()?.let { clickUrl ->
                    trackingCriteoUseCase(
                        TrackingCriteoUseCase.Params(
                            clickUrl
                        )
                    )
                }
            }
        }
    }
}
