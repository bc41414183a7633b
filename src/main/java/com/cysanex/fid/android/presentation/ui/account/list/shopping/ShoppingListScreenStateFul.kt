/*
 * Shows the favorites shopping list and connects its user actions to a view model, analytics and
 * navigation callbacks. ShoppingListScreenStateFul collects the view model's UI state and
 * side-effect flow, and refetches favorites whenever the lifecycle owner resumes. It then passes
 * wrapped lambdas down to the stateless ShoppingListScreen, which picks a loading, list, empty or
 * error body from the Resource case. ShoppingListWithItems lays the items out in a lazy column. A
 * local MutableState of BottomSheetState controls whether the quantity picker sheet is shown: a
 * list action sets it to QuantityPicker, and dismissing the sheet or confirming a quantity sets it
 * back to NoBottomSheet.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment.ParentScreen
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Resource
import resource.Resource.Error
import resource.Resource.Idle
import resource.Resource.Loading
import resource.Resource.Success
import resource.dataOrNull

/**
 * Stateless and holds no state of its own; both the header subtitle and the body come from the
 * same productResult, so each new Resource value updates both together.
 */
@Composable
private fun ShoppingListScreen(
    productResult: Resource<List<FeedItem>>,
    onAddToCart: (PlpItemData, Int) -> Unit,
    onCardPressed: (OfferIdentifier, ProductPlp, Int) -> Unit,
    onNavigationBackClicked: () -> Unit,
    onOpenLogin: () -> Unit,
    onOpenPlp: () -> Unit,
    onRemoveFromFavorite: (ProductPlp) -> Unit,
    onOpenQuantityBackDrop: (PlpItemData, Int) -> Unit,
    onOpenSubstitutionBackDrop: (PlpItemData) -> Unit,
    onRetryClicked: () -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
) {
    Scaffold(
        topBar = {

            val subTitle = when (productResult) {
                is Loading,
                Idle,
                is Error -> ""

                is Success -> {
                    // Only ProductModel entries are counted, so other FeedItem kinds do not
                    // inflate the subtitle. For example, three products plus one other item give a
                    // count of 3.
                    val filteredData = productResult.data.filterIsInstance<FeedItem.ProductModel>()
                    val count = filteredData.count()
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument shown in the text.
                    pluralStringResource(R.plurals.common_product, count, count)
                }
            }

            HeaderComponent(
                heading = stringResource(R.string.favorite_screen_title),
                subHeading = subTitle,
                labelLeft = stringResource(R.string.common_back),
                onClickLeft = onNavigationBackClicked,
            )
        },
    ) { paddingValues ->
        when (productResult) {
            is Idle,
            Loading,
            -> {
                OrderOnlineLoadingScreen()
            }
            is Success -> {
                // This check covers the whole list, non-product items included, so a list holding
                // only non-product items still takes the list branch while its subtitle counts
                // zero products.
                if (productResult.data.isNotEmpty()) {
                    ShoppingListWithItems(
                        data = productResult.data,
                        padding = paddingValues,
                        onAddToCart = onAddToCart,
                        onCardPressed = onCardPressed,
                        onRemoveFromFavorite = onRemoveFromFavorite,
                        onOpenQuantityBackDrop = onOpenQuantityBackDrop,
                        onOpenSubstitutionBackDrop = onOpenSubstitutionBackDrop,
                        onMixingPressed = onMixingPressed,
                        onAntiInflationClick = onAntiInflationClick,
                    )
                } else {
                    // An empty Success shows the empty screen, whose action opens the product
                    // listing.
                    ShoppingListEmptyScreen(
                        description = stringResource(R.string.add_to_shopping_list_empty_subtitle_screen),
                        onOpenPlp,
                    )
                }
            }
            is Error -> {
                // A sign-in-required failure reuses the empty-screen layout with a login action
                // instead of offering a retry; any other throwable shows the generic error screen.
                if (productResult.throwable is RequireSignInThrowable) {
                    ShoppingListEmptyScreen(
                        description = stringResource(R.string.shopping_list_empty_signinRequired),
                        onOpenLogin,
                    )
                } else {
                    // The stateful wrapper maps this retry to a new fetchFavorites call.
                    ErrorMessageScreen(onRetry = { onRetryClicked() })
                }
            }
        }
    }
}

/**
 * Stateful entry point. Every child callback is wrapped here so that analytics events and view
 * model calls happen before the caller's navigation lambda runs.
 */
@Composable
fun ShoppingListScreenStateFul(
    onCardPressed: (offer: OfferIdentifier, isFood: Boolean) -> Unit,
    onOpenSubstitutionBackDrop: () -> Unit,
    onOpenPlp: () -> Unit,
    onOpenLogin: () -> Unit,
    onNavigationBackClicked: () -> Unit,
    onDisplaySnackbar: (NotificationComponent.Variant, String) -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onOpenServiceSelection: () -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    viewModel: ShoppingListViewModel = hiltViewModel(),
    analytics: AccountListShoppingAnalytics) {

    val context = LocalContext.current
    // Each new uiState value recomposes this function and, through it, ShoppingListScreen.
    val screenState by viewModel.uiState.collectAsState()
    // The side-effect flow is only wrapped here with the current lifecycle. The LaunchedEffect
    // further down actually collects it.
    val sideEffect = rememberFlowWithLifecycle(
        viewModel.sideEffect,
        LocalLifecycleOwner.current.lifecycle,
    )
    val coroutineScope = rememberCoroutineScope()
    // The sheet state lives here and not inside the sheet, so the quantity callback below can
    // animate it closed before clearing the bottom-sheet selection.
    val sheetState = rememberModalBottomSheetState()

    val bottomSheetViewType: MutableState<BottomSheetState> =
        remember { mutableStateOf(BottomSheetState.NoBottomSheet) }

    // Favorites are refetched each time the lifecycle owner resumes, so the list reflects changes
    // made on other screens.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = { viewModel.fetchFavorites() },
    )

    // The empty-list event is sent once each time the loaded list becomes empty, not on every
    // recomposition.
    val isLoadedEmpty =
        screenState.items is Success && (screenState.items as Success<List<FeedItem>>).data.isEmpty()
    // Keyed on the boolean, the effect restarts only when emptiness flips. A flip back to
    // non-empty runs the block without sending anything.
    LaunchedEffect(isLoadedEmpty) {
        if (isLoadedEmpty) {
            analytics.trackEmptyShoppingList(ParentScreen.ACCOUNT_LIST)
        }
    }

    // Only Success states are considered. The completion lambda returns false when there are no
    // product items and true after the displayed-products event has been sent.
    SingleEventCoroutineLauncher(state = screenState,
        filterCondition = {
            screenState.items is Success
        },
        completeAction = {
            val items = screenState.items.dataOrNull()
            val products =
                items?.filterIsInstance<FeedItem.ProductModel>()?.map { item -> item.plpItemData.productPlp }
            if (products.isNullOrEmpty()) {
                // Reached both when dataOrNull gives null and when the list holds no ProductModel
                // at all.
                return@SingleEventCoroutineLauncher false
            } else {
                analytics.trackProductsDisplayed(products, ParentScreen.ACCOUNT_LIST)
                return@SingleEventCoroutineLauncher true
            }
        })

    // Adding to cart passes 0 as the current quantity and 1 as the new one, and forwards the
    // callback's Int unchanged as notifyBackend. Card presses, login and mixing send an analytics
    // event before navigating. Removing a favorite is keyed by the product's gtin value.
    ShoppingListScreen(
        productResult = screenState.items,
        onAddToCart = { plpItem, notifyBackend ->
            viewModel.updateProductQuantity(context, plpItem, 0, 1, notifyBackend)
        },
        onCardPressed = { offer, item, index ->
            analytics.trackProductClicked(item, ParentScreen.ACCOUNT_LIST, index)
            onCardPressed.invoke(offer, item.isFood)
        },
        onNavigationBackClicked = onNavigationBackClicked,
        onOpenLogin = {
            analytics.trackLoginClicked(ParentScreen.ACCOUNT_LIST)
            onOpenLogin.invoke()
        },
        onOpenPlp = onOpenPlp,
        onRemoveFromFavorite = {
            analytics.trackRemovedFromFavorites(it, ParentScreen.ACCOUNT_LIST)
            viewModel.removeFromFavorites(it.gtin.value)
        },
        onOpenQuantityBackDrop = { plpItem, notifyBackend ->
            bottomSheetViewType.value =
                BottomSheetState.QuantityPicker(plpItem, notifyBackend)
        },
        onOpenSubstitutionBackDrop = {
            viewModel.selectSubstitutionProduct(it)
            onOpenSubstitutionBackDrop.invoke()
        },
        onRetryClicked = {
            viewModel.fetchFavorites()
        },
        onMixingPressed = {
            analytics.trackMixingClicked(ParentScreen.ACCOUNT_LIST)
            onMixingPressed.invoke(it)
        },
        onAntiInflationClick = onAntiInflationClick,
    )

    // Keyed on the flow instance, so collection restarts if a different flow is returned. Because
    // launchIn(this) runs inside the effect's scope, collection is cancelled when the effect
    // leaves composition.
    LaunchedEffect(sideEffect) {
        sideEffect
            .onEach {
                // Each emitted value takes the single else branch, so every side effect shows the
                // same INFO snackbar whatever its type.
                when (it) {
                    else -> onDisplaySnackbar(NotificationComponent.Variant.INFO, "")
                }
            }
            .launchIn(this)
    }

    //ShoppingListBottomSheet
    if (bottomSheetViewType.value is BottomSheetState.QuantityPicker) {
        // The value is read once, so the sheet receives the QuantityPicker seen in this
        // composition.
        val viewType: BottomSheetState =
            bottomSheetViewType.value
        // A confirmed quantity is sent with the product's current quantity as the old value and
        // the picked quantity as the new one, along with the notifyBackend flag carried by the
        // picker state.
        ShoppingListBottomSheet(
            bottomSheetViewType = viewType,
            sheetState = sheetState,
            onDismissRequest = {
                bottomSheetViewType.value = BottomSheetState.NoBottomSheet
            },
            onQuantityClick = { productDetail, quantity, notifyBackend ->

                viewModel.updateProductQuantity(
                    context,
                    productDetail,
                    productDetail.quantity,
                    quantity,
                    notifyBackend,
                )

                coroutineScope.launch {
                    // hide() animates the sheet closed. The completion handler resets the
                    // selection only after the animation finishes or is cancelled, so the sheet
                    // stays in composition while it closes.
                    sheetState.hide()
                }.invokeOnCompletion {
                    bottomSheetViewType.value = BottomSheetState.NoBottomSheet
                }
            })
    }
}

/**
 * Renders the non-empty list. It passes the callbacks through unchanged and adds each row's
 * position.
 */
@Composable
private fun ShoppingListWithItems(
    data: List<FeedItem>,
    padding: PaddingValues,
    onAddToCart: (PlpItemData, Int) -> Unit,
    onCardPressed: (OfferIdentifier, ProductPlp, Int) -> Unit,
    onRemoveFromFavorite: (ProductPlp) -> Unit,
    onOpenQuantityBackDrop: (PlpItemData, Int) -> Unit,
    onOpenSubstitutionBackDrop: (PlpItemData) -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each row receives its position in data, and that index reaches onCardPressed, where the
        // stateful wrapper reports it as the clicked item's position.
        itemsIndexed(
            items = data,
            key = { index, _ -> index },
        ) { index, currentData ->

            ShoppingListItem(
                data = currentData,
                index = index,
                onCardPressed = onCardPressed,
                onOpenQuantityBackDrop = onOpenQuantityBackDrop,
                onAddToCart = onAddToCart,
                onRemoveFromFavorite = onRemoveFromFavorite,
                onOpenSubstitutionBackDrop,
                onMixingPressed,
            )
        }
    }
}
