/*
 * Renders the in-store coupons-to-activate screen from a CouponsInStoreViewModel's UI state and
 * side-effect flow. The stateful composable collects the state and branches on Success, Failure,
 * Loading and UnsetStore. On Success it draws a background image under a lazy list with three
 * parts: visible coupons, a collapsible hidden section and a "soon activated" section. Taps go to
 * the view model (activateCoupons, onCouponClicked, getInStoreCoupons) and to the analytics
 * handler. The view model answers through side effects, which HandleSideEffects turns into
 * loading-button ids, snackbars or back navigation; loadingButtonIds is the state shared between
 * that collector and the buttons.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.UbuntuFonts
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.design.theme.m3.Title_h4
import androidx.compose.material3.MaterialTheme
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsEmptyComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsErrorComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsLoadingComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsSoonActivatedComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreSideEffect
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Owns all screen-local state, so the callers only supply the view model, the analytics handler
 * and the navigation and snackbar callbacks. Every coupon action is routed back through the view
 * model rather than handled here.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun CouponsListStoreToActivateStateful(
    viewModel: CouponsInStoreViewModel,
    analytics: CouponsAnalyticsHandler,
    onNavigationBackClicked: () -> Unit,
    navigateToBack: () -> Unit,
    onCouponClicked: (CouponModel, StoreType, Boolean) -> Unit,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
) {
    // Each new value from the view model's state flow recomposes the whole screen, including the
    // bottom bar, which reads the same state.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Wraps the view model's side-effect flow with the current lifecycle owner's lifecycle; the
    // returned flow is what HandleSideEffects collects.
    val sideEffect = rememberFlowWithLifecycle(viewModel.sideEffect, LocalLifecycleOwner.current.lifecycle)
    // Ids of coupons whose buttons show a spinner. Only HandleSideEffects writes it, on
    // UpdateLoadingButtons. The bottom button spins when the list is non-empty, and each coupon
    // row spins when the list contains its own id.
    val loadingButtonIds = remember { mutableStateOf(emptyList<String>()) }
    // Guards the one-time activation analytics event. It is held with remember, so it is reset if
    // this composable leaves composition and comes back.
    val eventSent = remember { mutableStateOf(false) }
    // Expanded flag for the hidden-coupons section; it starts collapsed and is flipped by tapping
    // the section header.
    val hiddenCouponsExpanded = remember { mutableStateOf(false) }
    // Hoisted list state, so the scroll position survives recompositions triggered by state
    // changes.
    val listState = rememberLazyListState()

    // Keyed on Unit, so the "opened" event is sent once each time this screen enters composition,
    // not on every state update.
    LaunchedEffect(Unit) {
        analytics.sendEventCouponsMagOpened()
    }

    // The "activate coupons" event is sent only once, on the first successful state
    LaunchedEffect(state) {
        // Re-runs on every state change, but only the first Success with eventSent still false
        // reports; later successes, such as after an activation, send nothing.
        if (state is CouponsInStoreUiState.Success && !eventSent.value) {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast. A null couponsNewStore reports a count of 0.
            val couponsNewStore = (state as CouponsInStoreUiState.Success).couponsInStoreUiModel.couponsNewStore
                ?: emptyList()
            // Example: a first Success with three new-store coupons sends 3, then sets eventSent
            // so that no further Success sends again.
            analytics.sendEventActivateCouponsMag(couponsNewStore.size)
            eventSent.value = true
        }
    }

    // The Scaffold's content insets exclude the navigation bars, so paddingValues adds no bottom
    // navigation-bar padding to the body.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.coupons_toolbar_to_activate_title_store),
                navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                titleStyle = MaterialTheme.typography.titleMedium,
                onNavigationClicked = { onNavigationBackClicked() },
            )
        },
        bottomBar = {
            val currentState = state
            if (currentState is CouponsInStoreUiState.Success &&
                !currentState.couponsInStoreUiModel.couponsNewStore.isNullOrEmpty()
            ) {
                // Null lists become empty lists. Membership uses CouponModel equality. Example:
                // new [A, B] and future [A] shows the button because B is not scheduled, while new
                // [A] and future [A] hides it.
                val couponsFuture = currentState.couponsInStoreUiModel.couponsFuture ?: emptyList()
                val couponsNewStore = currentState.couponsInStoreUiModel.couponsNewStore ?: emptyList()
                // The button is only shown when some new coupons are not already scheduled
                if (couponsNewStore.any { it !in couponsFuture }) {
                    // The bar has a fixed 72dp height with a white background behind the button.
                    Surface(
                        modifier = Modifier.fillMaxWidth().height(72.dp),
                        color = DsColor.White,
                    ) {
                        // Spins whenever any coupon id is loading, not only ids started from this
                        // button. On click it re-reads state and passes the full couponsNewStore
                        // list to both analytics and activateCoupons.
                        SmallButton(
                            modifier = Modifier.padding(16.dp),
                            type = ButtonType.Secondary,
                            text = stringResource(R.string.coupons_activate_all_title),
                            isLoading = loadingButtonIds.value.isNotEmpty(),
                            onClick = {
                                val coupons = (state as CouponsInStoreUiState.Success).couponsInStoreUiModel
                                    .couponsNewStore ?: emptyList()
                                analytics.sendEventActivateCouponsMagList(coupons)
                                viewModel.activateCoupons(coupons)
                            },
                        )
                    }
                }
            }
        },
        containerColor = DsColor.White,
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
    ) { paddingValues ->
        when (val currentState = state) {
            is CouponsInStoreUiState.Success -> {
                // Stacks the list over the decorative background in the same full-size box.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Decorative only, so it has no content description; Crop fills the box
                    // without distortion.
                    Image(
                        painter = painterResource(R.drawable.bg_coupons_to_activate),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Only the list takes the Scaffold padding, so the background image still
                    // extends under the top and bottom bars.
                    LazyColumn(
                        modifier = Modifier.padding(paddingValues).fillMaxHeight(),
                        state = listState,
                    ) {
                        // Null sections are treated as empty lists, so the checks below only have
                        // to test for emptiness.
                        val couponsHidden = currentState.couponsInStoreUiModel.couponsHidden ?: emptyList()
                        val couponsFuture = currentState.couponsInStoreUiModel.couponsFuture ?: emptyList()
                        val couponsVisible = currentState.couponsInStoreUiModel.couponsVisible ?: emptyList()
                        // An empty visible list shows the empty-state item, but the hidden and
                        // soon-activated sections are still appended below it when they have
                        // coupons.
                        if (couponsVisible.isEmpty()) {
                            item(key = "key_empty_state_no_visible_coupons") {
                                CouponsEmptyComponent()
                            }
                        } else {
                            // Fixed item keys keep the header and the empty state stable as the
                            // list contents change.
                            item(key = "key_title_section") {
                                Column(
                                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // Picks the singular string for exactly one coupon; otherwise
                                    // the count is formatted in. For example, 4 visible coupons
                                    // fill the plural string with 4.
                                    val title = if (couponsVisible.size == 1) {
                                        stringResource(R.string.coupons_store_section_to_activate_title_one)
                                    } else {
                                        stringResource(
                                            R.string.coupons_store_section_to_activate_title,
                                            couponsVisible.size,
                                        )
                                    }
                                    // The explicit color, size, weight and font arguments take
                                    // precedence over the matching fields of the style passed with
                                    // them.
                                    Text(
                                        text = title,
                                        color = DsColor.MainPrimary,
                                        fontSize = Dimension.fontSizeXL,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = UbuntuFonts,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.headlineSmall,
                                    )
                                    Text(
                                        text = stringResource(R.string.coupons_store_section_to_activate_subtitle),
                                        color = DsColor.MainPrimary,
                                        fontSize = Dimension.fontSizeL,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = UbuntuFonts,
                                        textAlign = TextAlign.Center,
                                        style = Title_h4,
                                    )
                                }
                            }
                            // Rows have no key, so they are identified by position, and the index
                            // is ignored. The loading flag is true while this coupon's id is in
                            // loadingButtonIds.
                            itemsIndexed(couponsVisible) { _, coupon ->
                                CouponComponent(
                                    CouponHelper.mapToUIData(coupon),
                                    loadingButtonIds.value.contains(coupon.id),
                                    true,
                                    false,
                                    StoreType.MARKET,
                                    false,
                                    false,
                                ) { action ->
                                    when (action) {
                                        // isSelected is read before the toggle to choose between
                                        // the add and remove analytics events. Both cases call
                                        // activateCoupons with a one-element list. Analytics use
                                        // coreproId, while the loading state matches on id.
                                        CouponButtonAction.ACTIVATE -> {
                                            if (!coupon.isSelected) {
                                                analytics.sendEventAddCoupon(coupon.coreproId)
                                            } else {
                                                analytics.sendEventRemoveCoupon(coupon.coreproId)
                                            }
                                            viewModel.activateCoupons(listOf(coupon))
                                        }
                                        // The view model receives currentState.storeType, whereas
                                        // the component itself is built with StoreType.MARKET. The
                                        // model, type and flag it calls back with are forwarded
                                        // unchanged to onCouponClicked.
                                        CouponButtonAction.VIEW_PRODUCTS -> {
                                            viewModel.onCouponClicked(coupon, currentState.storeType, false) { model, type, value ->
                                                onCouponClicked(model, type, value)
                                            }
                                        }
                                        else -> Unit
                                    }
                                }
                            }
                        }
                        // The whole collapsible block is one lazy item, so all hidden coupons lay
                        // out together inside it rather than lazily.
                        if (couponsHidden.isNotEmpty()) {
                            item(key = "key_hidden_coupons_section") {
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    // Tapping anywhere on the header row toggles the section; the
                                    // padding comes after clickable, so it is part of the touch
                                    // area.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { hiddenCouponsExpanded.value = !hiddenCouponsExpanded.value }
                                            .padding(horizontal = 16.dp, vertical = 12.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // Shows an up arrow while expanded and a down arrow
                                            // while collapsed, with no content description.
                                            Icon(
                                                imageVector = if (hiddenCouponsExpanded.value) {
                                                    Icons.Default.KeyboardArrowUp
                                                } else {
                                                    Icons.Default.KeyboardArrowDown
                                                },
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp),
                                                tint = DsColor.Black,
                                            )
                                            Text(
                                                text = stringResource(R.string.coupons_hidden),
                                                modifier = Modifier.padding(start = 8.dp),
                                                color = DsColor.MainPrimary,
                                                style = BodyMBold,
                                            )
                                            // Shows the hidden count in parentheses after the
                                            // label, for example "(3)" for three hidden coupons.
                                            Text(
                                                text = "(${couponsHidden.size})",
                                                modifier = Modifier.padding(start = 4.dp),
                                                color = DsColor.MainPrimary,
                                                style = BodyM,
                                            )
                                        }
                                    }
                                    // Expands and fades in when opened, and shrinks and fades out
                                    // when closed.
                                    AnimatedVisibility(
                                        visible = hiddenCouponsExpanded.value,
                                        enter = expandVertically() + fadeIn(),
                                        exit = shrinkVertically() + fadeOut(),
                                    ) {
                                        Column {
                                            // A plain forEach inside a Column, so every hidden
                                            // coupon is composed at once while the section is
                                            // expanded.
                                            couponsHidden.forEach { coupon ->
                                                CouponComponent(
                                                    CouponHelper.mapToUIData(coupon),
                                                    loadingButtonIds.value.contains(coupon.id),
                                                    true,
                                                    false,
                                                    StoreType.MARKET,
                                                    false,
                                                    false,
                                                ) { action ->
                                                    when (action) {
                                                        // Same activate handling as the visible rows: add or
                                                        // remove analytics by the prior isSelected, then a
                                                        // single-coupon activation.
                                                        CouponButtonAction.ACTIVATE -> {
                                                            if (!coupon.isSelected) {
                                                                analytics.sendEventAddCoupon(coupon.coreproId)
                                                            } else {
                                                                analytics.sendEventRemoveCoupon(coupon.coreproId)
                                                            }
                                                            viewModel.activateCoupons(listOf(coupon))
                                                        }
                                                        // Opens product details through the view model with
                                                        // the state's store type, as the visible rows do.
                                                        CouponButtonAction.VIEW_PRODUCTS -> {
                                                            viewModel.onCouponClicked(
                                                                coupon,
                                                                currentState.storeType,
                                                                false,
                                                            ) { model, type, value ->
                                                                onCouponClicked(model, type, value)
                                                            }
                                                        }
                                                        else -> Unit
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The soon-activated header is followed by one row per future coupon; the
                        // whole section is skipped when there are none.
                        if (couponsFuture.isNotEmpty()) {
                            item(key = "key_soon_activated") {
                                // The header component receives the full future list.
                                CouponsSoonActivatedComponent(couponsFuture)
                            }
                            // The loading flag is fixed at false and only VIEW_PRODUCTS is
                            // handled, so any activate action on a scheduled coupon is ignored.
                            itemsIndexed(couponsFuture) { _, coupon ->
                                CouponComponent(
                                    CouponHelper.mapToUIData(coupon),
                                    false,
                                    true,
                                    false,
                                    StoreType.MARKET,
                                    false,
                                    false,
                                ) { action ->
                                    if (action == CouponButtonAction.VIEW_PRODUCTS) {
                                        viewModel.onCouponClicked(coupon, currentState.storeType, false) { model, type, value ->
                                            onCouponClicked(model, type, value)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is CouponsInStoreUiState.Failure -> {
                // Retry calls getInStoreCoupons. isNetworkError selects how the failure is
                // presented.
                CouponsErrorComponent(
                    modifier = Modifier.padding(paddingValues),
                    isNetworkError = currentState.isNetworkError,
                    onButtonClick = viewModel::getInStoreCoupons,
                )
            }
            is CouponsInStoreUiState.Loading -> {
                // The loading indicator respects the Scaffold padding. The UnsetStore branch below
                // it draws nothing in the body.
                CouponsLoadingComponent(modifier = Modifier.padding(paddingValues))
            }
            is CouponsInStoreUiState.UnsetStore -> Unit
        }
    }

    // Called after the Scaffold in the same composition. The wrapper lambdas are captured when the
    // effect inside starts and are not swapped on later recompositions, because that effect is
    // keyed only on the flow.
    HandleSideEffects(
        context = context,
        sideEffect = sideEffect,
        loadingButtonIds = loadingButtonIds,
        displaySnackbar = { isSuccess, data -> displaySnackbar(isSuccess, data) },
        navigateToBack = { navigateToBack() },
    )
}

/**
 * Bridges one-shot view-model events into UI state and callbacks. loadingButtonIds is the only
 * shared state it writes.
 */
@Composable
private fun HandleSideEffects(
    context: Context,
    sideEffect: Flow<CouponsInStoreSideEffect>,
    loadingButtonIds: MutableState<List<String>>,
    displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
    navigateToBack: () -> Unit,
) {
    // Restarts only if the flow instance changes. Collection is cancelled when this composable
    // leaves composition.
    LaunchedEffect(sideEffect) {
        // Collects in the effect's scope. Snackbar strings are resolved through the context when
        // each effect arrives. Effects not listed are ignored.
        sideEffect.onEach { effect ->
            when (effect) {
                is CouponsInStoreSideEffect.UpdateLoadingButtons -> loadingButtonIds.value = effect.couponIds
                is CouponsInStoreSideEffect.ShowNotification -> displaySnackbar(
                    effect.variant,
                    context.getString(effect.titleRes) to context.getString(effect.messageRes),
                )
                is CouponsInStoreSideEffect.NavigateBack -> navigateToBack()
                else -> Unit
            }
        }.launchIn(this)
    }
}
