/*
 * Builds the in-store coupon list screen. It reads screen state and one-shot events from
 * CouponsInStoreViewModel, lays the coupon sections out in a lazy column inside a scaffold, and
 * wraps everything in a modal bottom sheet for converting all coupons at once. Navigation is left
 * to callbacks supplied by the caller, which both the events and the button clicks invoke. The
 * list of loading button ids is a MutableState held by the stateful composable; event handling
 * replaces it and the coupon sections read it. The sheet is shown or hidden only through the two
 * helper functions, which launch its suspend animations in the composable's coroutine scope.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponConvertBottomSheetContent
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.UpdateCouponsEvent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resources.R
import app.coupons3.CouponsInStoreUiModel

/**
 * Stateful entry point that wires the view model and the caller's callbacks into the stateless
 * CouponsStoreScreen. The single-convert, disable and scan taps all call onScanButtonClicked with
 * the tapped coupon. The convert-all tap only opens the sheet, and convertAllCoupons is called
 * from the sheet's own button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponsListStoreStateful(
    viewModel: CouponsInStoreViewModel = hiltViewModel(),
    analytics: CouponAnalytics,
    onCouponClicked: (CouponModel) -> Unit,
    onViewAllConvertedCouponsClicked: () -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onNavigationToActivateCouponClicked: () -> Unit,
    onNavigateToStoreSearch: () -> Unit,
    onNavigateToErrorBanner: () -> Unit,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit
) {
    // collectAsState recomposes on each new state from the view model, so the storeName, storeType
    // and couponsInStore passed below follow the latest emission.
    val state by viewModel.state.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val sideEffect = viewModel.sideEffect
    // Wraps the same sideEffect flow with the current lifecycle for HandleSideEffects at the end.
    // The unwrapped flow drives the navigation events below.
    val sideEffects = sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Holds the ids of buttons that currently show a loading state, kept across recompositions by
    // remember. HandleSideEffects receives the MutableState itself so that event handling can
    // replace the list. Replacing it recomposes the sections that read loadingButtonIds.value.
    val loadingButtonIds = remember {
        mutableStateOf<List<String>>(listOf())
    }
    val coroutineScope = rememberCoroutineScope()

    // The sheet only moves between Hidden and Expanded. skipHalfExpanded removes the half state,
    // and confirmValueChange refuses any change to HalfExpanded, such as a drag that would settle
    // halfway.
    val convertCouponsBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // Keyed on Unit, so the screen view is tracked once when this composable enters composition,
    // not on each recomposition.
    LaunchedEffect(Unit){
        analytics.trackScreenView()
    }

    // Reload the coupons and close the convert sheet each time the screen resumes
    EventLifecycleObserver(onResume = {
        viewModel.getInStoreCoupons()
        hideConvertModal(coroutineScope = coroutineScope, modalSheetState = convertCouponsBottomSheetState)
    })

    // Only three events navigate here: a disconnected user goes back, a successful print opens the
    // converted coupons, and a print with errors shows the error banner. Any other event is
    // ignored at this point.
    sideEffect.LaunchedEffectWithLifecycle { event ->
        when (event) {
            UpdateCouponsEvent.OnErrorUserDisconnected -> onNavigationBackClicked()
            is UpdateCouponsEvent.OnFinishPrintedCouponsWithSuccess -> onViewAllConvertedCouponsClicked()
            UpdateCouponsEvent.OnFinishPrintedCouponsWithErrors -> onNavigateToErrorBanner()
            else -> Unit
        }
    }

    // The sheet content calls convertAllCoupons directly. Within this composable, the only code
    // path that hides the sheet again is the onResume handler above.
    ModalBottomSheetLayout(
        sheetContent = {
            CouponConvertBottomSheetContent(
                onConvertClicked = {
                    viewModel.convertAllCoupons()
                }
            )
        },
        sheetState = convertCouponsBottomSheetState,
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
                    NavigationBack(onBackClick = onNavigationBackClicked)
                },
                backgroundColor = ColorPalette.color62,
                content = { paddingValues ->
                    CouponsStoreScreen(
                        storeName = state.storeName,
                        storeType = state.storeType,
                        couponsInStore = state.couponsInStore,
                        paddingValues = paddingValues,
                        onCouponClicked = onCouponClicked,
                        onActivateCouponClicked = { onNavigationToActivateCouponClicked() },
                        onConvertCouponClicked = {
                            onScanButtonClicked(it)
                        },
                        onScanButtonClicked = onScanButtonClicked,
                        onSetStoreClicked = onNavigateToStoreSearch,
                        onViewAllConvertedClicked = onViewAllConvertedCouponsClicked,
                        onConvertAllCouponClicked = {
                            showConvertModal(coroutineScope = coroutineScope, modalSheetState = convertCouponsBottomSheetState)
                        },
                        onDisableCoupon = { onScanButtonClicked(it) },
                        analytics = analytics,
                        loadingButtonIds = loadingButtonIds.value
                    )
                })
        }
    )

    // Starts a LaunchedEffect that passes each event from the lifecycle-wrapped flow to
    // handleEvent, together with the loading-id state, the context and the snackbar callback.
    HandleSideEffects(
        context = context,
        sideEffect = sideEffects,
        loadingButtonIds,
        displaySnackbar
    )
}

/**
 * hide() is a suspend animation, so it is launched in the composable's scope instead of being
 * called directly. The isVisible check skips the launch when the sheet is already hidden, as on a
 * resume with the sheet closed.
 */
private fun hideConvertModal(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState
) {
    if (modalSheetState.isVisible) {
        modalSheetState.apply {
            coroutineScope.launch { hide() }
        }
    }
}

/**
 * Mirrors hideConvertModal: show() is launched only when the sheet is not visible, so tapping
 * convert-all while the sheet is open starts no extra animation.
 */
private fun showConvertModal(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState
) {
    if (!modalSheetState.isVisible) {
        modalSheetState.apply {
            coroutineScope.launch { show() }
        }
    }
}

/**
 * Stateless layout of the screen. All data arrives as parameters, and every user action is passed
 * back up through the callbacks.
 */
@Composable
private fun CouponsStoreScreen(
    storeName: String,
    storeType: StoreType,
    couponsInStore: CouponsInStoreUiModel,
    paddingValues: PaddingValues,
    onCouponClicked: (CouponModel) -> Unit,
    onActivateCouponClicked: () -> Unit,
    onConvertCouponClicked: (CouponModel) -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
    onSetStoreClicked: () -> Unit,
    onViewAllConvertedClicked: () -> Unit,
    onConvertAllCouponClicked: () -> Unit,
    onDisableCoupon: (CouponModel) -> Unit,
    analytics: CouponAnalytics,
    loadingButtonIds: List<String>
) {
    // Items are emitted in a fixed order: store header, a 16 dp gap, store info, an optional
    // empty-state block, summary, the activate and convert-all buttons, then up to three coupon
    // sections. The Scaffold's paddingValues keeps the first item clear of the top bar.
    LazyColumn(modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()) {
        item {
            StoreHeader(
                storeName = storeName,
                onSetStoreClicked = onSetStoreClicked
            )
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {
            StoreInfo(couponsInStore)
        }
        // The empty-state block is added on top of the summary and both buttons, which are emitted
        // in every case.
        if (couponsInStore.hasNoCoupons()) {
            item { NoCouponsSection() }
        }
        item { CouponsSummary(couponsInStore) }

        item {
            ActivateButton(
                couponsInStore = couponsInStore,
                onActivateCouponClicked = onActivateCouponClicked
            )
        }
        item {
            ConvertAllButton(
                storeType = storeType,
                couponsInStore = couponsInStore,
                onConvertAllCouponClicked = onConvertAllCouponClicked,
                onViewAllConvertedClicked = onViewAllConvertedClicked
            )
        }

        // orEmpty treats a null list like an empty one, so a section and its trailing 32 dp spacer
        // appear only when that list holds at least one coupon. The last section has no spacer
        // after it.
        if (couponsInStore.getSelectedStoreCoupons().orEmpty().isNotEmpty()) {
            item {
                SelectedStoreCoupons(
                    couponsInStore,
                    storeType,
                    loadingButtonIds,
                    onCouponClicked,
                    onDisableCoupon,
                    onScanButtonClicked,
                    analytics,
                    onConvertCouponClicked = onConvertCouponClicked
                )
            }

            item {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }

        if (couponsInStore.getOtherSameTypeCoupons().orEmpty().isNotEmpty()) {
            item {
                OtherSameTypeCoupons(
                    storeType,
                    couponsInStore,
                    loadingButtonIds,
                    onCouponClicked,
                    onDisableCoupon,
                    onScanButtonClicked
                )
            }

            item {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }

        if (couponsInStore.getOtherTypeCoupons().orEmpty().isNotEmpty()) {
            item {
                OtherTypeCoupons(
                    storeType,
                    couponsInStore,
                    loadingButtonIds,
                    onCouponClicked,
                    onDisableCoupon,
                    onScanButtonClicked
                )
            }
        }
    }
}

/**
 * Keyed on the flow instance: if sideEffect changes, the old collection is cancelled and a new one
 * starts. launchIn(this) ties the collection to the effect's scope, so it also stops when
 * HandleSideEffects leaves composition.
 */
@Composable
private fun HandleSideEffects(
    context: Context,
    sideEffect: Flow<UpdateCouponsEvent>,
    loadingButtonIds: MutableState<List<String>>,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit
) {
    LaunchedEffect(sideEffect) {
        sideEffect.onEach { event ->
            event.handleEvent(loadingButtonIds, displaySnackbar, context)
        }.launchIn(this)
    }
}

/**
 * isOther defaults to true. HYPER and MARKET/PROXI use the same two logos with the choice
 * reversed. For example, HYPER with isOther true returns the same drawable as MARKET or PROXI with
 * isOther false, and the other way round.
 */
private fun getLogoResId(type: StoreType, isOther: Boolean = true): Int = when (type) {
    StoreType.HYPER -> {
        if (isOther) {
            R.drawable.ic_logo_carrefour
        } else {
            R.drawable.ds_logo_carrefour_market
        }
    }
    StoreType.MARKET,
    StoreType.PROXI -> {
        if (isOther) {
            R.drawable.ds_logo_carrefour_market
        } else {
            R.drawable.ic_logo_carrefour
        }
    }
}

/**
 * Composable because stringResource reads resources from the composition. With the default
 * isOther, toLabel(StoreType.MARKET) returns coupons_store_section_in_other_market. With isOther
 * false it returns coupons_store_section_in_hypermarket, which is also what PROXI returns for
 * false. PROXI with true returns the in-market string that HYPER returns for false.
 */
@Composable
private fun toLabel(type: StoreType, isOther: Boolean = true): String = when (type) {
    StoreType.HYPER ->
        if (isOther) {
            stringResource(id = R.string.coupons_store_section_in_other_hypermarket)
        } else {
            stringResource(id = R.string.coupons_store_section_in_market)
        }
    StoreType.MARKET ->
        if (isOther) {
            stringResource(id = R.string.coupons_store_section_in_other_market)
        } else {
            stringResource(id = R.string.coupons_store_section_in_hypermarket)
        }
    StoreType.PROXI ->
        if (isOther) {
            stringResource(id = R.string.coupons_store_section_in_market)
        } else {
            stringResource(id = R.string.coupons_store_section_in_hypermarket)
        }
}
