/*
 * Shows the alternative products sheet in Compose, driven by
 * AlternativeProductsBottomSheetViewModel. One actioner lambda maps each AlternativeProductsEvent
 * to a view model call or a host callback, and both card clicks and the view model's event stream
 * pass through it. The state is collected as a Resource: success lists cards, an error is handed
 * to onError once per error value, and loading or idle shows a spinner. trackProductClick sits
 * between a card's add button and the actioner and chooses between adding to the basket and
 * opening the quantity picker.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel
import resource.Resource
import resources.R

/**
 * The products proposed instead of [gtin]: a help dialog, then a card for each, to add to the basket (the quantity
 * picker once some are in it) or to the shopping list. The sheet's errors, and a failed lookup, go to [onError].
 */
@Composable
fun AlternativeProductsBottomSheetStateful(
    analytics: ProductAnalytics,
    gtin: String,
    onNavigateToQuantityDialog: (Gtin, Boolean, Int, ProductPlp) -> Unit,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: AlternativeProductsBottomSheetViewModel = hiltViewModel(),
) {
    // Every event goes through this single lambda, whether a card click raised it or the view
    // model emitted it, so the handling of each event lives in one place.
    val actioner: (AlternativeProductsEvent) -> Unit = { event ->
        when (event) {
            // Reload and retry take the same path and fetch again for the gtin this composable
            // currently holds.
            AlternativeProductsEvent.OnReload, AlternativeProductsEvent.OnRetry -> viewModel.fetchData(gtin)
            is AlternativeProductsEvent.OnUpdateError -> onError(event.throwable)
            AlternativeProductsEvent.OnDismiss -> onDismiss()
            is AlternativeProductsEvent.OnAtcPressed -> viewModel.onAddToCartPressed(event.product)
            is AlternativeProductsEvent.OnFavoritePressed ->
                viewModel.onAddToFavorites(event.product, !event.isInShoppingList)
            is AlternativeProductsEvent.OnQuantityPressed ->
                onNavigateToQuantityDialog(event.gtin, true, event.currentQuantity, event.initialProduct)
        }
    }
    // Keyed on gtin, so the first composition fetches and a new gtin relaunches the effect and
    // fetches again. A recomposition with the same gtin does not refetch.
    LaunchedEffect(gtin) { actioner(AlternativeProductsEvent.OnReload) }
    // Keyed on the view model, so collection starts once and lasts while the composition keeps the
    // same instance. Each collected event is handled by actioner like a UI event.
    LaunchedEffect(viewModel) { viewModel.observeEvents().collect(actioner) }

    val state by viewModel.observeState().collectAsState()
    // The help dialog's visibility is held only in this composition through remember and is not
    // kept in the view model.
    var isHelpShown by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.anti_inflation_cta), modifier = Modifier.weight(1f))
            IconButton(onClick = { isHelpShown = true }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_help),
                    contentDescription = stringResource(id = R.string.accessibility_display_alternative_products_help),
                )
            }
        }
        // Binding the state to products lets each branch use the smart-cast fields, such as data
        // for Success and throwable for Error.
        when (val products = state) {
            is Resource.Success -> LazyColumn {
                // index starts at zero, so the position handed to tracking is index + 1; for
                // example, the first card reports position 1.
                itemsIndexed(products.data) { index, item ->
                    ProductCardSComponent(
                        product = item.productPlp,
                        quantity = item.quantity,
                        maxQuantity = item.maxQuantity,
                        isInShoppingList = item.isInShoppingList,
                        isSyncingInShoppingList = item.isSyncingInShoppingList,
                        isSyncingInBasket = item.isSyncingInBasket,
                        shouldDisableFullCardClick = true,
                        onAddClick = { trackProductClick(analytics, item, index + 1, actioner) },
                        onFavoriteClick = {
                            actioner(AlternativeProductsEvent.OnFavoritePressed(item.productPlp, item.isInShoppingList))
                        },
                    )
                }
            }
            // A failed lookup closes the sheet through the host's error handling.
            is Resource.Error -> LaunchedEffect(products) { actioner(AlternativeProductsEvent.OnUpdateError(products.throwable)) }
            // Loading and Idle share the spinner, so before the first result arrives the sheet
            // looks the same as while it is loading.
            Resource.Loading, Resource.Idle ->
                CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
    }
    // Drawn after the Column, so the dialog sits over the sheet. Both a dismiss request and the OK
    // button set isHelpShown back to false.
    if (isHelpShown) {
        AlertDialog(
            onDismissRequest = { isHelpShown = false },
            confirmButton = { TextButton(onClick = { isHelpShown = false }) { Text(text = stringResource(id = R.string.ok)) } },
            text = { Text(text = stringResource(id = R.string.alternative_products_dialog_text)) },
        )
    }
}

/**
 * Tracks the press on [plpItemData]'s basket button at [position], then adds one to the basket, or opens the quantity
 * picker once some are in it.
 */
internal fun trackProductClick(
    analytics: ProductAnalytics,
    plpItemData: PlpItemData,
    position: Int,
    actioner: (AlternativeProductsEvent) -> Unit,
) {
    // Tracking runs first in both branches, so every press is recorded whichever action follows.
    analytics.trackProductClick(plpItemData.productPlp, position)
    // A quantity of zero means none are in a basket, so the press adds the product. Any other
    // quantity opens the picker: for example, quantity 2 at position 3 sends OnQuantityPressed
    // with currentQuantity 2 and position 3.
    if (plpItemData.quantity == 0) {
        actioner(AlternativeProductsEvent.OnAtcPressed(plpItemData.productPlp))
    } else {
        actioner(
            AlternativeProductsEvent.OnQuantityPressed(
                gtin = plpItemData.productPlp.gtin,
                currentQuantity = plpItemData.quantity,
                position = position,
                initialProduct = plpItemData.productPlp,
            )
        )
    }
}
