/*
 * Collects three view model flows into Compose state and starts the offer load in an effect keyed
 * on the gtin. A second effect, keyed on the view model, listens for one-off error side effects
 * while the composable is on screen. The body switches on the product resource. In the success
 * branch, the page-flow quantity drives the basket row and the shopping-list flag drives the
 * header heart. Each button calls the view model first and then tracking.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsState
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import resource.Resource

/**
 * The product page of [gtin] (the route ProductDetailAlScreen's call): loads the product and its offer through the
 * view model, shows the shimmer while loading, the error screen with retry, else the product's pictures, name, brand, price,
 * its basket quantity (add / remove, up to the basket's selling limit), under the header with its shopping-list heart. A basket change
 * that needs sign-in or a service goes to [onSignInRequired] / [onServiceSelectionRequired].
 */
@Composable
fun ProductDetailsStateful(
    viewModel: ProductDetailsViewModel,
    tracking: ProductDetailsTrackingImpl,
    gtin: Gtin,
    onSignInRequired: () -> Unit,
    onServiceSelectionRequired: () -> Unit,
    onNutriscoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onUrlClicked: (String) -> Unit,
    onDeliveryChoiceInfoRedirection: (Boolean) -> Unit,
    navigateToDetail: (OfferIdentifier) -> Unit,
    onSeeDepartment: (ProductCategory) -> Unit,
    queryId: String?,
) {
    // The Resource held here chooses between the content, the error screen and the shimmer below.
    val result by viewModel.productStateFlow.collectAsState()
    // Despite its name, this flow supplies the basket quantity and the maximum selling quantity
    // read by the plus and minus buttons.
    val basketQuantity by viewModel.pageStateFlow.collectAsState()
    // The shopping-list collector of the view model writes its "is in the list" answer here.
    val isInShoppingList by viewModel.loadingStateFlow.collectAsState()

    // Runs once per gtin and again only when the gtin changes, not on every recomposition.
    LaunchedEffect(gtin) { viewModel.getProductOffer(gtin) }

    // Keyed on the view model, so the collector starts once and is cancelled when the composable
    // leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { state ->
            if (state is ProductDetailsState.Error) {
                // Sign-in and service-selection errors hand off to the callbacks. Any other error
                // is only tracked and shows nothing on screen.
                when (state.throwable) {
                    is RequireSignInThrowable -> onSignInRequired()
                    is RequireServiceSelectionThrowable -> onServiceSelectionRequired()
                    else -> tracking.trackScreenError(state.throwable)
                }
            }
        }
    }

    // The resource is read once into a local val, so each branch gets a smart cast.
    when (val page = result) {
        is Resource.Success -> {
            val product = page.data.productDetails
            val offer = page.data.selectedOffer
            val quantity = basketQuantity.quantity
            // Keyed on the page, so the screen result is tracked once per loaded page. A later
            // quantity or list change alone does not resend it. The values sent are those current
            // when the effect started.
            LaunchedEffect(page) { tracking.trackScreenResult(product, quantity > 0, isInShoppingList) }
            Column(modifier = Modifier.fillMaxSize()) {
                ProductAlDetailsHeaderComponent(
                    enabledAction = true,
                    isInFavorite = isInShoppingList,
                    product = product,
                    onFavoriteClicked = { _, inList ->
                        viewModel.editShoppingList(inList, product.id, product.name.orEmpty(), product.brand.orEmpty())
                        if (inList) {
                            // A true inList is tracked as a removal and a false one as an
                            // addition. This matches the flag given to editShoppingList just
                            // above.
                            tracking.trackShoppingListRemove(product, true)
                        } else {
                            tracking.trackShoppingListAdd(product, false, offer, true)
                        }
                    },
                    onBackPressed = onBackPressed,
                )
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(Dimension2.instance.space16),
                ) {
                    // The size-keyed map is passed whole; the image component picks the medium and
                    // large lists itself and uses an empty list for a missing size.
                    ProductDetailsImageComponent(modifier = Modifier.fillMaxWidth(), images = product.pictures)
                    ProductTitle(title = product.name.orEmpty())
                    product.brand?.let { Text(text = it) }
                    Text(text = offer.prices.salePrice.formatEuroOrDash())
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimension2.instance.space2)) {
                        // The minus button and the count only appear once the product is in the
                        // basket; at zero only the plus button shows.
                        if (quantity > 0) {
                            // Example: at quantity 1 this asks the view model for 0. The displayed
                            // count only changes when pageStateFlow emits, not from the click
                            // itself.
                            IconButton(onClick = {
                                viewModel.updateBasket(offer.identifier, quantity - 1)
                                tracking.trackBasketRemove(product, false, true)
                            }) { Icon(Icons.Filled.Remove, contentDescription = null) }
                            Text(text = quantity.toString())
                        }
                        // Enabled while quantity is below maxSellingQuantity, and always enabled
                        // when there is no maximum. Example: with a maximum of 3, quantity 3
                        // disables the button and quantity 2 allows one more.
                        IconButton(
                            enabled = basketQuantity.maxSellingQuantity?.let { quantity < it } ?: true,
                            onClick = {
                                viewModel.updateBasket(offer.identifier, quantity + 1)
                                tracking.trackBasketAdd(product, false, offer, true)
                            },
                        ) { Icon(Icons.Filled.Add, contentDescription = null) }
                    }
                }
            }
        }

        is Resource.Error -> {
            // Tracked once per error resource, not on each recomposition.
            LaunchedEffect(page) { tracking.trackScreenError(page.throwable) }
            Column(modifier = Modifier.fillMaxSize()) {
                // The header gets no product and disabled actions, since nothing was loaded to act
                // on.
                ProductAlDetailsHeaderComponent(enabledAction = false, isInFavorite = false, onBackPressed = onBackPressed)
                // Retry calls getProductOffer again with the same gtin, directly from the click
                // rather than through the gtin-keyed effect.
                ErrorMessageScreen(onPrimaryClick = { viewModel.getProductOffer(gtin) })
            }
        }

        else -> NonFoodProductDetailsScreenShimmer()
    }
}
