/*
 * Builds the store tab from four view-model flows, collected as state, into one lazy column. The
 * column holds a store banner, a price-checker entry only when that feature is available, entries
 * for my lists and receipts, the news slides when any exist, the game banners, the catalogue list
 * once it is loaded, an all-catalogues entry and a bottom spacer. Taps on slides and game banners
 * go through a single onEvent dispatcher. The view model answers game and catalogue taps through
 * its sideEffect flow, which a launched effect collects for the screen's life and turns into the
 * navigation callbacks.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.game.HomeGameBanners
import com.cysanex.fid.android.presentation.ui.physicalstore.component.home.PhysicalStoreBannerComponent
import com.cysanex.fid.android.presentation.viewmodels.home.state.DallaBexState
import com.cysanex.fid.android.presentation.ui.physicalstore.component.home.PhysicalStoreCatalogItemsComponent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.CmsSlidesState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics
import app.plp.model.PlpItemData

/**
 * The store tab of the home page: the favourite store (or the entry to choose one), the store's
 * quick accesses (price checker, my lists, receipts, catalogue), its news carousel and its games;
 * the view model's one-shot events open the arsenal web view or the catalogue.
 */
@Composable
fun PhysicalStoreScreen(
    physicalStoreViewModel: PhysicalStoreViewModel,
    listState: LazyListState,
    catalogsArgsRepository: CatalogsArgsRepository,
    physicalStoreAnalytics: PhysicalStoreAnalytics,
    onCatalogClicked: (String) -> Unit,
    onInternalLinkClicked: (LinkModel.InternalLinkModel?) -> Unit,
    onExternalLinkClicked: (LinkModel.ExternalLinkModel?) -> Unit,
    onWebViewClicked: (title: String, token: String, link: String) -> Unit,
    onProductClicked: (PlpItemData) -> Unit,
    onDallaBexClicked: () -> Unit,
    onNavigateBack: () -> Unit,
    onDallaBexInfoClicked: (DallaBexStoreInfo) -> Unit,
    onMyListsClicked: () -> Unit,
    onPageSelected: (HomeSelectedPage) -> Unit,
    onReceiptsClicked: () -> Unit,
    onOrderHelpClicked: () -> Unit,
    onStoreCatalogClicked: () -> Unit,
    onPhysicalStoreEntryClicked: () -> Unit,
    onServiceSelectionClicked: (HomeSelectedPage) -> Unit,
    onLoyaltyCardClicked: (HomeSelectedPage, LoyaltyCardType) -> Unit,
    onNoLoyaltyCardClicked: (HomeSelectedPage) -> Unit,
    onDepartmentClicked: (Int, HomeSelectedPage) -> Unit,
    onMenuClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onOpenEntry: () -> Unit,
    onNavigateToCatalogDetails: (String) -> Unit,
) {
    // Each flow is read with collectAsState, so every new value recomposes the screen. The four
    // are collected separately, so a change in one leaves the values last read from the others in
    // place.
    val state by physicalStoreViewModel.state.collectAsState()
    val catalogs by physicalStoreViewModel.catalogs.collectAsState()
    val cmsCarousels by physicalStoreViewModel.cmsCarousels.collectAsState()
    val arsenalState by physicalStoreViewModel.arsenalState.collectAsState()

    // The tab's blocks hand each tap on as a PhysicalStoreEvent: a slide opens its link, a store
    // game its page once the view model has the customer's token for it.
    val onEvent: (PhysicalStoreEvent) -> Unit = { event ->
        when (event) {
            is PhysicalStoreEvent.OnCmsCarouselBlockClicked -> when (val link = event.storeCmsSlideCellModel.linkModel) {
                is LinkModel.InternalLinkModel -> onInternalLinkClicked(link)
                is LinkModel.ExternalLinkModel -> onExternalLinkClicked(link)
                // A slide with no link does nothing when tapped. Events other than the two handled
                // here are dropped by the else branch.
                null -> Unit
            }
            is PhysicalStoreEvent.OnArsenalStoreBannerClicked ->
                physicalStoreViewModel.handleArsenalClick(isStickers = false, gameUrl = event.gameUrl, webViewTitle = event.gameTitle)
            else -> Unit
        }
    }

    // Keyed on Unit, the effect runs once when the screen enters composition and is cancelled when
    // it leaves. Recomposition does not restart it, so the screen view and the first fetch are
    // sent once per entry.
    LaunchedEffect(Unit) {
        physicalStoreAnalytics.sendScreenViewEvent()
        // firstPageLoad = true is passed only from here, on entry to the screen.
        physicalStoreViewModel.fetchData(firstPageLoad = true)
        // collect suspends for as long as the effect lives, so any code placed after it in this
        // block would never run. The analytics and fetch calls must therefore stay before it.
        physicalStoreViewModel.sideEffect.collect { event ->
            // An animated catalogue opens from its URL; any other on its details, by its args' id.
            handlePhysicalStoreEvent(
                event = event,
                onCouponsClick = {},
                onOpenArsenalWebView = { gameUrl, webViewTitle, secureTokenValue -> onWebViewClicked(webViewTitle, secureTokenValue, gameUrl) },
                onArsenalError = {},
                onBasketSimulate = { _, _ -> },
                onNavigateToAnimatedCatalog = onCatalogClicked,
                catalogsArgsRepository = catalogsArgsRepository,
                onNavigateToCatalogDetails = { argsId -> if (argsId != null) onNavigateToCatalogDetails(argsId) },
            )
        }
    }

    // listState is owned by the caller, which decides how long the scroll position is kept.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // The favourite store opens the store choice; without one, the choice is offered.
        item {
            // The safe cast gives null for any store state other than Ready, and the generic store
            // title is shown instead.
            val storeName = (state.storeServiceState as? StoreState.Ready)?.store?.name
            // Each entry below sends its analytics event first and then calls its navigation
            // callback.
            PhysicalStoreBannerComponent(
                modifier = Modifier.padding(16.dp),
                iconRes = R.drawable.ds_ic_physical_store,
                title = storeName ?: stringResource(R.string.title_store),
                subtitle = stringResource(R.string.physical_store_change_title),
                onClick = {
                    physicalStoreAnalytics.sendOnEditServiceClicked()
                    onPhysicalStoreEntryClicked()
                },
            )
        }
        // The price checker opens on its store when one is known, else the store locator asks for one.
        val dallaBexState = state.dallaBexState
        // dallaBexState is a local val, which lets the lambda below use it smart-cast as
        // Available. For any other state the entry is left out of the list entirely.
        if (dallaBexState is DallaBexState.Available) {
            item {
                // The store info is rebuilt with only its storeId. let returns Unit, which is not
                // null, so the elvis branch runs only when dallaBexStoreInfo itself is null. In
                // that case onDallaBexClicked is called instead.
                PhysicalStoreBannerComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    iconRes = R.drawable.ds_ic_scan_quick_access,
                    title = stringResource(R.string.physical_store_quick_access_scan_price_checker),
                    onClick = {
                        physicalStoreAnalytics.sendScanDallaBexQuickAccessEvent()
                        dallaBexState.dallaBexStoreInfo?.let { info -> onDallaBexInfoClicked(DallaBexStoreInfo(storeId = info.storeId)) }
                            ?: onDallaBexClicked()
                    },
                )
            }
        }
        item {
            // Shown whatever the state, like the receipts entry that follows it.
            PhysicalStoreBannerComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                iconRes = R.drawable.ds_ic_lists,
                title = stringResource(R.string.physical_store_quick_access_my_list),
                onClick = {
                    physicalStoreAnalytics.sendMyListQuickAccessEvent()
                    onMyListsClicked()
                },
            )
        }
        item {
            PhysicalStoreBannerComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                iconRes = R.drawable.ds_ic_receipt,
                title = stringResource(R.string.physical_store_quick_access_receipt),
                onClick = {
                    physicalStoreAnalytics.sendReceiptQuickAccessEvent()
                    onReceiptsClicked()
                },
            )
        }
        // The store's news: the slides of its format's carousel, side by side.
        (cmsCarousels as? CmsSlidesState.Success)?.slides?.takeIf { it.isNotEmpty() }?.let { slides ->
            item {
                // A horizontally scrolling row nested inside a single item of the vertical column.
                // It scrolls on its own, with 8 dp between slides.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Called as itself: the compiled class is not reached through the composable function type.
                    val slideContent = CmsCarouselItemContent(slides, CmsSlideClickHandler(onEvent))
                    // Each of slides.size items passes the row's item scope explicitly, together
                    // with its index, to the same slideContent instance.
                    items(count = slides.size) { index -> slideContent(this, index) }
                }
            }
        }
        // The store's games, as the home tab draws its own.
        item {
            // The handler wraps onEvent, so a banner tap reaches the dispatcher above as an event.
            // The view model then answers it through sideEffect.
            val onStoreBannerClicked = ArsenalStoreBannerClickHandler(onEvent)
            // The home banner callback delivers five values. The first three are forwarded in
            // order to the store handler, and the last two are dropped.
            HomeGameBanners(
                bannerState = arsenalState.arsenalStoreBannersState,
                onHomeBannerClicked = { opCode, url, title, _, _ -> onStoreBannerClicked(opCode, url, title) },
            )
        }
        // The store's catalogues: one tapped opens on its pages (a signed-out customer is asked to sign in).
        (catalogs as? PhysicalStoreViewState.CatalogItems)?.let { catalogItems ->
            item {
                // Tapping a single catalogue does not navigate from here. The view model decides
                // what happens, and its answer comes back through the sideEffect collection
                // started above. The header's onClick and the entry below both call
                // onStoreCatalogClicked.
                PhysicalStoreCatalogItemsComponent(
                    list = catalogItems.items,
                    onClick = onStoreCatalogClicked,
                    onCatalogItemClicked = { item -> physicalStoreViewModel.onCatalogItemClicked(item, onRequireSignIn = onOpenEntry) },
                )
            }
        }
        item {
            // Always shown, including when the catalogue list above is missing because it has not
            // loaded.
            PhysicalStoreBannerComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                iconRes = R.drawable.ds_ic_catalogs_quick_access,
                title = stringResource(R.string.home_page_quick_access_catalogs),
                onClick = {
                    physicalStoreAnalytics.sendOnViewAllCatalogsClicked()
                    onStoreCatalogClicked()
                },
            )
        }
        // Leaves 16 dp of space after the last entry at the end of the list.
        item { Spacer(Modifier.fillMaxWidth().height(16.dp)) }
    }
}
