/*
 * Shows the checkout baskets list screen and routes its actions. CheckoutBasketsListStateful
 * collects the view model's Resource state and reacts to the view model's one-shot events. It
 * turns UI events into navigation callbacks or a reload, reloads on every resume, and sends a
 * screen view once the list succeeds. CheckoutBasketsListScreen picks a loader, an error view or
 * the basket list from that state. Errors lead either to an empty-basket component, whose variant
 * comes from connection and order history, or to a generic retry screen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.design.components.compose.m3.TitleHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.exceptions.ExpiredBasketThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalytics
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.component.ItemBasket
import com.cysanex.fid.android.presentation.ui.checkout.common.CheckoutBasketEmptyBasketComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.EmptyBasketVariant
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.BasketsListEvent
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import app.analytics.mapping2.basketAnalyticsForService
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import resource.Resource

/**
 * Owns the snackbar host and the event mapping. The stateless screen below only sends
 * BasketListEvent values back through actioner, so all navigation and view-model calls go through
 * this function.
 */
@Composable
fun CheckoutBasketsListStateful(
    viewModel: CheckoutBasketsListViewModel,
    analytics: BasketListAnalytics,
    shopperAgentAnalytics: ShopperAgentAnalytics,
    onBackClicked: () -> Unit,
    onNavigateToDetailedBasket: (BasketType) -> Unit,
    onNavigateToDiscounts: () -> Unit,
    onNavigateToAntiInflation: () -> Unit,
    onNavigateToConnect: () -> Unit,
    onNavigateToRegister: () -> Unit,
    onNavigateToFrequentPurchases: () -> Unit,
    onNavigateToLastOrders: () -> Unit,

    ) {

    // state drives both the screen body and the screen-view tracking below, and each new emission
    // recomposes this function.
    val state by viewModel.state.collectAsState()
    // Remembered so the same host survives recomposition. The marketplace snackbar here and
    // SnackBarComponent in the screen both use it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Taken during composition and used by the event handler to resolve the marketplace message
    // string.
    val context = LocalContext.current

    // Events are collected only while the lifecycle is active. A basket tap is tracked before
    // navigating, so the analytics call still reads the current service selection.
    viewModel.events.LaunchedEffectWithLifecycle {
        when (it) {
            is BasketsListEvent.NavigateToBasketDetail -> {
                analytics.trackBasketClicked(
                    viewModel,
                    it.basketType,
                    it.isBasketFullNonFood,
                    isLast = true,
                )
                // Only the basket type is passed on; the non-food flag serves analytics alone.
                onNavigateToDetailedBasket.invoke(it.basketType)
            }

            BasketsListEvent.MarketPlaceDetected -> {
                snackbarHostState.showSnackBarWithTitle(
                    title = "",
                    message = context.getString(R.string.error_anomaly_marketplace),
                    variant = Variant.Success
                )
            }
        }
    }

    // Maps each UI event to a callback or a view-model call. For example, tapping a basket sends
    // OnScreenSuccessfullyLoaded, which is tracked with isLast false and then opens that basket
    // type; the view-model path above does the same with isLast true.
    val onEvent: (BasketListEvent) -> Unit = { event ->
        when (event) {
            BasketListEvent.OnBackClicked -> onBackClicked.invoke()
            is BasketListEvent.OnScreenSuccessfullyLoaded -> {
                analytics.trackBasketClicked(
                    viewModel,
                    event.basketType,
                    event.isBasketFullNonFood,
                    isLast = false,
                )
                onNavigateToDetailedBasket.invoke(event.basketType)
            }

            // Reloads the list, and the screen then redraws from whatever viewModel.state emits
            // next.
            BasketListEvent.OnRetryClicked -> viewModel.getBasketsList()

            BasketListEvent.OnNavigateToDiscounts -> onNavigateToDiscounts.invoke()

            BasketListEvent.OnNavigateToAntiInflation -> onNavigateToAntiInflation.invoke()
            BasketListEvent.OnNavigateToConnect -> onNavigateToConnect.invoke()
            BasketListEvent.OnNavigateToRegister -> onNavigateToRegister.invoke()
            BasketListEvent.OnFrequentPurchases -> onNavigateToFrequentPurchases.invoke()
            BasketListEvent.OnLastOrders -> onNavigateToLastOrders.invoke()
        }
    }

    // The view model itself is passed down so the screen can start the connection check and read
    // the connection and order-history flows.
    CheckoutBasketsListScreen(
        model = viewModel,
        resource = state,
        analytics = analytics,
        shopperAgentAnalytics = shopperAgentAnalytics,
        snackbarHostState = snackbarHostState,
        actioner = onEvent,
    )

    // Reloads the list on every resume, so coming back from another screen, such as a basket
    // detail, shows fresh baskets.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            viewModel.getBasketsList()
        }
    )

    // Track screen event (only for Success)
    SingleEventCoroutineLauncher(
        state,
        { state is Resource.Success }
    ) {
        // userConnected is read as a snapshot when this block runs, not observed.
        analytics.sendScreenView(viewModel.userConnected.value)
        true
    }
}


/**
 * Stateless apart from the connection check. It chooses the top-bar title and the body from
 * resource and passes every user action up through actioner.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun CheckoutBasketsListScreen(
    model: CheckoutBasketsListViewModel,
    resource: Resource<List<Basket>>,
    analytics: BasketListAnalytics,
    shopperAgentAnalytics: ShopperAgentAnalytics,
    snackbarHostState: SnackbarHostState,
    actioner: (BasketListEvent) -> Unit,
) {
    // Keyed on Unit, so the connection check runs once when this screen enters composition, not on
    // each state change. Its result reaches the variant below through userConnected.
    LaunchedEffect(Unit) {
        model.checkUserConnection()
    }

    // Collecter l'état de connexion et le segment client
    val isUserConnected by model.userConnected.collectAsState()
    // Both flows are collected here so the empty-basket variant follows any later change to
    // connection or order history.
    val isNewCustomer by model.noOnlineOrders.collectAsState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.color3),
        topBar = {
            TitleHeader(
                title = when (resource) {
                    is Resource.Success -> stringResource(id = R.string.title_basket)
                    is Resource.Error -> stringResource(id = R.string.error_stateful_basket_list_title)
                    // The when has no else, so every Resource case must be listed here and again
                    // in the body below.
                    Resource.Loading, Resource.Idle -> " "
                }
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) }
    ) { padding ->
        when (resource) {
            // Idle shares the loader with Loading, so nothing else shows before the first load
            // starts.
            Resource.Loading, Resource.Idle -> BasketsLoader(modifier = Modifier.padding(padding))
            is Resource.Error -> {
                // Connection is checked first, so a disconnected user always gets Disconnected
                // whatever noOnlineOrders holds. The variant is computed for every error, but
                // only the empty-basket branch of ErrorScreen uses it.
                val emptyBasketVariant = when {
                    !isUserConnected -> {
                        // Utilisateur non connecté
                        EmptyBasketVariant.Disconnected
                    }
                    isNewCustomer -> {
                        // Utilisateur connecté, nouveau client
                        EmptyBasketVariant.NewUser
                    }
                    else -> {
                        // Utilisateur connecté, client existant
                        EmptyBasketVariant.Customer
                    }
                }
                // resource is smart-cast to Resource.Error here, which ErrorScreen requires.
                ErrorScreen(
                    modifier = Modifier.padding(padding),
                    errorState = resource,
                    emptyBasketVariant = emptyBasketVariant,
                    analytics = analytics,
                    shopperAgentAnalytics = shopperAgentAnalytics,
                    actioner = actioner,
                )
            }

            is Resource.Success -> CheckoutBasketsList(
                modifier = Modifier.padding(padding),
                baskets = resource.data,
                actioner = actioner
            )
        }
    }
}

/**
 * Placeholder shown for Loading and Idle, padded 16 dp inside the Scaffold padding.
 */
@Composable
private fun BasketsLoader(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        repeat(times = 3) {
            oneAppTheme {
            }
        }
    }
}

/**
 * Splits errors by throwable type. Four known kinds lead to the empty-basket view, and any other
 * throwable gets a retry screen.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier = Modifier,
    errorState: Resource.Error<List<Basket>>,
    emptyBasketVariant: EmptyBasketVariant,
    analytics: BasketListAnalytics,
    shopperAgentAnalytics: ShopperAgentAnalytics,
    actioner: (BasketListEvent) -> Unit,
) {
    // For example, a disconnected user whose load fails with RequireSignInThrowable sees the
    // empty-basket view with the Disconnected variant. Its connect button sends
    // OnNavigateToConnect, which the stateful function turns into onNavigateToConnect.
    when (errorState.throwable) {
        is EmptyBasketThrowable,
        is ExpiredBasketThrowable,
        is RequireSignInThrowable,
        is RequireServiceSelectionThrowable -> {
            // Keyed on the error state, so it runs once per error, not each time this branch
            // recomposes.
            LaunchedEffect(errorState) {
                analytics.sendEmptyBasketScreenView()
            }
            // Every click here becomes a BasketListEvent, so the routing lives only in the
            // stateful function's onEvent.
            CheckoutBasketEmptyBasketComponent(
                modifier = modifier.fillMaxSize(),
                shopperAgentAnalytics = shopperAgentAnalytics,
                // The built view model gives no shopper-agent flag.
                showShopperAgentCard = false,
                emptyBasketVariant = emptyBasketVariant,
                onConnectClick = { actioner(BasketListEvent.OnNavigateToConnect) },
                onSignUpClick = { actioner(BasketListEvent.OnNavigateToRegister) },
                onDiscountClick = { actioner(BasketListEvent.OnNavigateToDiscounts) },
                onFrequentPurchasesClick = { actioner(BasketListEvent.OnFrequentPurchases) },
                onLastOrdersClick = { actioner(BasketListEvent.OnLastOrders) },
            )
        }

        else -> {
            // Retry sends OnRetryClicked, which calls getBasketsList on the view model.
            ErrorMessageScreen(
                modifier = modifier.padding(16.dp),
                onRetry = { actioner(BasketListEvent.OnRetryClicked) })
        }
    }
}

@Composable
private fun CheckoutBasketsList(
    modifier: Modifier = Modifier,
    baskets: List<Basket>,
    actioner: (BasketListEvent) -> Unit
) {
    // The scroll position is kept across recompositions of this list, but it is lost whenever the
    // Success branch leaves composition, for example while state shows Loading.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        state = lazyListState
    ) {
        // No key is given, so items are identified by position. Each tap reports the basket's
        // type, reference id and non-food flag.
        items(baskets) { basket ->
            ItemBasket(basket) {
                actioner(BasketListEvent.OnScreenSuccessfullyLoaded(basket.type, basket.reference.id, basket.isEntirelyNonFood))
            }
        }
    }
}

/**
 * The basket chosen, with its analytics type under the selected service; [isLast]: the only basket
 * holding products, opened without a tap.
 */
private fun BasketListAnalytics.trackBasketClicked(
    viewModel: CheckoutBasketsListViewModel,
    basketType: BasketType,
    isBasketFullNonFood: Boolean,
    isLast: Boolean,
) {
    // Read once and used both for mapping the analytics basket type and as its own argument, so
    // the two always agree.
    val storeServiceType = viewModel.getStoreServiceType()
    // A Basket is rebuilt from just the type and the non-food flag for the mapping; its other
    // constructor arguments take their defaults.
    sendEventSelectBasket(
        Basket(type = basketType, isEntirelyNonFood = isBasketFullNonFood).basketAnalyticsForService(storeServiceType),
        storeServiceType,
        isLast,
    )
}
