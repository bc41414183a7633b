/*
 * Draws the catalogue product page from two flows of CatalogsProductDetailsViewModel: the product
 * state and the favourite state. Every user action becomes a CatalogsProductDetailsActions value
 * and goes through one local actioner, which calls the view model, the analytics or the navigation
 * callbacks. One-off side effects arrive on the view model's sideEffect flow.
 * handleCatalogPdSideEffect receives that same actioner and the basket loader flag, so it can
 * report errors back through the actioner and turn the loader on and off. Basket and favourite
 * errors end as a snackbar at the bottom of the page.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogProductDetailsImageComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsErrorScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsHeaderComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.NonFoodProductDetailsScreenShimmer
import com.cysanex.fid.android.catalogs.presentation.viewmodel.FavoriteUIState
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.type.ResultState
import kotlinx.coroutines.launch

/**
 * The catalogue product page: shimmer while the product loads, the error screen with a retry, or
 * the product with its favourite toggle, pictures, brand, name, the selected offer's price and its
 * basket control (the product's quantity in the basket: the first add puts it in the offer's
 * basket, + and - set its quantity). Side effects go through handleCatalogPdSideEffect; a basket
 * or favourite error shows in the snackbar.
 */
@Composable
internal fun CatalogPDScreen(
    viewModel: CatalogsProductDetailsViewModel,
    analytics: ProductDetailsAnalytics,
    navController: NavController,
    onBack: () -> Unit,
    onSelection: (String?, List<Gtin>, String) -> Unit = { _, _, _ -> },
) {
    // Recomposes the page whenever the view model publishes a new product, offer or basket
    // quantity.
    val state by viewModel.state.collectAsState()
    // Kept apart from the product state, so a favourite call only changes the heart's enabled and
    // filled flags and does not reload the page.
    val favoriteState by viewModel.favoriteState.collectAsState()
    // Owned here but only written by handleCatalogPdSideEffect. It both greys the basket control
    // and shows the centred spinner, and it survives recomposition thanks to remember.
    val displayBasketLoader = remember { mutableStateOf(false) }
    // Remembered so queued snackbars are not lost on recomposition; showCatalogPdErrorSnackbar
    // shows them in the launched scope, one after another.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The first basket add passes isHomeDeliveryNal only when the selected offer's channel is
    // HOME_DELIVERY_NAL, and hasMultipleOffers only when the product has two or more offers. An
    // OnError with a null exception shows nothing, and any action not listed is ignored.
    val actioner: (CatalogsProductDetailsActions) -> Unit = { action ->
        when (action) {
            CatalogsProductDetailsActions.OnBackPressed -> onBack()
            // Retry reloads the whole product, which puts the page back on the shimmer until a new
            // result arrives.
            CatalogsProductDetailsActions.OnRetry -> viewModel.getProduct()
            is CatalogsProductDetailsActions.OnHeartClicked ->
                viewModel.favoriteClicked(action.product, action.offerSelected, !action.inFavorite)
            is CatalogsProductDetailsActions.OnShowMoreMixingProductClicked ->
                onSelection(action.queryId, action.gtins, action.title)
            is CatalogsProductDetailsActions.OnLoadMoreReviews -> {
                // Tracked before the fetch, so the click is counted even if loading the next page
                // of reviews fails.
                analytics.trackLoadMoreReviews()
                viewModel.fetchCustomerComments(action.gtin, action.nextPage)
            }
            is CatalogsProductDetailsActions.OnAddToCartPressed -> viewModel.onAddToCartClicked(
                action.quantity,
                action.offerSelected,
                action.product,
                isHomeDeliveryNal = action.offerSelected.channelType == Offer.ChannelType.HOME_DELIVERY_NAL,
                hasMultipleOffers = action.product.offers.size > 1,
            )
            is CatalogsProductDetailsActions.OnAddOrRemoveToCartPressed -> viewModel.updateBasket(
                action.offerSelected.identifier.gtin,
                action.offerSelected.identifier.cdbase.ref,
                action.quantity,
            )
            is CatalogsProductDetailsActions.OnError -> action.exception?.let { exception ->
                scope.launch { showCatalogPdErrorSnackbar(snackBarHostState, exception, context) }
            }
            else -> Unit
        }
    }

    // Keyed on Unit, so the collector starts once when the page enters composition and is not
    // restarted on recomposition. It is cancelled when the page leaves composition, and effects
    // emitted after that are not handled here.
    LaunchedEffect(Unit) {
        viewModel.sideEffect.collect { effect ->
            handleCatalogPdSideEffect(effect, displayBasketLoader, actioner, analytics, viewModel.args, navController)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Any state other than Error or Success, such as the first load, falls to the shimmer.
        when (val productState = state.productAndOfferSelected) {
            is ResultState.Error -> CatalogsProductDetailsErrorScreen(
                onRetry = { actioner(CatalogsProductDetailsActions.OnRetry) },
                onBackPressed = { actioner(CatalogsProductDetailsActions.OnBackPressed) },
            )
            is ResultState.Success -> {
                val product = productState.data.productPdp
                val offer = productState.data.currentOfferSelected
                Column(modifier = Modifier.fillMaxSize()) {
                    // The heart is disabled when no offer is selected, because OnHeartClicked
                    // needs one. It is also disabled while a favourite call is loading, which
                    // prevents a second toggle before the first answer comes back.
                    CatalogsProductDetailsHeaderComponent(
                        enabledAction = offer != null && favoriteState != FavoriteUIState.StoreFavoriteLoading.INSTANCE,
                        isInFavorite = favoriteState == FavoriteUIState.StoreFavoriteAdded.INSTANCE,
                        product = product,
                        onFavoriteClicked = { favoriteProduct, inFavorite ->
                            offer?.let { actioner(CatalogsProductDetailsActions.OnHeartClicked(favoriteProduct, it, inFavorite)) }
                        },
                        onBackPressed = { actioner(CatalogsProductDetailsActions.OnBackPressed) },
                    )
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                    ) {
                        // The pictures, brand and name need no offer, so they show even when
                        // currentOfferSelected is null.
                        CatalogProductDetailsImageComponent(images = product.pictures)
                        Text(text = product.brand, color = DsColor.black, fontSize = 14.sp)
                        Text(text = product.name, color = DsColor.black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        // Without a selected offer there is no price and no basket control, since
                        // both read the offer.
                        offer?.let { selected ->
                            val quantity = state.basketItemQuantityToSell ?: 0
                            Text(text = selected.prices.salePrice.formatEuroOrDash(), color = DsColor.black, fontSize = 18.sp)
                            // The control reports the new total. The branch uses the quantity read
                            // at composition: with 0 in the basket, choosing 1 sends
                            // OnAddToCartPressed. With 2 in the basket, choosing 3 sends
                            // OnAddOrRemoveToCartPressed with its flag true, and choosing 1 sends
                            // it with false. updateBasket then receives the new total (3 or 1),
                            // not the difference.
                            BasketAddToCartComponent(
                                isLoading = displayBasketLoader.value,
                                initialQuantity = quantity,
                                maxQuantity = selected.purchasingMaximum,
                                onQuantityClick = { newQuantity ->
                                    actioner(
                                        if (quantity == 0) {
                                            // Only the first add goes through onAddToCartClicked,
                                            // which receives the offer's channel and whether there
                                            // are several offers.
                                            CatalogsProductDetailsActions.OnAddToCartPressed(newQuantity, selected, product)
                                        } else {
                                            // The flag is true when the quantity grows.
                                            CatalogsProductDetailsActions.OnAddOrRemoveToCartPressed(newQuantity, newQuantity > quantity, selected, product)
                                        },
                                    )
                                },
                            )
                        }
                    }
                }
            }
            else -> NonFoodProductDetailsScreenShimmer()
        }
        // Drawn after the page inside the Box, so the spinner sits above the content.
        if (displayBasketLoader.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        // Declared last so the snackbar is drawn above both the page and the spinner.
        SnackbarHost(hostState = snackBarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
