/*
 * Renders the in-store coupon screen from the view model's UI state: a loader, a prompt to pick a
 * store, an error with retry, or a lazy list of the store, the savings, counts of new and
 * scheduled coupons, the barcode conversion row and up to three sections of activated coupons.
 * Card buttons turn into view-model calls plus analytics events, and the navigation callbacks
 * leave the screen. A modal sheet confirms converting all of the selected store's coupons, read
 * from the same Success state the list shows. View-model side effects are collected with the
 * lifecycle, and the coupons reload on every resume.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponConvertBottomSheetContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsConvertBarCodeComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsDiscountComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsStoreComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsStoreFuturesComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsStoreNewComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsUnsetStoreComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreSideEffect
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/**
 * The in-store coupons of the selected store: the store, the savings, the coupons to activate and
 * the scheduled ones (both opened on the activation screen), the barcode conversion, then the
 * activated coupons of the store, of the other stores of its type and of the other type.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun CouponsListStoreStateful(
    viewModel: CouponsInStoreViewModel,
    analytics: CouponsAnalyticsHandler,
    onCouponClicked: (CouponModel, StoreType, Boolean) -> Unit,
    onViewAllConvertedCouponsClicked: () -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onNavigationToActivateCouponClicked: () -> Unit,
    onNavigateToStoreSearch: () -> Unit,
    onError: () -> Unit,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
) {
    // Every new state recomposes the screen; only a Success state fills the list, and the sheet's
    // convert click reads it too.
    val state by viewModel.state.collectAsState()
    // Gates whether the conversion row's convert action is enabled.
    val shouldShowProxiConversion by viewModel.shouldShowProxiConversion.collectAsState()
    // Used here only to hand to handleCouponsSideEffect.
    val context = LocalContext.current
    // Ids of the coupons whose buttons show a loader; handleCouponsSideEffect writes it, and each
    // selected-store card reads it through contains(coupon.id). Being remembered, it survives
    // recomposition but starts empty again when the screen re-enters composition.
    val loadingButtonIds = remember { mutableStateOf<List<String>>(emptyList()) }
    // show() and hide() on the sheet state are suspend functions, so the click callbacks and the
    // resume observer launch them in this scope.
    val scope = rememberCoroutineScope()
    // Rejecting HalfExpanded and skipping it leaves the sheet only two states, Hidden or Expanded.
    val convertSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    // The Unit key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        analytics.sendScreenViewCouponsStore()
    }

    // Reload the coupons and close the convert sheet each time the screen resumes
    EventLifecycleObserver(onResume = {
        viewModel.getInStoreCoupons()
        if (convertSheetState.isVisible) scope.launch { convertSheetState.hide() }
    })

    // The printed coupons open the barcode screen, a failed print the error banner; the other
    // effects set the loading buttons, show a snackbar or leave the screen
    LaunchedEffectWithLifecycle(viewModel.sideEffect) { effect ->
        when (effect) {
            is CouponsInStoreSideEffect.OnFinishPrintedCouponsWithSuccess -> onViewAllConvertedCouponsClicked()
            // Matched by equality, as a single value, while the success effect is matched by type
            // with is.
            CouponsInStoreSideEffect.OnFinishPrintedCouponsWithErrors -> onError()
            else -> handleCouponsSideEffect(effect, loadingButtonIds, displaySnackbar, context, onNavigationBackClicked)
        }
    }

    // The sheet wraps the whole Scaffold, so it covers the top bar as well. Its convert click
    // reads the selected store's coupons at click time (an empty list when the state isn't
    // Success), calls onConvertAllCouponClicked before convertCoupons, then hides the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            CouponConvertBottomSheetContent(
                onConvertClick = {
                    analytics.tagCouponsConfirmConvertToBarcodeAction()
                    val selected = (state as? CouponsInStoreUiState.Success)
                        ?.couponsInStoreUiModel?.couponsSelectedStore.orEmpty()
                    viewModel.onConvertAllCouponClicked()
                    viewModel.convertCoupons(selected)
                    scope.launch { convertSheetState.hide() }
                },
            )
        },
        sheetState = convertSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
    ) {
        // The content insets drop the navigation bars, so paddingValues don't include them; the
        // list ends with its own 32dp spacer instead.
        Scaffold(
            topBar = {
                NavigationHeader(
                    title = stringResource(R.string.coupons_toolbar_title_store),
                    navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                    onNavigationClicked = { onNavigationBackClicked() },
                )
            },
            containerColor = DsColor.White,
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        ) { paddingValues ->
            when (val uiState = state) {
                // While loading, only the loader shows; the sheet and the top bar stay in place.
                CouponsInStoreUiState.Loading -> CouponsLoadingComponent(Modifier.padding(paddingValues))
                // With no store chosen, the prompt's click opens the store search, as the store
                // row does in the list.
                CouponsInStoreUiState.UnsetStore -> CouponsUnsetStoreComponent(
                    modifier = Modifier.padding(paddingValues),
                    onClick = onNavigateToStoreSearch,
                )
                is CouponsInStoreUiState.Failure -> {
                    // Keyed on the failure value, so the error event fires again only when the
                    // Failure changes by equals, not on each recomposition.
                    LaunchedEffect(uiState) {
                        if (uiState.isNetworkError) analytics.sendEventNetworkError() else analytics.sendEventTechnicalError()
                    }
                    // Retry asks the view model for the coupons again with delay = true; the
                    // resume observer calls it without that argument.
                    CouponsErrorComponent(
                        modifier = Modifier.padding(paddingValues),
                        isNetworkError = uiState.isNetworkError,
                        onButtonClick = { viewModel.getInStoreCoupons(delay = true) },
                    )
                }
                is CouponsInStoreUiState.Success -> {
                    // All counts and sections below come from this one model, so they always match
                    // the same load.
                    val model = uiState.couponsInStoreUiModel
                    // A null list counts as empty: the savings count, the conversion row's
                    // printedCount and the first section all read this size.
                    val selectedStore = model.couponsSelectedStore.orEmpty()
                    // Each item has a stable key, and keys must be unique within the column;
                    // section items are prefixed with their section key so a coupon id in two
                    // sections can't clash.
                    LazyColumn(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                        item(key = "key_store") {
                            CouponsStoreComponent(
                                storeName = uiState.storeLabel,
                                modifier = Modifier.padding(16.dp),
                                onClicked = onNavigateToStoreSearch,
                            )
                        }
                        // couponCount is the number of coupons activated for the selected store,
                        // not of every section.
                        item(key = "key_discount") {
                            CouponsDiscountComponent(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                amount = model.couponsSavingAmount,
                                expiringCount = model.couponsExpiringSoonCount,
                                couponCount = selectedStore.size,
                            )
                        }
                        // New and scheduled rows both open the same activation screen; only the
                        // counts differ.
                        item(key = "key_new") {
                            CouponsStoreNewComponent(
                                modifier = Modifier.padding(16.dp),
                                newCouponsCount = model.couponsVisible.orEmpty().size,
                                onClick = onNavigationToActivateCouponClicked,
                            )
                        }
                        // Scheduled coupons are counted from couponsFuture, with null as zero.
                        item(key = "key_futures") {
                            CouponsStoreFuturesComponent(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                count = model.couponsFuture.orEmpty().size,
                                onClick = onNavigationToActivateCouponClicked,
                            )
                        }
                        // convertedCount is the printed coupons' count and printedCount the
                        // selected store's count: with 3 printed and 5 selected, the row gets 3
                        // and 5. Convert-all only opens the confirmation sheet, while view-all
                        // leaves for the barcode screen.
                        item(key = "key_convert") {
                            CouponsConvertBarCodeComponent(
                                modifier = Modifier.padding(16.dp),
                                convertedCount = model.couponsPrinted.orEmpty().size,
                                printedCount = selectedStore.size,
                                isEnabled = shouldShowProxiConversion,
                                onConvertAllClick = {
                                    analytics.tagCouponsConvertToBarcodeAction()
                                    scope.launch { convertSheetState.show() }
                                },
                                onViewAllClick = {
                                    analytics.tagCouponsDisplayBarcodeAction()
                                    onViewAllConvertedCouponsClicked()
                                },
                            )
                        }
                        // First section: coupons of the selected store, the only ones whose cards
                        // show a button loader and act on the coupon itself.
                        couponsSection(
                            key = "key_selected_store",
                            title = R.string.coupons_store_section_in_your_store,
                            coupons = selectedStore,
                        ) { coupon ->
                            // By position, as the activation list passes them: the second flag is the
                            // buttons' loader, the third shows the card's actions
                            CouponComponent(
                                CouponHelper.mapToUIData(coupon),
                                loadingButtonIds.value.contains(coupon.id),
                                true,
                                false,
                                uiState.storeType,
                                false,
                                false,
                            ) { action ->
                                when (action) {
                                    // Passes false as the flag, where the other stores' cards pass
                                    // true.
                                    CouponButtonAction.VIEW_PRODUCTS ->
                                        viewModel.onCouponClicked(coupon, uiState.storeType, false, onCouponClicked)
                                    // Sends the event before leaving for the scan screen with this
                                    // coupon.
                                    CouponButtonAction.SCAN -> {
                                        analytics.sendEventCheckBarcode()
                                        onScanButtonClicked(coupon)
                                    }
                                    // One coupon converted: onConvertCouponClicked runs first,
                                    // then the conversion of a one-item list, the same order as
                                    // convert-all.
                                    CouponButtonAction.CONVERT -> {
                                        analytics.tagCouponsConvertToBarcodeAction()
                                        viewModel.onConvertCouponClicked(coupon)
                                        viewModel.convertCoupons(listOf(coupon))
                                    }
                                    // The event carries the coupon's coreproId, as do hide and
                                    // activate.
                                    CouponButtonAction.REMOVE -> {
                                        analytics.sendEventRemoveCoupon(coupon.coreproId)
                                        viewModel.disableCoupon(coupon)
                                    }
                                    // Hiding and removing are distinct calls on the view model:
                                    // hideCoupon and disableCoupon.
                                    CouponButtonAction.HIDE -> {
                                        analytics.sendEventHideCoupon(coupon.coreproId)
                                        viewModel.hideCoupon(coupon)
                                    }
                                    // Activation goes through the list call with a single coupon.
                                    CouponButtonAction.ACTIVATE -> {
                                        analytics.sendEventAddCoupon(coupon.coreproId)
                                        viewModel.activateCoupons(listOf(coupon))
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        // Coupons of the other stores of the same type, titled with isOther =
                        // true.
                        couponsSection(
                            key = "key_other_same_type",
                            title = uiState.storeType.sectionLabel(isOther = true),
                            coupons = model.couponsOtherSameTypeStore.orEmpty(),
                        ) { coupon -> OtherStoreCoupon(coupon, viewModel, uiState, onCouponClicked) }
                        // Coupons of the stores of the other type, titled with isOther = false.
                        couponsSection(
                            key = "key_other_type",
                            title = uiState.storeType.sectionLabel(isOther = false),
                            coupons = model.couponsOtherTypeStore.orEmpty(),
                        ) { coupon -> OtherStoreCoupon(coupon, viewModel, uiState, onCouponClicked) }
                        // Bottom space after the last section, since the navigation-bar insets are
                        // left out of the padding.
                        item { Spacer(modifier = Modifier.height(32.dp)) }
                    }
                }
            }
        }
    }
}

/**
 * A titled section of activated coupons; nothing when the list is empty.
 */
private fun LazyListScope.couponsSection(
    key: String,
    title: Int,
    coupons: List<CouponModel>,
    content: @Composable (CouponModel) -> Unit,
) {
    // An empty list emits neither header nor items, so the section takes no space at all.
    if (coupons.isEmpty()) return
    // The header's key is the section key itself, different from every item key, which carries a
    // dash and an id.
    item(key = key) {
        CouponSectionHeader(
            iconId = R.drawable.ds_ic_diagonal_coupon,
            title = stringResource(title),
            count = coupons.size,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        )
    }
    // Keys read "section-id", so a coupon with id 42 in the first section is
    // "key_selected_store-42".
    items(coupons, key = { "$key-${it.id}" }) { coupon -> content(coupon) }
}

/**
 * A coupon activated for other stores: it only opens its details, valid in all those stores.
 */
@Composable
private fun OtherStoreCoupon(
    coupon: CouponModel,
    viewModel: CouponsInStoreViewModel,
    uiState: CouponsInStoreUiState.Success,
    onCouponClicked: (CouponModel, StoreType, Boolean) -> Unit,
) {
    // Cards of the other stores are collapsed and get no loading flag; of all the actions, only
    // VIEW_PRODUCTS does anything.
    CouponComponent(
        couponModel = CouponHelper.mapToUIData(coupon),
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        storeType = uiState.storeType,
        isWalletExpanded = false,
        isDetailDisplayed = false,
    ) { action ->
        if (action == CouponButtonAction.VIEW_PRODUCTS) {
            // Passes true where the selected-store section passes false.
            viewModel.onCouponClicked(coupon, uiState.storeType, true, onCouponClicked)
        }
    }
}

/**
 * Title of the coupons of the other stores: of the same type as the selected one, or of the other
 * type (a market for a hypermarket, a hypermarket for a market or a proxi).
 */
private fun StoreType.sectionLabel(isOther: Boolean): Int = when (this) {
    // HYPER: the same-type section is "other hypermarket" and the other-type section "market".
    StoreType.HYPER -> if (isOther) R.string.coupons_store_section_in_other_hypermarket else R.string.coupons_store_section_in_market
    // MARKET: the same-type section is "other market" and the other-type section "hypermarket".
    StoreType.MARKET -> if (isOther) R.string.coupons_store_section_in_other_market else R.string.coupons_store_section_in_hypermarket
    // PROXI: the same-type section is titled "market" and the other-type one "hypermarket", so a
    // proxi store's sections use the market and hypermarket titles.
    StoreType.PROXI -> if (isOther) R.string.coupons_store_section_in_market else R.string.coupons_store_section_in_hypermarket
}
