/*
 * Renders the coupons-in-store screen body for the current UI state, choosing a loading,
 * unset-store, error or success view. Each render first installs a back handler that hides the
 * convert bottom sheet while it is visible. The success branch gets the screen callbacks plus
 * small action objects built from the view model, the coroutine scope and the sheet state. Clicks
 * therefore route back to the view model and the shared sheet. Error branches report to analytics
 * once per failure state value.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsUnsetStoreComponent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Every dependency is kept as a constructor field, so an instance can be passed wherever a
 * composable function taking padding is expected.
 */
internal class CouponsListContent(
    private val modalSheetState: ModalBottomSheetState,
    private val onNavigateToStoreSearch: () -> Unit,
    private val analytics: CouponAnalytics,
    private val viewModel: CouponsInStoreViewModel,
    private val loadingButtonIds: State<List<String>>,
    private val onCouponClicked: (CouponModel) -> Unit,
    private val onNavigationToActivateCouponClicked: () -> Unit,
    private val onScanButtonClicked: (CouponModel) -> Unit,
    private val onViewAllConvertedCouponsClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: State<CouponsInStoreUiState>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Active only while the convert sheet is visible, so a back press then hides the sheet and
        // does not go to other back handling.
        BackHandlerComponent(
            isEnabled = modalSheetState.isVisible,
            backHandlerAction = HideConvertModalAction(coroutineScope, modalSheetState)
        )
        // The state is read once into a local so smart casts work in the branches. Reading
        // State.value inside a composable also makes it recompose when the state changes.
        when (val state = state.value) {

            CouponsInStoreUiState.Loading -> CouponsLoadingComponent()

            CouponsInStoreUiState.UnsetStore -> CouponsUnsetStoreComponent(
                modifier = Modifier.fillMaxWidth(),
                onNavigateToStoreSearch = remember(onNavigateToStoreSearch) {
                    NavigateToStoreSearchAction(onNavigateToStoreSearch)
                }
            )

            is CouponsInStoreUiState.Failure -> {
                if (state.isNetworkError) {
                    // Keyed on the failure state, so the error is tracked once per new failure
                    // value and not on every recomposition.
                    LaunchedEffect(state) { analytics.trackNetworkError() }
                    CouponsErrorComponent(
                        isNetworkError = true,
                        retry = RetryNetworkErrorAction(viewModel)
                    )
                } else {
                    LaunchedEffect(state) { analytics.trackTechnicalError() }
                    CouponsErrorComponent(
                        isNetworkError = false,
                        retry = RetryTechnicalErrorAction(viewModel)
                    )
                }
            }

            is CouponsInStoreUiState.Success -> {
                // New action objects are built each time this branch recomposes. Reading
                // loadingButtonIds.value here makes changes to the loading ids recompose the
                // screen.
                showCouponsStoreScreen(
                    selectedStoreName = state.label,
                    storeType = state.type,
                    couponsDataUiState = state.uiModel,
                    paddingValues = paddingValues,
                    onCouponClicked = onCouponClicked,
                    activateCouponSnackBar = onNavigationToActivateCouponClicked,
                    onConvertClicked = SetCouponToConvertAction(viewModel, coroutineScope, modalSheetState),
                    onScanCouponClicked = onScanButtonClicked,
                    onNavigateToStoreSearch = onNavigateToStoreSearch,
                    onViewAllConvertedCouponsClicked = onViewAllConvertedCouponsClicked,
                    onConvertAllClicked = ConvertAllCouponsAction(
                        viewModel,
                        coroutineScope,
                        modalSheetState
                    ),
                    onDisableCoupon = DisableCouponAction(analytics, viewModel),
                    analytics = analytics,
                    loadingButtonIds = loadingButtonIds.value
                )
            }

            else -> {}
        }
    }
}
