/*
 * Renders the body of the online coupons screen by picking one component for the current
 * CouponsOnlineUiState, inside the padding the caller passes in. An instance is itself a
 * composable function of PaddingValues. It holds the sheet state, coroutine scope, analytics and
 * view model, and hands them to small action objects instead of inline lambdas. The modal sheet
 * state is shared between the back handler, which can close the sheet, and the coupon click
 * action, which also receives the selectedCouponId MutableState. Failure states also send one
 * analytics event per failure, and their button is bound to the view model.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsEmptyComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsUnsetServiceComponent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineUiState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is captured once at construction, so the State and MutableState fields must be the
 * same holders the caller observes; reading their value inside invoke is what subscribes this
 * content to recomposition.
 */
internal class CouponsListOnlineStatefulContent(
        private val modalSheetState: ModalBottomSheetState,
        private val analytics: CouponAnalytics,
        private val viewModel: CouponsOnlineViewModel,
        private val onNavigateToStoreService: (isFromActiveBanner: Boolean) -> Unit,
        private val onLabelActionClicked: () -> Unit,
        private val coroutineScope: CoroutineScope,
        private val state: State<CouponsOnlineUiState>,
        private val displayBanner: State<Boolean>,
        private val selectedCouponId: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The handler is enabled only while the sheet is visible, so back presses go to
        // CloseModalSheetAction then; when the sheet is hidden this handler stays disabled and
        // back is left to other handlers.
        BackHandlerComponent(
                enabled = modalSheetState.isVisible,
                onClicked = CloseModalSheetAction(
                        coroutineScope = coroutineScope,
                        modalSheetState = modalSheetState
                )
        )
        // The state read here is bound to couponsState so each branch can use the smart-cast
        // subtype's fields, for example the Success branch reading coupons, label and type.
        when (val couponsState = readViewState(state)) {
            CouponsOnlineUiState.Empty -> CouponsEmptyComponent(forOnline = true)
            CouponsOnlineUiState.Loading -> CouponsLoadingComponent()
            is CouponsOnlineUiState.Failure -> {
                // Tracking runs in an effect keyed on the failure state, so it does not repeat
                // when this branch recomposes.
                if (couponsState.isNetworkError) {
                    LaunchedEffect(couponsState) { analytics.trackNetworkError() }
                    // A network failure offers a retry action on the view model, while the branch
                    // below offers a reload action instead.
                    CouponsErrorComponent(
                            isNetworkError = true,
                            onButtonClicked = RetryCouponsOnlineAction(viewModel))
                } else {
                    LaunchedEffect(couponsState) { analytics.trackTechnicalError() }
                    CouponsErrorComponent(
                            isNetworkError = false,
                            onButtonClicked = ReloadCouponsOnlineAction(viewModel))
                }
            }
            is CouponsOnlineUiState.ServiceUnsetOrLex ->
                CouponsUnsetServiceComponent(
                        modifier = Modifier.fillMaxSize(),
                        selectServiceType = (readViewState(state) as CouponsOnlineUiState.ServiceUnsetOrLex).serviceType,
                        onSetServiceClicked = remember(onNavigateToStoreService) {
                            // Keyed on the navigation callback, so the action object is rebuilt
                            // only when a different callback is passed in.
                            NavigateToStoreServiceAction(onNavigateToStoreService)
                        }
                )
            is CouponsOnlineUiState.Success ->
                showCouponsOnlineScreen(
                        onLabelActionClicked = onLabelActionClicked,
                        displayBanner = displayBanner.value,
                        contentPadding = paddingValues,
                        onNavigateToStoreService = onNavigateToStoreService,
                        coupons = couponsState.coupons,
                        onCouponClicked = CouponSelectedAction(
                                analytics = analytics,
                                coroutineScope = coroutineScope,
                                selectedCouponId = selectedCouponId,
                                modalSheetState = modalSheetState
                        ),
                        label = couponsState.label,
                        selectedServiceType = couponsState.type)
            else -> { /*Do Nothing*/
            }
        }
    }
}
