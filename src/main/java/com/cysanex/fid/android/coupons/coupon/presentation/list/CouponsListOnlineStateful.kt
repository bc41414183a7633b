/*
 * Builds the online coupons screen: a scrolling list inside a scaffold, wrapped in a modal bottom
 * sheet that shows details for a tapped coupon. The stateful composable collects the view model's
 * state and banner flag and passes them to a stateless screen composable. User actions go back up
 * as view-model intents plus navigation callbacks. A remembered selected-coupon id is shared by
 * the list callbacks and the sheet: a coupon tap sets it before showing the sheet, and the other
 * actions reset it before hiding the sheet. A user-disconnected error event sends the user back.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.coupons.R
import com.cysanex.fid.android.coupons.coupon.CouponBottomSheetContent
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsErrorEvent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.ModalSheetBackHandler
import kotlinx.coroutines.launch
import app.coupons3.CouponsOnlineUiModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponsListOnlineStateful(
    viewModel: CouponsOnlineViewModel = hiltViewModel(),
    analytics: CouponAnalytics,
    onNavigateToStoreService: (Boolean) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onLabelActionClicked: () -> Unit,
) {
    // collectAsState turns the state flow into Compose state, so reads of viewState.value further
    // down recompose the scaffold content on every new emission.
    val viewState = viewModel.state.collectAsState()
    // Holds the id passed to the sheet content. A coupon tap overwrites it. The back handler,
    // change-service and label-action paths reset it to an empty string.
    val selectedCouponId = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Rejecting HalfExpanded in confirmValueChange and setting skipHalfExpanded together limit the
    // sheet to two states, Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val scaffoldState = rememberScaffoldState()
    // The banner flag comes from a separate flow. It only drives the functional notice row,
    // independent of viewState.
    val displayBannerState = viewModel.displayBanner().collectAsState()
    // Only OnErrorUserDisconnected is handled here. Every other CouponsErrorEvent is collected but
    // triggers nothing on this screen.
    viewModel.events.LaunchedEffectWithLifecycle(
        onErrorCollector = {
            if (it == CouponsErrorEvent.OnErrorUserDisconnected) {
                onNavigationBackClicked()
            }
        }
    )
    // Keyed on currentValue, so the effect restarts on every sheet transition. Tracking fires only
    // when the sheet settles on Expanded. For example, Hidden to Expanded fires once, and Expanded
    // to Hidden fires nothing.
    LaunchedEffect(modalSheetState.currentValue) {
        if (modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
            analytics.trackExpanded()
        }
    }

    // When ModalSheetBackHandler runs this block, the selection is reset first and the suspending
    // hide is then launched in the remembered scope.
    ModalSheetBackHandler(modalSheetState) {
        selectedCouponId.value = ""
        scope.launch {
            modalSheetState.hide()
        }
    }

    // The sheet content requests its own Hilt view model, and the sheet is sized to 80 percent of
    // the available height. It receives whatever id is currently selected, even while the sheet is
    // hidden.
    ModalBottomSheetLayout(
        sheetContent = {
            val detailsViewModel = hiltViewModel<CouponDetailsBottomSheetViewModel>()
            CouponBottomSheetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f),
                couponId = selectedCouponId.value,
                model = detailsViewModel
            )
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CouponsTopBar(
                        title = stringResource(id = R.string.label_coupons_screen_title),
                        actionClick = onNavigationBackClicked
                    )
                },
                backgroundColor = ColorPalette.getColor23()
            ) { paddings ->
                CouponsOnlineScreen(
                    serviceLabel = viewModel.getServiceLabel(),
                    serviceType = viewState.value.services.serviceState,
                    shouldDisplayBanner = displayBannerState.value,
                    couponsOnlineUiModel = viewState.value.coupons,
                    onCouponClicked = { couponModel ->
                        viewModel.sendIntent(
                            CouponListIntent.CouponClicked
                        )
                        selectedCouponId.value = couponModel.couponId.orEmpty()
                        analytics.trackModel(couponModel)
                        scope.launch {
                            // show() suspends for the animation, so it is launched in the scope.
                            // The id was assigned just above, so the sheet recomposes with the
                            // tapped coupon's id. A null couponId becomes an empty string.
                            modalSheetState.show()
                        }
                    },
                    onSetServiceClicked = { isStoreService ->
                        viewModel.sendIntent(CouponListIntent.ChangeServiceClicked)
                        selectedCouponId.value = ""
                        scope.launch {
                            // launch does not suspend the caller, so onNavigateToStoreService runs
                            // right away without waiting for the hide animation to finish.
                            modalSheetState.hide()
                        }
                        onNavigateToStoreService(isStoreService)
                    },
                    onLabelActionClicked = {
                        viewModel.sendIntent(
                            CouponListIntent.ServiceBlockLabelActionClicked
                        )
                        selectedCouponId.value = ""
                        scope.launch {
                            // As with the service path, the external label callback is invoked
                            // immediately after the hide is launched, not after it completes.
                            modalSheetState.hide()
                        }
                        onLabelActionClicked()
                    },
                    paddingValues = paddings
                )
            }
        }
    )
}

/**
 * Stateless list body. It renders only the values and callbacks it receives, with padding taken
 * from the scaffold.
 */
@Composable
private fun CouponsOnlineScreen(
    serviceLabel: String,
    serviceType: StoreServiceType,
    shouldDisplayBanner: Boolean,
    couponsOnlineUiModel: CouponsOnlineUiModel,
    onCouponClicked: (CouponModel) -> Unit,
    onSetServiceClicked: (Boolean) -> Unit,
    onLabelActionClicked: () -> Unit,
    paddingValues: PaddingValues,
) {
    // Explicit item keys give the store header, notice and coupon list rows stable identities
    // across recompositions.
    LazyColumn(modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize(),
        content = {
            item(key = "key_coupons_store") {
                // The header receives onSetServiceClicked as isEdit. Its Boolean argument is
                // forwarded unchanged to onNavigateToStoreService.
                CouponsStoreServiceHeader(
                    serviceLabel = serviceLabel,
                    isEdit = onSetServiceClicked,
                    modelState = serviceType
                )
            }
            item(key = "key_functional_notice") {
                // Whether the notice renders anything depends on displayBannerState.
                CouponsFunctionalNotice(
                    displayBannerState = shouldDisplayBanner,
                    onLabelActionClicked = onLabelActionClicked
                )
            }
            item {
            }
            item(key = "key_coupons_list") {
                // The whole coupon list is emitted as a single lazy item, so CouponsList lays out
                // every coupon inside that one row.
                CouponsList(
                    uiModel = couponsOnlineUiModel,
                    onCouponClicked = onCouponClicked
                )
            }
        }
    )
}
