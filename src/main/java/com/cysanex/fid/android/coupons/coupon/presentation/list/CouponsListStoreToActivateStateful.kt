/*
 * Renders the in-store coupons-to-activate screen from a view model's state and reacts to its
 * one-shot events. The stateful composable collects the view model's state and picks a loading,
 * error or list body, showing an activate-all bottom bar only in the success state; both single
 * toggles and the bulk button go through viewModel.activateCoupons. A lifecycle-bound side-effect
 * flow is passed to HandleSideEffects, which writes the ids being updated into a shared
 * MutableState that the list rows and the bottom button read to show loading. It also turns finish
 * or error events into snackbars or a back navigation, and analytics are sent on entry, on first
 * success and on each user action.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coupons.R
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsListComponent
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.UpdateCouponsEvent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.compose.smallButton
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun CouponsListStoreToActivateStateful(
    viewModel: CouponsInStoreViewModel,
    analytics: CouponAnalytics,
    onCouponClicked: (CouponModel) -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
    onNavigationBackClicked: () -> Unit,
    navigateToBack: () -> Unit,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit
) {
    // collectAsState recomposes on each new state, and lambdas that read state.value, such as the
    // bulk onClick, see the value current at call time.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // The side-effect flow is bound to the current lifecycle through the shared extension and is
    // collected only inside HandleSideEffects.
    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Ids of coupons currently being updated, where empty means nothing is in progress. Only
    // HandleSideEffects writes it; the bottom button shows loading when any id is present, and the
    // list uses it per coupon.
    val loadingButtonIds = remember { mutableStateOf(emptyList<String>()) }
    // Guards trackCouponsDisplayed across recompositions; being remembered, it resets only if this
    // composable leaves composition and enters again.
    val eventSent = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition and not on state changes.
    LaunchedEffect(Unit) {
        analytics.trackScreenDisplayed()
    }

    // The displayed-coupons event is sent only once, on the first successful state
    LaunchedEffect(state.value) {
        (state.value as? CouponsInStoreUiState.Success)?.let {
            // Example: Loading then Success with 3 coupons sends 3 and sets the flag, and a later
            // Success with 2 coupons after an update sends nothing. A null coupon list counts as
            // 0.
            if (!eventSent.value) {
                analytics.trackCouponsDisplayed(it.couponsInStoreUiModel.coupons.orEmpty().size)
                eventSent.value = true
            }
        }
    }
    Scaffold(
        backgroundColor = ColorPalette.color62,
        scaffoldState = scaffoldState,
        topBar = {
            navigationHeader(
                title = stringResource(R.string.coupons_toolbar_to_activate_title_store),
                navigationIconDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconPressed = onNavigationBackClicked
            )
        },
        bottomBar = {
            if (state.value is CouponsInStoreUiState.Success) {
                // Clicking sends the whole current list, with null read as empty, to analytics and
                // then to activateCoupons. isLoading is true while any id is pending, whether from
                // this bulk call or from a single toggle.
                Surface(modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
                    content = {
                        smallButton(
                            modifier = Modifier
                                .padding(16.dp),
                            title = stringResource(R.string.coupons_activate_all_title),
                            onClick = {
                                val couponsInStore = (state.value as CouponsInStoreUiState.Success).couponsInStoreUiModel.coupons.orEmpty()
                                analytics.trackActivateAll(couponsInStore)
                                viewModel.activateCoupons(couponsInStore)
                            },
                            isLoading = loadingButtonIds.value.isNotEmpty()
                        )
                    }
                )
            }
        },
        content = { paddingValues ->
            when (val uiState = state.value) {
                is CouponsInStoreUiState.Loading -> {
                    CouponsLoadingComponent()
                }
                is CouponsInStoreUiState.Failure -> {
                    // Retry is handed down as a reference to getInStoreCoupons, so the error
                    // component reloads through the view model.
                    CouponsErrorComponent(
                        networkError = uiState.networkError,
                        getCoupons = viewModel::getInStoreCoupons
                    )
                }
                is CouponsInStoreUiState.Success -> {
                    // Only this body applies paddingValues, which keeps the list clear of the
                    // header and bottom bar; the loading and error bodies get no padding.
                    LazyColumn(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        content = {
                            item {
                                // The whole list component sits in a single item, so the
                                // LazyColumn composes it as one block rather than row by row. Both
                                // toggle directions send only an analytics event for the direction
                                // and then call the same activateCoupons with a one-coupon list.
                                CouponsListComponent(
                                    headerIcon = R.drawable.ds_ic_add_coupon,
                                    headerTitle = stringResource(R.string.coupons_store_section_available_now),
                                    couponList = uiState.couponsInStoreUiModel.coupons.orEmpty(),
                                    updatingCouponsIdList = loadingButtonIds.value,
                                    isAvailableNow = true,
                                    scanButtonClicked = { coupon -> onScanButtonClicked(coupon) },
                                    couponClicked = { coupon ->
                                        analytics.trackCouponTapped()
                                        onCouponClicked(coupon)
                                    },
                                    toggleCouponId = { coupon, activated ->
                                        if (activated) {
                                            analytics.trackCouponToggledOn(coupon.id)
                                        } else {
                                            analytics.trackCouponToggledOff(coupon.id)
                                        }
                                        viewModel.activateCoupons(listOf((coupon)))
                                    }
                                )
                            }
                        }
                    )
                }
                else -> {}
            }
        }
    )
    // Called after the Scaffold in the same composition; it draws nothing and only starts the
    // event collector.
    HandleSideEffects(context, sideEffect, loadingButtonIds, displaySnackbar, navigateToBack)
}

/**
 * Consumes one-shot update events: loading events publish pending ids, finish and error events
 * clear them and show a snackbar, and two terminal events leave the screen.
 */
@Composable
private fun HandleSideEffects(
    context: Context,
    sideEffect: Flow<UpdateCouponsEvent>,
    loadingButtonIds: MutableState<List<String>>,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
    navigateToBack: () -> Unit
) {
    // Keyed on the flow instance, so passing a new flow cancels the old collection and starts
    // another. launchIn(this) ties collection to the effect scope, which ends when this leaves
    // composition.
    LaunchedEffect(sideEffect) {
        sideEffect.onEach { event ->
            when (event) {
                is UpdateCouponsEvent.OnLoadingUpdatingCoupons -> {
                    // Replaces the whole list, so activating all of 3 coupons puts three ids here
                    // and turns the bottom button and those rows to loading.
                    loadingButtonIds.value = event.idList
                }
                is UpdateCouponsEvent.OnFinishUpdatingCouponsWithErrors -> {
                    // Each finish or error branch clears the pending ids before showing its
                    // snackbar, which stops every loading indicator.
                    loadingButtonIds.value = emptyList()
                    displaySnackbar.invoke(
                        NotificationComponent.Variant.ERROR,
                        buildSnackbarMessage(
                            context = context,
                            error = true,
                            store = true,
                            allCoupons = event.switchAllCoupons,
                            unUpdatableCoupons = event.hasUnUpdatableCoupons,
                            errorMessage = null
                        )
                    )
                }
                // This event carries no data and is matched as a single value; its snackbar uses
                // two fixed strings instead of buildSnackbarMessage.
                UpdateCouponsEvent.OnFinishUpdatingCouponsWithMaxNumberReached -> {
                    loadingButtonIds.value = emptyList()
                    displaySnackbar.invoke(
                        NotificationComponent.Variant.WARNING,
                        Pair(
                            context.getString(R.string.coupons_snackbar_max_reached_title),
                            context.getString(R.string.coupons_snackbar_max_reached_description)
                        )
                    )
                }
                is UpdateCouponsEvent.OnFinishUpdatingCouponsWithSuccess -> {
                    loadingButtonIds.value = emptyList()
                    displaySnackbar.invoke(
                        NotificationComponent.Variant.SUCCESS,
                        buildSnackbarMessage(
                            context = context,
                            error = false,
                            store = true,
                            allCoupons = event.switchAllCoupons,
                            unUpdatableCoupons = event.hasUnUpdatableCoupons,
                            errorMessage = null
                        )
                    )
                }
                is UpdateCouponsEvent.OnErrorUpdatingCoupons -> {
                    // Unlike the other branches, allCoupons is forced to false and the throwable
                    // is passed as errorMessage, where the others pass null.
                    loadingButtonIds.value = emptyList()
                    displaySnackbar.invoke(
                        NotificationComponent.Variant.ERROR,
                        buildSnackbarMessage(
                            context = context,
                            error = true,
                            store = true,
                            allCoupons = false,
                            unUpdatableCoupons = event.hasUnUpdatableCoupons,
                            errorMessage = event.throwable
                        )
                    )
                }
                // Both events leave the screen through navigateToBack without clearing
                // loadingButtonIds or showing a snackbar.
                UpdateCouponsEvent.OnErrorUserDisconnected,
                UpdateCouponsEvent.OnNoMoreCouponsInStore -> {
                    navigateToBack()
                }
            }
        }.launchIn(this)
    }
}
