/*
 * Shows a list of similar products that the shopper can toggle, then hands the chosen set to the
 * view model. The stateful composable copies the view model's products into a local mutable state
 * and applies every toggle to that copy. It passes plain values and callbacks to the stateless
 * screen, which draws a header, a continue button and a lazy list. When the view model emits a new
 * product collection, the copy is reset, so unconfirmed toggles are lost. Analytics are sent on
 * resume, back, continue and each toggle.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentBottomBarButtonComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

@Preview(
    showBackground = true
)
@Composable
private fun ShopperAgentSimilarProductsScreenPreview() {
    // The preview's selected count is fixed at 2 and does not depend on the states of the provided
    // items.
    val items = ShopperAgentSimilarProductsPreviewProvider().values.toList()
    OneAppThemeM3 {
        ShopperAgentSimilarProductsScreen(
            snackbarHostState = remember { SnackbarHostState() },
            products = items,
            selectedNumber = 2,
            onBackPressed = { null },
            onContinuePressed = {},
            onProductClick = { null }
        )
    }
}

@Composable
internal fun ShopperAgentSimilarProductsStateful(
    viewModel: ShopperAgentBeforeBasketViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit
) {
    val products by viewModel.similarProductsStateFlow.collectAsState()
    // Keyed on products, so each new emission from the flow replaces the local copy. Between
    // emissions, only the click handler changes it.
    val selectedProducts =
        remember(products) { mutableStateOf(products) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The screen-view event fires on every resume, not just the first composition.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = remember(analytics) { analytics::sendShopperAgentSimilarProductsScreenView }
    )
    // Counts every item that is not Unselected, so InBasket items count too. For example, one
    // InBasket, one Selected and one Unselected item give 2, and the continue button is enabled
    // even if the shopper toggled nothing.
    val numberOfItemsSelected = selectedProducts.value.toList()
        .filter { it.state != ShopperAgentSimilarProductsState.Unselected }
        .size
    ShopperAgentSimilarProductsScreen(
        snackbarHostState = snackbarHostState,
        products = selectedProducts.value.toList(),
        selectedNumber = numberOfItemsSelected,
        onBackPressed = remember(analytics, onBackPressed) {
            {
                // Back sends its own event and leaves without calling onUpdateProducts, so local
                // toggles are discarded.
                analytics.sendShopperAgentSimilarProductsBack()
                onBackPressed()
            }
        },
        onContinuePressed = remember(analytics, selectedProducts, viewModel, onBackPressed) {
            {
                // The count is read from the state at click time. The lambda is remembered against
                // the state holder, which does not change on toggles, so a value captured at
                // composition would go stale.
                analytics.sendShopperAgentSimilarProductsContinue(
                    count = selectedProducts.value
                        .filter { it.state != ShopperAgentSimilarProductsState.Unselected }.size
                )
                // The whole collection is sent, unselected items included. The update runs before
                // onBackPressed so it happens before the screen is left. The back analytics event
                // is not sent on this path.
                viewModel.onUpdateProducts(selectedProducts.value)
                onBackPressed()
            }
        },
        onProductClick = remember(selectedProducts, analytics, scope, context) {
            { similarProduct ->
                selectedProducts.value = selectedProducts.value.map {
                    // Items are matched by gtin alone. List keys add the source, so if the same
                    // gtin appears under several sources, one click toggles all of them and fires
                    // one analytics call for each.
                    if (it.model.product.gtin == similarProduct.model.product.gtin) {
                        it.copy(
                            state = when (it.state) {
                                // Selected and Unselected flip each time, and the matching tag
                                // event is sent inside the map.
                                ShopperAgentSimilarProductsState.Selected -> {
                                    analytics.tagShopperAgentSimilarProductUnSelected(it.model.product)
                                    ShopperAgentSimilarProductsState.Unselected
                                }

                                ShopperAgentSimilarProductsState.Unselected -> {
                                    analytics.tagShopperAgentSimilarProductSelected(it.model.product)
                                    ShopperAgentSimilarProductsState.Selected
                                }

                                // An InBasket item cannot be toggled, so its state is kept. The
                                // message is shown in the remembered scope because showSnackbar
                                // suspends until the snackbar is dismissed.
                                ShopperAgentSimilarProductsState.InBasket -> {
                                    // Already in the basket: only tell the user
                                    scope.launch {
                                        snackbarHostState.showSnackbar(
                                            context.getString(R.string.shopper_agent_similar_products_in_basket_message)
                                        )
                                    }
                                    ShopperAgentSimilarProductsState.InBasket
                                }
                            }
                        )
                    } else {
                        // Non-matching items are kept unchanged. The mapped list is turned back
                        // into a set before it is assigned.
                        it
                    }
                }.toSet()
            }
        }
    )
}

@Composable
private fun ShopperAgentSimilarProductsScreen(
    snackbarHostState: SnackbarHostState,
    products: List<ShopperAgentSimilarProductUiModel>,
    selectedNumber: Int,
    onBackPressed: () -> Unit,
    onContinuePressed: () -> Unit,
    onProductClick: (ShopperAgentSimilarProductUiModel) -> Unit
) {
    // The title is formatted with the total product count. The continue button is enabled only
    // when selectedNumber is above zero.
    Scaffold(
        modifier = Modifier
            .background(color = DsColor.white)
            .safeDrawingPadding(),
        topBar = {
            NavigationHeader(
                title = stringResource(
                    id = R.string.shopper_agent_similar_products_title,
                    products.size
                ),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed
            )
        },
        bottomBar = {
            ShopperAgentBottomBarButtonComponent(
                text = stringResource(
                    id = R.string.shopper_agent_similar_products_continue,
                    selectedNumber
                ),
                enabled = selectedNumber > 0,
                onClick = onContinuePressed
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState = snackbarHostState) }
    ) {
        // The Scaffold's inner padding is applied here so that the list is not drawn under the
        // header or the bottom bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(start = Dimension.spacingS, end = Dimension.spacingS)
        ) {
            // A LazyColumn needs unique keys. Joining gtin and source keeps entries for the same
            // product from different sources apart. Toggling an item keeps its key, so its row
            // keeps its position and state.
            itemsIndexed(
                items = products,
                key = { _, item ->
                    item.model.product.gtin.toString() + " " + item.model.source
                }

            ) { index, item ->
                SimilarProductItem(
                    index = index,
                    itemCount = products.size,
                    similarProduct = item,
                    onClick = onProductClick
                )
            }
        }
    }
}
