/*
 * Renders the coupons screen. A stateful entry point collects the view model's coupon state and
 * its lifecycle-bound side-effect flow, and chooses which coupon list to show. Every user action
 * from the child composables goes through one actioner lambda, which turns it into view model
 * calls, analytics events or navigation callbacks. One-shot side effects become messages, barcode
 * navigation, or a snackbar whose content is stored in shared state before it is shown. The
 * stateless screen draws a header, optional in-store/online tabs, and a body chosen from the load
 * status; tab selection, dialog visibility and the snackbar variant are remembered state shared
 * between the two layers.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.HeaderActionButton
import com.cysanex.fid.android.design.components.compose.NavigationActionHeader
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeDimens
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.CouponsFilter
import com.cysanex.fid.android.presentation.ui.coupons.analytics.CouponsAnalytics
import com.cysanex.fid.android.presentation.ui.coupons.components.CouponsEmptyViewComponent
import com.cysanex.fid.android.presentation.ui.coupons.components.CouponsErrorComponent
import com.cysanex.fid.android.presentation.ui.coupons.components.CouponsLoadingComponent
import com.cysanex.fid.android.presentation.ui.coupons.components.CouponsSnackBarComponent
import com.cysanex.fid.android.presentation.ui.coupons.components.SnackbarVariant2
import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsViewModel
import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsViewModelState
import com.cysanex.fid.android.presentation.viewmodels.coupons.CouponsViewModelState.CouponsContent
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.type.AsyncState
import com.cysanex.fid.android.shared.type.dataOrNull
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * isOnlineOnly and isInStoreOnly select the mode; tabs appear only when both are false. If both
 * were true, in-store wins in the list choice below.
 */
@Composable
fun CouponsScreenStateful(
    viewModel: CouponsViewModel = hiltViewModel(),
    analytics: CouponsAnalytics,
    isOnlineOnly: Boolean,
    isInStoreOnly: Boolean,
    onBackPressed: () -> Unit,
    onFiltersPressed: (List<CouponModel>, List<CouponsFilter>, Boolean) -> Unit,
    onCouponPressed: (CouponModel, Boolean, Int) -> Unit,
    onScanPressed: (CouponModel) -> Unit,
    onFidCardPressed: () -> Unit,
    onShowBarcode: () -> Unit,
    onShowMessage: (String, Boolean) -> Unit
) {
    // We create a coroutineScope and a snackbar to handle events emitted from VM
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts on IN_STORE and is kept by remember, so it survives recomposition but is lost on a
    // configuration change. When tabs are hidden nothing writes it, so it stays IN_STORE.
    val selectedTab = remember { mutableStateOf(CouponsTabPage.IN_STORE) }
    // Set by BarcodeAction when any in-store coupon is selected, and cleared by either dialog
    // button.
    val openBurnedCacheDialog = remember { mutableStateOf(false) }
    // Null until the first activation side effect arrives; the snackbar host draws nothing while
    // it is null.
    val snackbarVariant = remember { mutableStateOf<SnackbarVariant2?>(null) }

    // The wrapped flow is the key of the LaunchedEffect below, so a new flow instance restarts
    // collection.
    val sideEffect = rememberFlowWithLifecycle(
        viewModel.sideEffect,
        LocalLifecycleOwner.current.lifecycle
    )

    // collectAsState recomposes this function on every emission; the State holder itself is passed
    // down so CouponsScreen can read the load status.
    val state = viewModel.couponsStateFlow.collectAsState()

    // Null unless the content AsyncState carries data; every later lookup uses safe calls and
    // falls back to empty lists.
    val couponsState = state.value.content.dataOrNull()
    // Filtered coupons win whenever non-empty. Otherwise the in-store list is used in in-store-only
    // mode or when the in-store tab is selected, and the online list in every other case.
    val coupons = when {
        // Example: with three filtered coupons, those three are shown even when the online tab is
        // selected.
        !couponsState?.filteredCoupons.isNullOrEmpty() -> couponsState?.filteredCoupons
        isInStoreOnly || (!isOnlineOnly && selectedTab.value == CouponsTabPage.IN_STORE) -> couponsState?.inStoreCoupons
        else -> couponsState?.onlineCoupons
    }
    val shouldShowTabs = !isOnlineOnly && !isInStoreOnly
    // Examples: online-only gives false on any tab; in-store-only gives true because the tab stays
    // IN_STORE; with tabs shown and ONLINE selected it gives false.
    val isInStore = (isInStoreOnly || shouldShowTabs) && selectedTab.value == CouponsTabPage.IN_STORE

    // Both buttons close the dialog first. Continue asks the view model to load coupons to the
    // card, and cancel only records analytics.
    if (openBurnedCacheDialog.value) {
        DialogComponent(
            DialogData.ConfirmationDialogData(
                stringResource(id = R.string.coupons_popin_loadtocard_title),
                stringResource(id = R.string.coupons_popin_loadtocard_message),
                stringResource(id = R.string.general_continue),
                stringResource(id = R.string.general_cancel),
                {
                    openBurnedCacheDialog.value = false
                    viewModel.loadCouponsToCard()
                },
                {
                    openBurnedCacheDialog.value = false
                    analytics.trackLoadToCardPopinCancel()
                }
            )
        )
    }

    // One dispatcher for every CouponsAction, handed to the header, list and footer, so each child
    // reports intent instead of calling the view model.
    val actioner: CouponsActioner = {
        when (it) {
            CouponsAction.Back -> onBackPressed.invoke()
            // Passes the unfiltered list for the current side, the available filters and the side
            // flag. When content is missing, both lists become empty.
            CouponsAction.HeaderAction ->
                onFiltersPressed.invoke(
                    if (isInStore) {
                        couponsState?.inStoreCoupons
                    } else {
                        couponsState?.onlineCoupons
                    } ?: emptyList(),
                    couponsState?.filters ?: emptyList(),
                    isInStore
                )

            CouponsAction.FidCard -> {
                analytics.trackFidCardClick()
                onFidCardPressed.invoke()
            }

            is CouponsAction.ActivateAllSwitch -> with(viewModel) {
                // Analytics fire only when the switch is turned on, but the view model is told
                // about both values.
                if (it.isChecked) {
                    analytics.trackActivateAllCoupons()
                }
                setActivateAll(it.isChecked)
            }

            is CouponsAction.ShowCouponDetails -> {
                // Records a scan click, then forwards the coupon to onScanPressed.
                analytics.trackScanClick()
                onScanPressed.invoke(it.coupon)
            }

            CouponsAction.BarcodeAction -> {
                analytics.trackBarcodeClick()
                // True only when the in-store list is present and none of its coupons is selected.
                // A null state or list makes the comparison false and takes the dialog branch.
                val noCouponSelected = couponsState?.inStoreCoupons?.none { c -> c.isSelected } == true
                if (noCouponSelected) {
                    // With no barcodes, the tap does nothing beyond the analytics call above.
                    if (!couponsState?.barcodes.isNullOrEmpty()) {
                        onShowBarcode.invoke()
                    }
                } else {
                    // Any selected coupon leads to the confirmation dialog first; loading to the
                    // card happens only after Continue.
                    openBurnedCacheDialog.value = true
                }
            }

            is CouponsAction.ActivateCoupon ->
                onCouponPressed.invoke(it.coupon, isInStore, it.position)

            is CouponsAction.SetCouponActivated ->
                with(viewModel) {
                    // The analytics event follows the requested direction, and the view model call
                    // is made either way.
                    if (it.isActivated) {
                        analytics.trackCouponActivation()
                    } else {
                        analytics.trackCouponDeactivation()
                    }
                    setCouponActivated(it.couponId, it.isActivated)
                }
        }
    }

    // The launching predicate has a side effect: before returning true, it records a display event
    // for the current side. It returns false while content has no data.
    SingleEventCoroutineLauncher(
        state = state.value.content,
        predicateForTriggeringAction = { state.value.content is AsyncState.Success },
        predicateForLaunchingEffect = {
            when (state.value.content.dataOrNull()) {
                null -> false
                else -> {
                    if (isInStore) {
                        analytics.trackInStoreCouponsDisplay()
                    } else {
                        analytics.trackOnlineCouponsDisplay()
                    }
                    true
                }
            }
        }
    )
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the coroutine below.
    val errorMessage = stringResource(id = R.string.coupons_loading_error_toast)
    // The limit is formatted into the message as the fixed text "50".
    val maxCouponReached = stringResource(id = R.string.coupons_max_selected_txt, "50")
    val activationStartsOnMessage = stringResource(id = R.string.coupons_validity_activate_on_txt)
    val couponsInfoAddedTitle = stringResource(id = R.string.coupons_info_added_title)
    val couponsInfoRemovedTitle = stringResource(id = R.string.coupons_info_removed_title)
    val couponsInfoRemovedDescription = stringResource(id = R.string.coupons_info_removed_description)
    val couponsInfoAddedErrorTitle = stringResource(id = R.string.coupons_info_added_error_title)
    val couponsInfoRemovedErrorTitle = stringResource(id = R.string.coupons_info_removed_error_title)
    val couponsInfoErrorDescription = stringResource(id = R.string.coupons_info_error_description)
    // launchIn(this) ties collection to the effect's scope, so it is cancelled when sideEffect
    // changes or the screen leaves composition.
    LaunchedEffect(sideEffect) {
        // call it once...
        sideEffect.onEach {
            when (it) {
                // Only this message passes true as the second argument; the other messages pass
                // false.
                CouponsSideEffect.LoadingError -> onShowMessage.invoke(errorMessage, true)

                CouponsSideEffect.MaxCouponsReached -> {
                    analytics.trackMaxCouponsReached()
                    onShowMessage.invoke(maxCouponReached, false)
                }

                is CouponsSideEffect.ActivationStartsOn -> {
                    // The message is the prefix text, a space, then the event's period, built by
                    // string interpolation.
                    onShowMessage.invoke(
                        "$activationStartsOnMessage ${
                            it.period
                        }", false
                    )
                }

                // Same navigation as the direct barcode path in the actioner, triggered here by
                // the view model.
                CouponsSideEffect.ShowBarcode -> onShowBarcode.invoke()

                is CouponsSideEffect.ActivationError -> {
                    // The error title depends on whether an activation or a removal failed; the
                    // description is shared.
                    val variant = SnackbarVariant2(
                        title = if (it.isActivation) couponsInfoAddedErrorTitle else couponsInfoRemovedErrorTitle,
                        message = couponsInfoErrorDescription
                    )
                    // The variant must be set before showSnackbar, because the host builds
                    // CouponsSnackBarComponent from it.
                    snackbarVariant.value = variant
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine to keep side-effect collection moving.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = variant.title)
                    }
                }

                is CouponsSideEffect.ActivationSuccess -> {
                    // A successful activation has an empty message, while a removal carries the
                    // removed description.
                    val variant = SnackbarVariant2(
                        title = if (it.isActivation) couponsInfoAddedTitle else couponsInfoRemovedTitle,
                        message = if (it.isActivation) {
                            ""
                        } else {
                            couponsInfoRemovedDescription
                        }
                    )
                    snackbarVariant.value = variant
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = variant.title)
                    }
                }
            }
        }.launchIn(this)
    }
    // State holders, not their values, are passed so that tab clicks and snackbar updates in the
    // child write back to this function's state.
    CouponsScreen(
        coupons = coupons,
        actioner = actioner,
        selectedTab = selectedTab,
        shouldShowTabs = shouldShowTabs,
        analytics = analytics,
        state = state,
        isInStoreOnly = isInStoreOnly,
        couponsState = couponsState,
        viewModel = viewModel,
        snackbarVariantState = snackbarVariant,
        snackbarHostState = snackbarHostState
    )
}

/**
 * The suppression is needed because the Scaffold content lambda ignores the PaddingValues it
 * receives.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun CouponsScreen(
    coupons: List<CouponModel>?,
    actioner: CouponsActioner,
    selectedTab: MutableState<CouponsTabPage>,
    shouldShowTabs: Boolean,
    analytics: CouponsAnalytics,
    state: State<CouponsViewModelState>,
    isInStoreOnly: Boolean,
    couponsState: CouponsContent?,
    viewModel: CouponsViewModel,
    snackbarVariantState: MutableState<SnackbarVariant2?>,
    snackbarHostState: SnackbarHostState
) {
    // The filter button appears only when the shown list is non-empty, and the snackbar host stays
    // empty until a variant is set.
    Scaffold(
        topBar = { CouponsHeader(!coupons.isNullOrEmpty(), actioner) },
        snackbarHost = {
            snackbarVariantState.value?.let { variant ->
                CouponsSnackBarComponent(snackbarHostState, variant, Modifier.padding(16.dp))
            }
        }
    ) {
        // The index comes from enum order. The tab row iterates values() in the same order, so the
        // index matches both the selected tab and tabPositions.
        val selectedTabIndex = CouponsTabPage.values().indexOf(selectedTab.value)
        Column {
            if (shouldShowTabs) {
                // edgePadding of zero aligns the first tab with the screen edge.
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    contentColor = ThemeColors.textPrimary,
                    edgePadding = 0.dp,
                    // indicator on selected tab
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            color = ThemeColors.textPrimary
                        )
                    },
                    tabs = {
                        CouponsTabPage.values().forEach { tab ->
                            Tab(
                                text = {
                                    CouponsTabItem(
                                        title = stringResource(id = tab.title)
                                    )
                                },
                                selected = tab == selectedTab.value,
                                onClick = {
                                    if (tab == CouponsTabPage.IN_STORE) {
                                        // A tab click records the display event for the new tab
                                        // before switching to it.
                                        analytics.trackInStoreCouponsDisplay()
                                    } else {
                                        analytics.trackOnlineCouponsDisplay()
                                    }
                                    selectedTab.value = tab
                                }
                            )
                        }
                    }
                )
            }
            // The body follows status, while the lists come from content. On Failure, the error
            // component's retry calls refresh on the view model.
            when (state.value.status) {
                is AsyncState.Success -> {
                    // The empty view shows only for a non-null empty list. A null list on Success
                    // goes to the content page as an empty list.
                    if (coupons != null && coupons.isEmpty()) {
                        CouponsEmptyViewComponent()
                    } else {
                        CouponsContentPage(
                            actioner = actioner,
                            isInStoreOnly = isInStoreOnly,
                            coupons = coupons ?: emptyList(),
                            isActivateAllSwitchOn = couponsState?.isActivateAllSwitchOn ?: false
                        )
                    }
                }

                // Idle is drawn the same as Loading.
                AsyncState.Loading, AsyncState.Idle -> CouponsLoadingComponent()

                is AsyncState.Failure -> CouponsErrorComponent { viewModel.refresh() }

                else -> Unit
            }
        }
    }
}

/**
 * Keeps a tab title to a single line.
 */
@Composable
private fun CouponsTabItem(title: String) {
    Text(
        text = title,
        color = ThemeColors.textPrimary,
        fontWeight = FontWeight.k(),
        overflow = TextOverflow.c(),
        maxLines = 1,
        style = MaterialTheme.typography.j()
    )
}

@Composable
private fun CouponsHeader(
    showFilterButton: Boolean,
    actioner: CouponsActioner
) {
    // The back button sends Back through the actioner, and any extra header content goes in the
    // trailing lambda.
    NavigationActionHeader(
        title = stringResource(
            id = R.string.coupons_toolbar_title_new
        ),
        contentDescriptionBackButton =
        stringResource(id = R.string.accessibility_return_to_previous_page),
        onClickBackButton = { actioner.invoke(CouponsAction.Back) }
    ) {
        // The filter button sends HeaderAction and is followed by a small spacer to separate it
        // from the screen edge.
        if (showFilterButton) {
            HeaderActionButton(
                painter = painterResource(id = R.drawable.ds_ic_filter),
                contentDescription = stringResource(id = R.string.accessibility_product_add_to_fav),
                onClick = { actioner.invoke(CouponsAction.HeaderAction) }
            )
            Spacer(modifier = Modifier.width(ThemeDimens.spacingSmall))
        }
    }
}

/**
 * The header, list and footer are each one LazyColumn item. The in-store header with the
 * activate-all switch appears only in in-store-only mode.
 */
@Composable
private fun CouponsContentPage(
    actioner: CouponsActioner,
    isInStoreOnly: Boolean,
    coupons: List<CouponModel>,
    isActivateAllSwitchOn: Boolean
) {
    // Counted once and shared by the header and the list. Example: five coupons with two selected
    // give 2.
    val activatedCouponsCount = coupons.count { it.isSelected }
    LazyColumn {
        if (isInStoreOnly) {
            item {
                inStoreCouponsHeader(
                    coupons = coupons,
                    actioner = actioner,
                    activatedCouponsCount = activatedCouponsCount,
                    isActivateAllSwitchOn = isActivateAllSwitchOn
                )
            }
        }
        item {
            couponsList(
                coupons = coupons,
                activatedCouponsCount = activatedCouponsCount,
                actioner = actioner
            )
        }
        item {
            couponsFooter(actioner = actioner)
        }
    }
}
