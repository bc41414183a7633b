/*
 * Builds the online-coupons screen. It collects the view model's UI state and banner flag, and
 * calls getOnlineCoupons from the onResume callback of EventLifecycleObserver. It then shows a
 * loading, empty, unset-service, success or failure layout inside a modal bottom sheet that
 * displays a promotional code. The stateful function owns the promo code text and the sheet state:
 * a coupon's copy action stores the coupon's gcn and may open the sheet, and dismissing the sheet
 * clears the code. The private list screen receives all data and callbacks and lays out store
 * header, banner, discount summary, section header and coupon cards.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import androidx.compose.material3.MaterialTheme
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.OnDismiss
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponBottomSheetContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponsOnlineUiModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsDiscountComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsEmptyComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsStoreComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsUnsetServiceComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineEvent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/**
 * Stateful entry point that wires the view model, analytics and navigation callbacks to the
 * stateless layouts. onNavigateToStoreService receives true only when the current service type is
 * Clcv, and false from the unset-service layout. onShowCouponDetails is passed straight down to
 * the coupon cards.
 */
@Composable
fun CouponsListOnlineStateful(
    viewModel: CouponsOnlineViewModel,
    analytics: CouponsAnalyticsHandler,
    onNavigateToStoreService: (Boolean) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onLabelActionClicked: () -> Unit,
    onShowCouponDetails: (CouponModel) -> Unit,
) {
    // Gestion de l'état généré par le ViewModel
    val state by viewModel.state.collectAsState()

    // Gestion du code promotionnel
    var promoCode by remember { mutableStateOf("") }

    // Showing and hiding the sheet are suspend calls, so click and back callbacks launch them in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()

    // Gestion de l'état de ModalBottomSheet (popup)
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // Only the Success layout reads this flag, so the view model can hide the banner without
    // changing the main UI state.
    val displayBanner by viewModel.displayBanner.collectAsState()
    val effectFlow = viewModel.events
    // Only the disconnected-user event is handled, and it leaves the screen through the same back
    // callback as the toolbar.
    LaunchedEffectWithLifecycle(effectFlow) {
        when (it) {
            CouponsOnlineEvent.OnErrorUserDisconnected.INSTANCE -> {
                onNavigationBackClicked()
            }
        }
    }

    // Listener pour détecter l'ouverture du modal
    LaunchedEffect(modalSheetState.currentValue) {
        // The effect restarts on every sheet value change and sends the event only on Expanded.
        // Half expansion is both skipped and refused by confirmValueChange, so each opening moves
        // from Hidden to Expanded and sends one event.
        if (modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
            analytics.sendEventBottomSheetOnlineDisplayed()
        }
    }

    // Keyed on Unit, so the screen-view event is sent once when the function enters composition,
    // not on recompositions or resumes.
    LaunchedEffect(Unit) {
        analytics.sendScreenViewCouponsOnline()
    }

    // Chargement des coupons online
    EventLifecycleObserver(onResume = { viewModel.getOnlineCoupons() })

    // Resetting the code to empty before hiding means a later opening shows only the code set by
    // the next coupon click.
    modalSheetState.OnDismiss {
        promoCode = ""
        scope.launch { modalSheetState.hide() }
    }

    // The sheet content is always composed, limited to 80% of the available height, and drawn with
    // only its top corners rounded by 16 dp.
    ModalBottomSheetLayout(
        sheetContent = {
            CouponBottomSheetContent(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f), promoCode, hiltViewModel<CouponDetailsBottomSheetViewModel>())
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
    ) {
        // Navigation-bar insets are removed from the content insets, so the paddingValues passed
        // to each layout carry no bottom navigation-bar padding.
        Scaffold(
            topBar = {
                NavigationHeader(
                    title = stringResource(R.string.coupons_toolbar_title_online),
                    titleStyle = MaterialTheme.typography.titleLarge,
                    navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                    onNavigationClicked = { onNavigationBackClicked() },
                )
            },
            containerColor = DsColor.White,
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        ) { paddingValues ->
            BackHandler(modalSheetState.isVisible) {
                // The handler is enabled only while the sheet is visible, so a back press first
                // closes the sheet; otherwise back handling falls through to the rest of the
                // screen.
                scope.launch { modalSheetState.hide() }
            }

            // Copying the delegated state into a local lets each branch smart-cast it. In Success,
            // the copy callback stores the gcn and sends the click event, but it opens the sheet
            // only when the validity start date is not in the future. A not-yet-valid coupon
            // therefore updates the code without showing it. ServiceUnsetOrLex falls back to Drive
            // when its service type is null.
            when (val _state = state) {
                CouponsOnlineUiState.Loading -> CouponsLoadingComponent(Modifier.padding(paddingValues))
                is CouponsOnlineUiState.Empty -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    // With an empty service label, no store header is drawn and the empty message
                    // fills the whole column.
                    if (_state.serviceLabel.isNotEmpty()) {
                        CouponsStoreComponent(
                            storeName = _state.serviceLabel,
                            modifier = Modifier.padding(16.dp),
                            onClicked = { onNavigateToStoreService(_state.serviceType == StoreServiceType.Clcv) },
                        )
                    }
                    // The weight gives the empty message all the height left below the optional
                    // store header.
                    CouponsEmptyComponent(
                        modifier = Modifier.weight(1f),
                        online = true
                    )
                }
                is CouponsOnlineUiState.ServiceUnsetOrLex -> CouponsUnsetServiceComponent(
                    modifier = Modifier.fillMaxSize(),
                    type = _state.serviceType ?: StoreServiceType.Drive,
                    onClick = { onNavigateToStoreService(false) }
                )
                is CouponsOnlineUiState.Success ->
                    CouponsOnlineScreen(
                        serviceLabel = _state.serviceLabel,
                        serviceType = _state.serviceType,
                        displayBanner = displayBanner,
                        couponsOnlineUiModel = _state.couponsOnline,
                        onCopyPromotionalCode = { couponModel ->
                            promoCode = couponModel.gcn
                            analytics.sendEventProductsCouponsOnlineClicked()
                            if(!couponModel.isValidityStartDateInFuture)
                                scope.launch { modalSheetState.show() }
                        },
                        onShowLabelCoupon = onShowCouponDetails,
                        onNavigateToStoreService = onNavigateToStoreService,
                        onLabelActionClicked = onLabelActionClicked,
                        onDismissDisplayBanner = {
                            viewModel.dismissBanner()
                        },
                        paddingValues = paddingValues,
                    )
                is CouponsOnlineUiState.Failure -> {
                    // These analytics calls run from an effect keyed on the state, so recomposing
                    // this branch does not send them again.
                    if (_state.isNetworkError) {
                        LaunchedEffect(_state) { analytics.sendEventNetworkError() }

                        // Both error variants retry through getOnlineCoupons; they differ only in
                        // the network flag and in which analytics event is sent.
                        CouponsErrorComponent(
                            modifier = Modifier.padding(paddingValues),
                            isNetworkError = true,
                            onButtonClick = viewModel::getOnlineCoupons,
                        )
                    } else {
                        LaunchedEffect(_state) { analytics.sendEventTechnicalError() }

                        CouponsErrorComponent(
                            modifier = Modifier.padding(paddingValues),
                            isNetworkError = false,
                            onButtonClick = viewModel::getOnlineCoupons,
                        )
                    }
                }

            }
        }
    }
}

/**
 * Stateless success layout that renders everything from its parameters and reports clicks through
 * the callbacks. A null coupon list is treated as empty, both for the header count and for the
 * rows.
 */
@Composable
private fun CouponsOnlineScreen(
    serviceLabel: String,
    serviceType: StoreServiceType,
    displayBanner: Boolean,
    couponsOnlineUiModel: CouponsOnlineUiModel,
    onCopyPromotionalCode: (CouponModel) -> Unit,
    onShowLabelCoupon: (CouponModel) -> Unit,
    onNavigateToStoreService: (Boolean) -> Unit,
    onLabelActionClicked: () -> Unit,
    onDismissDisplayBanner: () -> Unit,
    paddingValues: PaddingValues,
) {

    // Resolved here because the LazyColumn builder lambda is not composable and cannot call
    // stringResource itself.
    val sectionTitle = stringResource(R.string.coupons_online_section_available_now)

    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxHeight(),
    ) {

        //region LABEL/DISCOUNT Header
        item(key = "key_coupons_store") {
            // The keyed item always exists, even when the label is empty and it emits nothing, so
            // the following items keep stable positions.
            if (serviceLabel.isNotEmpty()) {
                CouponsStoreComponent(
                    storeName = serviceLabel,
                    modifier = Modifier.padding(16.dp),
                    onClicked = { onNavigateToStoreService(serviceType == StoreServiceType.Clcv) },
                )
            }
        }

        // Closing the notice calls dismissBanner on the view model; the banner disappears once the
        // collected displayBanner flow emits false.
        item(key = "key_functional_notice") {
            if (displayBanner) {
                val title = stringResource(id = R.string.coupons_online_banner_title)
                val priorityLevelText = stringResource(id = R.string.coupons_online_banner_description)
                val actionButtonText = stringResource(id = R.string.coupons_online_banner_action)

                // High priority carries the title, the description and an action label; its action
                // and close clicks go to the two callbacks.
                FunctionalNoticeComponent(
                    priorityLevel = FunctionalNoticePriorityLevel.High(
                        title,
                        priorityLevelText,
                        actionButtonText,
                        onLabelActionClicked = { onLabelActionClicked() },
                        onCloseClicked = { onDismissDisplayBanner() }),
                    type = FunctionalNoticeType.INFORMATION
                )

            }
        }

        // Summary card for the online coupons, showing the total saving amount and how many
        // coupons expire soon.
        item(key = "key_online_discount") {
            CouponsDiscountComponent(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                amount = couponsOnlineUiModel.couponsSavingAmount,
                expiringCount = couponsOnlineUiModel.couponsExpiringSoonCount,
                isOnline = true
            )
        }
        //endregion

        item { Spacer(modifier = Modifier.size(16.dp)) }

        // SectionHeader
        item(key = "key_section_header") {
            // The count is the list size, or 0 when the list is null; for example, three coupons
            // show 3 next to the title.
            CouponSectionHeader(
                iconId = R.drawable.ds_ic_diagonal_coupon,
                title = sectionTitle,
                count = couponsOnlineUiModel.couponsOnline?.size ?: 0,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )
        }

        // Coupons list
        val couponsOnline = couponsOnlineUiModel.couponsOnline ?: emptyList()
        // Each coupon is mapped by CouponHelper.mapToUIData for display, while the callbacks
        // receive the unmapped CouponModel. Every card uses fixed flags: collapsed, no logo, HYPER
        // store type, online only. VIEW_PRODUCTS opens the coupon details, and any other action
        // goes to the copy-code path.
        itemsIndexed(couponsOnline) { couponIndex, couponOnline ->
            CouponComponent(
                couponModel = CouponHelper.mapToUIData(couponOnline),
                isLogoVisible = false,
                isCollapsed = true,
                isExpanded = false,
                storeType = StoreType.HYPER,
                isWalletExpanded = false,
                isDetailDisplayed = false,
                isOnlineOnly = true,
                onAction = { action ->
                    // The card shows the coupon; its button gives the promotional code
                    if (action == CouponButtonAction.VIEW_PRODUCTS) onShowLabelCoupon(couponOnline) else onCopyPromotionalCode(couponOnline)
                }
            )

        }

    }
}
