/*
 * Renders the coupons list screen from the view model's state and routes every user interaction
 * through one actioner lambda in CouponsListStateful. That lambda sends each CouponsListAction to
 * analytics, the view model, performance tracing or the navigation callbacks. CouponsScreen
 * chooses loading, error, empty, tabbed, in-store-only or online-only content from the
 * ContentState. The list composables send actions back up and never call the view model
 * themselves. One-shot side effects from the view model come back through handleSideEffects as
 * loading-button ids, snackbars and navigation, while coupons are reloaded on every resume and
 * results from the details screen arrive through a LiveData.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import analytics.CouponsAnalytics
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.interactors.coupons.CouponsContent
import com.cysanex.fid.android.presentation.models.CouponDetailsResult
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.CouponsFilter
import com.cysanex.fid.android.presentation.models.FilterResult
import com.cysanex.fid.android.presentation.ui.coupons.list.components.ActivateAllCouponsItem
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsAvailabilityCard
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsEmptyViewComponent
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsErrorComponent
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsHeaderActions
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsList
import com.cysanex.fid.android.presentation.ui.coupons.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.presentation.ui.coupons.list.components.InStoreCouponsDescription
import com.cysanex.fid.android.presentation.ui.coupons.list.components.LocationTabBar
import com.cysanex.fid.android.presentation.ui.coupons.list.components.OnlineCouponsDescription
import com.cysanex.fid.android.presentation.ui.coupons.list.components.ShowBarCodeButton
import com.cysanex.fid.android.presentation.ui.coupons.list.components.TabPage
import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsListViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import contentstate.ContentState
import contentstate.dataOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import performance.CouponsPerformanceTracker

/**
 * Holds the screen-local UI state and connects the view model, analytics, the performance tracker
 * and the navigation callbacks to the stateless CouponsScreen. Callbacks get the data they need as
 * arguments rather than reading state themselves.
 */
@Composable
fun CouponsListStateful(
    viewModel: CouponsListViewModel = hiltViewModel<CouponsListViewModel>(),
    analytics: CouponsAnalytics,
    performance: CouponsPerformanceTracker,
    filterResults: FilterResult?,
    updatedCouponResult: MutableLiveData<CouponDetailsResult>,
    navigateToBack: () -> Unit,
    navigateToFilters: (List<CouponModel>, List<CouponsFilter>, Boolean) -> Unit,
    navigateToFidCard: () -> Unit,
    navigateToCouponDetails: (CouponModel, Boolean, Int) -> Unit,
    navigateToScanBarCode: (CouponModel) -> Unit,
    navigateToBarCode: (() -> Unit),
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit
) {
    // Collected as Compose state, so each new view-model state recomposes the screen and refreshes
    // the lambdas below that read it.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The side-effect flow is built against the current lifecycle and is consumed only by
    // handleSideEffects further down.
    val uiEvents = viewModel.sideEffect.rememberFlowWithLifecycle(lifecycle)

    // Kept with remember rather than rememberSaveable, so the tab goes back to IN_STORE whenever
    // the composition is recreated, unlike lastUpdatedCouponFromDetails.
    val selectedTab = remember { mutableStateOf(TabPage.IN_STORE) }
    val openBurnedCacheDialog = remember { mutableStateOf(false) }
    // Written only by the UpdateLoadingButtons side effect and read by the list items to show
    // which coupon buttons are busy.
    val loadingButtonIds = remember { mutableStateOf(emptyList<String>()) }
    // Saveable so that the last coupon applied from the details screen survives recreation, which
    // lets the observer below skip it if it is delivered again.
    val lastUpdatedCouponFromDetails =
        rememberSaveable { mutableStateOf<CouponDetailsResult?>(null) }
    // Filled when the load-to-card dialog opens and used to pick the plural forms of its title and
    // message.
    val numberActivateCoupon = remember { mutableStateOf(0) }

    CouponsScreen(
        couponContentState = state.couponContentState,
        selectedTab = selectedTab,
        filteredCouponsIdsSelected = state.filterResult?.coupons?.map { it.id } ?: emptyList(),
        openBurnedCacheDialog = openBurnedCacheDialog,
        numberActivateCoupon = numberActivateCoupon.value,
        loadingButtonIds = loadingButtonIds.value,
        actioner = { action ->
            when (action) {
                CouponsListAction.ConfirmLoadToCard -> {
                    if (selectedTab.value == TabPage.IN_STORE) {
                        analytics.trackLoadToCardConfirmedInStore()
                    } else analytics.trackLoadToCardConfirmedOnline()
                    openBurnedCacheDialog.value = false
                    // Only the selected in-store coupons are sent to the card, whatever tab is
                    // showing; a missing Success state yields an empty list.
                    val selectedCoupons =
                        state.couponContentState.dataOrNull()?.inStoreCoupons?.filter { it.isSelected() }
                            ?: emptyList()
                    viewModel.loadCouponsToCard(selectedCoupons)
                }

                CouponsListAction.CancelLoadToCard -> {
                    if (selectedTab.value == TabPage.IN_STORE) {
                        analytics.trackLoadToCardCancelledInStore()
                    } else analytics.trackLoadToCardCancelledOnline()
                    openBurnedCacheDialog.value = false
                }

                CouponsListAction.OpenLoadToCardDialog -> {
                    openBurnedCacheDialog.value = true
                    // The count is read at the moment the dialog opens, so the dialog text
                    // reflects activations made before that point.
                    numberActivateCoupon.value = viewModel.getActivatedCouponsCount()
                    analytics.trackLoadToCardDialogDisplayed()
                }

                CouponsListAction.Retry -> {
                    viewModel.retry()
                }

                is CouponsListAction.Navigation -> {
                    // The filters lambda is built here because it needs state and the selected
                    // tab, which handleNavigationAction does not receive.
                    handleNavigationAction(
                        action,
                        analytics,
                        selectedTab,
                        navigateToBack,
                        {
                            val couponsContent = state.couponContentState.dataOrNull()
                            navigateToFilters(
                                if (selectedTab.value == TabPage.IN_STORE) {
                                    couponsContent?.inStoreCoupons.orEmpty()
                                } else couponsContent?.onlineCoupons.orEmpty(),
                                state.filterResult?.filters.orEmpty(),
                                selectedTab.value == TabPage.IN_STORE
                            )
                        },
                        navigateToFidCard
                    )
                }

                is CouponsListAction.CouponAction -> {
                    // Activate-all acts on the full in-store list from the current state, not on
                    // the filtered subset the user sees.
                    handleCouponAction(
                        action,
                        analytics,
                        viewModel,
                        navigateToScanBarCode,
                        state.couponContentState.dataOrNull()?.inStoreCoupons ?: emptyList(),
                        navigateToCouponDetails
                    )
                }

                is CouponsListAction.Performance -> {
                    trackCouponsEvent(action, performance)
                }

                // The in-store tab records two analytics events before navigating, while the
                // online tab records one.
                CouponsListAction.ShowBarCode -> {
                    if (selectedTab.value == TabPage.IN_STORE) {
                        analytics.trackShowBarCodeInStore()
                        analytics.trackBarCodeDisplayedInStore()
                    } else analytics.trackShowBarCodeOnline()
                    navigateToBarCode()
                }
            }
        }
    )

    handleSideEffects(
        context = context,
        sideEffect = uiEvents,
        loadingButtonIds = loadingButtonIds,
        analytics = analytics,
        displaySnackbar = { isSuccess, data -> displaySnackbar(isSuccess, data) },
        navigateToBarCode = { navigateToBarCode() },
        navigateToBack = { navigateToBack() }
    )

    // Coupons are reloaded with the filter results passed in on every resume, including the first
    // one and each return from another screen.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = { viewModel.loadCoupons(filterResults) }
    )

    // Displayed-coupons analytics are tied to the content state and to a condition that holds only
    // on Success. The filtered or unfiltered event is chosen from state.isFiltered.
    SingleEventCoroutineLauncher(
        state.couponContentState,
        { state.couponContentState is ContentState.Success }
    ) {
        if (state.isFiltered) {
            analytics.trackFilteredCouponsDisplayed()
        } else analytics.trackCouponsDisplayed()
        true
    }

    val couponResultOwner = LocalLifecycleOwner.current
    // Keyed on both the LiveData and the lifecycle owner, so the observer is registered again if
    // either changes and removed when the composable leaves composition.
    DisposableEffect(updatedCouponResult, couponResultOwner) {
        // Filters out consecutive equal values at the LiveData level before the saved-value check
        // below.
        val distinctCouponResult = updatedCouponResult.distinctUntilChanged()
        // A LiveData hands its current value to each new observer, so after recreation the same
        // result can arrive again. Comparing it with the saved value stops updateCoupon from
        // running twice for one result.
        val couponResultObserver = Observer<CouponDetailsResult> { newCoupon ->
            if (newCoupon != lastUpdatedCouponFromDetails.value) {
                lastUpdatedCouponFromDetails.value = newCoupon
                lastUpdatedCouponFromDetails.value?.let { viewModel.updateCoupon(it) }
            }
        }
        distinctCouponResult.observe(couponResultOwner, couponResultObserver)
        onDispose { distinctCouponResult.removeObserver(couponResultObserver) }
    }
}

/**
 * Stateless layout that receives the screen state and the tab and dialog holders, and reports
 * every interaction through actioner.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun CouponsScreen(
    couponContentState: ContentState<CouponsContent>,
    selectedTab: MutableState<TabPage>,
    filteredCouponsIdsSelected: List<String>,
    openBurnedCacheDialog: MutableState<Boolean>,
    numberActivateCoupon: Int,
    loadingButtonIds: List<String>,
    actioner: (CouponsListAction) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            HeaderComponent(
                title = stringResource(R.string.coupons_toolbar_title_new),
                navigationContentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationClick = { actioner(CouponsListAction.Navigation.Back) },
                actions = { CouponsHeaderActions(couponContentState, actioner) }
            )
        }
    ) {
        when (couponContentState) {
            // Idle is shown like Loading, so the spinner is up before the first load starts.
            ContentState.Loading, ContentState.Idle -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CouponsLoadingComponent()
                }
            }

            is ContentState.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CouponsErrorComponent({ actioner(CouponsListAction.Retry) })
                }
            }

            is ContentState.Success -> {
                // The three emptiness checks choose the layout. With in-store and online both
                // present, tabs are shown. With no in-store and no burnt coupons, the online list
                // or the empty view is shown. Otherwise the in-store list is shown, even when it
                // is empty but burnt coupons exist.
                val hasInStoreCoupons = couponContentState.data.inStoreCoupons.isNotEmpty()
                val hasOnlineCoupons = couponContentState.data.onlineCoupons.isNotEmpty()
                val hasBurntCoupons = couponContentState.data.burntCoupons.isNotEmpty()
                // For example, zero in-store, three online and zero burnt coupons fall to the
                // second branch and show OnlineCoupons without a tab bar.
                if (hasInStoreCoupons && hasOnlineCoupons) {
                    MultipleCouponsStatus(
                        selectedTab,
                        couponContentState,
                        filteredCouponsIdsSelected,
                        loadingButtonIds,
                        actioner
                    )
                } else if (!hasInStoreCoupons && !hasBurntCoupons) {
                    if (hasOnlineCoupons) {
                        OnlineCoupons(
                            couponContentState.data.onlineCoupons,
                            filteredCouponsIdsSelected,
                            loadingButtonIds,
                            actioner
                        )
                    } else {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CouponsEmptyViewComponent(couponContentState.data.burntCoupons.isNotEmpty()) {
                                actioner(CouponsListAction.Navigation.Filters)
                            }
                        }
                    }
                } else {
                    InStoreCoupons(
                        couponContentState.data.inStoreCoupons,
                        couponContentState.data.burntCoupons,
                        filteredCouponsIdsSelected,
                        loadingButtonIds,
                        hasBurntCoupons,
                        actioner
                    )
                }
            }

            else -> {}
        }
    }

    // The dialog is drawn after the Scaffold, so it appears over the list. Closing it happens only
    // through the confirm or cancel actions, which reset openBurnedCacheDialog.
    if (openBurnedCacheDialog.value) {
        // getQuantityString picks the singular or plural form from numberActivateCoupon, for
        // example the one form for 1 and the other form for 5 in English.
        val title = LocalContext.current.resources
            .getQuantityString(R.plurals.coupons_popin_load_to_card_title, numberActivateCoupon)
        val message = LocalContext.current.resources
            .getQuantityString(R.plurals.coupons_popin_load_to_card_message, numberActivateCoupon)
        DialogComponent(
            DialogData.Confirmation(
                title,
                message,
                stringResource(R.string.general_convert),
                stringResource(R.string.general_cancel),
                { actioner(CouponsListAction.ConfirmLoadToCard) },
                { actioner(CouponsListAction.CancelLoadToCard) }
            )
        )
    }
}

/**
 * Draws the in-store list and can be reached either directly from CouponsScreen or through the
 * in-store tab.
 */
@Composable
private fun InStoreCoupons(
    coupons: List<CouponModel>,
    burntCoupons: List<CouponModel>,
    filteredCouponsIdsSelected: List<String>,
    loadingButtonIds: List<String>,
    hasBurnedCoupons: Boolean,
    actioner: (CouponsListAction) -> Unit
) {
    val state = rememberLazyListState()
    // Computed on the unfiltered list, so one activated coupon that is barcode compatible enables
    // the show-barcode button even if a filter hides it.
    val isButtonActivated = coupons.any {
        it.state == CouponModel.State.ACTIVATED && it.isBarcodeCompatible
    }
    // The displayed list and the trace count come from filterCouponsByIds applied to the filter's
    // coupon ids.
    val filteredCoupons = filterCouponsByIds(coupons, filteredCouponsIdsSelected)
    // The start trace is sent while this composable's body runs, and the stop trace is sent when
    // the LazyColumn content block runs, so they pair once per pass through both.
    actioner(CouponsListAction.Performance.StartTrace("coupons_in_store", filteredCoupons.size))
    LazyColumn(state = state) {
        // The availability card is always added, so an empty in-store list with burnt coupons
        // still shows it with no other rows.
        item(key = "in_store_coupons_availability_card") {
            CouponsAvailabilityCard(
                coupons = filteredCoupons,
                hasBurnedCoupons = hasBurnedCoupons,
                onLoadToCardClick = { actioner(CouponsListAction.OpenLoadToCardDialog) }
            )
        }
        // The description, activate-all row, list and barcode button appear only when there is at
        // least one in-store coupon.
        if (coupons.isNotEmpty()) {
            item(key = "in_store_coupons_description") {
                InStoreCouponsDescription()
            }
            item(key = "in_store_coupon_activate_all") {
                // The checkbox state is worked out from all in-store coupons, not the filtered
                // ones, which matches the list that ActivateAll updates.
                ActivateAllCouponsItem(
                    isChecked = areAllCouponsSelected(coupons),
                    loadingButtonIds = loadingButtonIds,
                    onCheckedChange = { isActivated ->
                        actioner(CouponsListAction.CouponAction.ActivateAll(isActivated))
                    }
                )
            }
            item(key = "in_store_coupons") {
                CouponsList(filteredCoupons, loadingButtonIds, actioner)
            }
            item(key = "show_barcode") {
                ShowBarCodeButton(
                    enabled = isButtonActivated,
                    onClick = { actioner(CouponsListAction.ShowBarCode) }
                )
            }
        }
        actioner(CouponsListAction.Performance.StopTrace)
    }
}

/**
 * Shown only when both in-store and online coupons exist. The tab bar sends SelectTab, which
 * updates selectedTab and so switches the list below.
 */
@Composable
private fun MultipleCouponsStatus(
    selectedTab: MutableState<TabPage>,
    couponContentState: ContentState.Success<CouponsContent>,
    filteredCouponsIdsSelected: List<String>,
    loadingButtonIds: List<String>,
    actioner: (CouponsListAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LocationTabBar(selectedTab.value) { tabPage ->
            actioner(CouponsListAction.Navigation.SelectTab(tabPage))
        }
        // Only IN_STORE and ONLINE draw content. Any other TabPage leaves the area under the tab
        // bar empty.
        when (selectedTab.value) {
            TabPage.IN_STORE -> {
                InStoreCoupons(
                    couponContentState.data.inStoreCoupons,
                    couponContentState.data.burntCoupons,
                    filteredCouponsIdsSelected,
                    loadingButtonIds,
                    couponContentState.data.burntCoupons.isNotEmpty(),
                    actioner
                )
            }

            TabPage.ONLINE -> {
                OnlineCoupons(
                    couponContentState.data.onlineCoupons,
                    filteredCouponsIdsSelected,
                    loadingButtonIds,
                    actioner
                )
            }

            else -> {}
        }
    }
}

/**
 * Draws the online list with the same filtering and tracing steps as InStoreCoupons, without the
 * availability card, activate-all row or barcode button.
 */
@Composable
private fun OnlineCoupons(
    coupons: List<CouponModel>,
    filteredCouponsIdsSelected: List<String>,
    loadingButtonIds: List<String>,
    actioner: (CouponsListAction) -> Unit
) {
    val state = rememberLazyListState()
    val filteredCoupons = filterCouponsByIds(coupons, filteredCouponsIdsSelected)
    actioner(CouponsListAction.Performance.StartTrace("coupons_online", filteredCoupons.size))
    LazyColumn(state = state) {
        item(key = "online_coupon_description") {
            OnlineCouponsDescription()
        }
        item(key = "online_coupons") {
            CouponsList(filteredCoupons, loadingButtonIds, actioner)
        }
        actioner(CouponsListAction.Performance.StopTrace)
    }
}

private fun areAllCouponsSelected(coupons: List<CouponModel>): Boolean {
    // The guard is needed because all() returns true on an empty list, which would otherwise show
    // the activate-all box as checked with nothing in it.
    if (coupons.isEmpty()) return false
    // 40 selected coupons already count as a complete selection
    return coupons.filter { it.isSelected() }.size >= 40 || coupons.all { it.isSelected() }
}

/**
 * Only ToggleActivation and ActivateAll change data in the view model. OpenDetails and ScanBarCode
 * only navigate, and ScanBarCode also tracks a click.
 */
private fun handleCouponAction(
    action: CouponsListAction.CouponAction,
    analytics: CouponsAnalytics,
    viewModel: CouponsListViewModel,
    navigateToScanBarCode: (CouponModel) -> Unit,
    coupons: List<CouponModel>,
    navigateToCouponDetails: (CouponModel, Boolean, Int) -> Unit
) {
    when (action) {
        is CouponsListAction.CouponAction.ToggleActivation -> {
            if (action.isActivated) analytics.trackCouponActivated()
            else analytics.trackCouponDeactivated()
            // A single toggled coupon goes through the same view-model call as activate-all, with
            // isPush set to false here and true for ActivateAll.
            viewModel.updateCouponsActivation(listOf(action.coupon), action.isActivated, isPush = false)
        }

        is CouponsListAction.CouponAction.OpenDetails -> {
            // The details screen also gets the current count of activated coupons from the view
            // model.
            navigateToCouponDetails(action.coupon, action.isActivated, viewModel.getActivatedCouponsCount())
        }

        is CouponsListAction.CouponAction.ScanBarCode -> {
            analytics.trackScanBarCodeClicked()
            navigateToScanBarCode(action.coupon)
        }

        is CouponsListAction.CouponAction.ActivateAll -> {
            // Only turning all coupons on is tracked. Turning all off still updates the view model
            // but sends no analytics event.
            if (action.isActivated) analytics.trackAllCouponsActivated()
            viewModel.updateCouponsActivation(coupons, action.isActivated, isPush = true)
        }
    }
}

private fun trackCouponsEvent(
    action: CouponsListAction.Performance,
    performance: CouponsPerformanceTracker
) {
    // StartTrace starts the named trace and then records the coupon count. StopTrace only stops
    // it.
    if (action is CouponsListAction.Performance.StartTrace) {
        performance.startTrace(action.traceName)
        performance.setCouponsCount(action.couponsCount)
    } else if (action == CouponsListAction.Performance.StopTrace) {
        performance.stopTrace()
    }
}

private fun handleNavigationAction(
    action: CouponsListAction.Navigation,
    analytics: CouponsAnalytics,
    selectedTab: MutableState<TabPage>,
    navigateToBack: () -> Unit,
    navigateToFilters: () -> Unit,
    navigateToFidCard: () -> Unit
) {
    // Only the FidCard case records analytics before navigating. SelectTab never navigates and
    // only changes the shared tab state.
    when (action) {
        CouponsListAction.Navigation.Back -> navigateToBack()
        CouponsListAction.Navigation.Filters -> navigateToFilters()
        CouponsListAction.Navigation.FidCard -> {
            analytics.trackFidCardClicked()
            navigateToFidCard()
        }

        is CouponsListAction.Navigation.SelectTab -> selectedTab.value = action.tabPage
    }
}

/**
 * Turns view-model side effects into UI changes. It needs the Context to turn snackbar string
 * resources into text at the moment each effect arrives.
 */
@Composable
private fun handleSideEffects(
    context: Context,
    sideEffect: Flow<CouponsListSideEffect>,
    loadingButtonIds: MutableState<List<String>>,
    analytics: CouponsAnalytics,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
    navigateToBarCode: () -> Unit,
    navigateToBack: () -> Unit
) {
    // Collects the one-shot side effects for as long as the flow instance stays the same
    LaunchedEffect(sideEffect) {
        // The collection runs in the LaunchedEffect scope, so it is cancelled when the effect
        // leaves composition or is restarted for a new flow.
        sideEffect.onEach { effect ->
            when (effect) {
                is CouponsListSideEffect.UpdateLoadingButtons -> {
                    // The whole list of busy coupon ids is replaced each time, so an empty list
                    // clears every loading button.
                    loadingButtonIds.value = effect.couponIds
                }

                is CouponsListSideEffect.ShowSnackbar -> {
                    // Both the title and the message are resolved to strings here, so
                    // displaySnackbar gets plain text and not resource ids.
                    displaySnackbar(
                        effect.variant,
                        Pair(context.getString(effect.titleRes), context.getString(effect.messageRes))
                    )
                }

                CouponsListSideEffect.NavigateToBarCode -> navigateToBarCode()
                CouponsListSideEffect.NavigateToBack -> navigateToBack()
                else -> Unit
            }
        }.launchIn(this)
    }
}
