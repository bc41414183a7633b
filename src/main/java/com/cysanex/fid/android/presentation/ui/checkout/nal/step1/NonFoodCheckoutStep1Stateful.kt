/*
 * Drives non-food step 1 from three view model flows: the basket list state, the sub-baskets
 * summary and the alcohol checkbox. One effect starts the loading and turns the view model's
 * events into navigation, analytics or a message. The list, total, checkbox and validate button
 * recompose from the collected state. Each product row sends its quantity and delete actions
 * straight to the view model, and they are disabled while that product's offer is syncing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.basket.IncentivesHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.MixingHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1Analytics
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.RecoverableBanner
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.BasketAndOffersState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.BasketSummaryState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

/**
 * The first step of the non-food checkout: each home-delivery and marketplace basket with its
 * products, the total of the synchronised baskets, the alcohol confirmation and the validation,
 * over [NonFoodCheckoutStep1ViewModel]. What leaves the screen goes through the callbacks the
 * fragment hands in.
 */
@Composable
internal fun NonFoodCheckoutStep1Stateful(
    viewModel: NonFoodCheckoutStep1ViewModel = hiltViewModel(),
    analytics: NonFoodCheckoutStep1Analytics,
    performance: ListPerformance,
    onBack: () -> Unit,
    onNavigateToHomeNonFoodMarketPlace: () -> Unit,
    onNavigateToDeliveryAddress: () -> Unit,
    onOpenExtendedWarranty: (String) -> Unit,
    onNavigateToCheckout: (subBasketId: String) -> Unit,
    onNavigateToPdp: (OfferIdentifier) -> Unit,
    onNavigateToMemoriesScreen: () -> Unit,
    onNavigateToSharedList: () -> Unit,
    onNavigateToImageSharedList: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val summary by viewModel.basketSummary.collectAsState()
    val alcoholChecked by viewModel.checkedAlcoholState.collectAsState()
    // A string resource id set from events and shown under the header; null shows nothing.
    var message by remember { mutableStateOf<Int?>(null) }
    // The total as a Double: unscaledAmount divided by ten to the power of scale, so 1299 at scale
    // 2 gives 12.99. It stays null until the summary is WithSummary.
    val total = (summary as? BasketSummaryState.WithSummary)?.computedSubBasketsSummary
        ?.totalMonetaryAmountIncludingTaxes?.let { it.unscaledAmount / Math.pow(10.0, it.scale.toDouble()) }
    // The event collector below is launched once, so it reads the total through this updated state
    // and sends the latest value rather than the one captured at launch.
    val currentTotal by rememberUpdatedState(total)

    // Keyed on the view model, so loading starts and events are collected once per instance, for
    // as long as this composable stays composed.
    LaunchedEffect(viewModel) {
        viewModel.initBasketAndOffers()
        viewModel.events.collect { event ->
            when (event) {
                // An empty or cleared basket leaves for the non-food marketplace home.
                OnEmptyBasket.INSTANCE, OnClearBasketSuccess.INSTANCE -> onNavigateToHomeNonFoodMarketPlace()
                OnValidationBasketSuccess.INSTANCE -> {
                    // Without a summary, the validation is tagged with 0.0.
                    analytics.sendEventValidateBasket(currentTotal ?: 0.0, null)
                    // Step 2 reads the home-delivery sub-basket it opens on.
                    val homeDelivery = (state.basketAndOffersState as? BasketAndOffersState.Success)?.basketsAndOffers
                        ?.firstOrNull { it.basket.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
                    // With no home-delivery basket, an empty id is passed.
                    onNavigateToCheckout(homeDelivery?.basket?.reference?.id.orEmpty())
                }
                AddressInputRequired.INSTANCE -> onNavigateToDeliveryAddress()
                // Tags the checkbox's display and shows the alcohol message. Any event not listed
                // below clears the current message.
                RequiresAlcoholConfirmation.INSTANCE -> {
                    analytics.tagContainAlcoholCheckboxShow()
                    message = R.string.checkout_basket_contain_alcohol_message
                }
                DigitalCardReachedLimit.INSTANCE -> message = R.string.basket_error_category_limitation_exceeded
                is OnError -> message = R.string.checkout_error_generic
                else -> message = null
            }
        }
    }

    // Empty unless the basket state is Success, which also hides the checkbox and disables
    // validation.
    val baskets = (state.basketAndOffersState as? BasketAndOffersState.Success)?.basketsAndOffers.orEmpty()
    // Keyed on the basket count only. The traced value sums item views over all baskets, so a
    // change in items with the same number of baskets is not traced again.
    LaunchedEffect(baskets.size) { performance.traceListSize(baskets.sumOf { it.itemViews.size }) }

    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("<") }
            Text(stringResource(R.string.checkout_non_food_validate_title), Modifier.weight(1f))
            // Clearing goes to the view model; on success, its event leads to the marketplace
            // home.
            TextButton(onClick = viewModel::clearBasket) { Text(stringResource(R.string.clear_basket)) }
        }
        message?.let { Text(stringResource(it), Modifier.padding(16.dp)) }
        // A basket error and a summary error both show the retry, which restarts
        // initBasketAndOffers. Any other basket state shows a spinner.
        when (val basketsState = state.basketAndOffersState) {
            is BasketAndOffersState.Success -> BasketsList(
                Modifier.weight(1f), basketsState.basketsAndOffers, state.syncingOffers.orEmpty(), viewModel, onNavigateToPdp
            )
            is BasketAndOffersState.Error -> Step1Error(Modifier.weight(1f)) { viewModel.initBasketAndOffers() }
            else -> if (summary is BasketSummaryState.Error) {
                Step1Error(Modifier.weight(1f)) { viewModel.initBasketAndOffers() }
            } else {
                Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
        // Hidden while total is null.
        total?.let { Text(it.formatEuroOrDash(), Modifier.padding(horizontal = 16.dp)) }
        // Shown only if some basket contains alcohol. The analytics tag follows the new checked
        // value before the view model toggles its state.
        if (baskets.any { it.containsAlcohol }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = alcoholChecked, onCheckedChange = { checked ->
                    if (checked) analytics.tagContainAlcoholCheckboxCheckedOK() else analytics.tagContainAlcoholCheckboxCheckedKO()
                    viewModel.toggleAlcoholCheck()
                })
                Text(stringResource(R.string.checkout_basket_contain_alcohol))
            }
        }
        // Disabled with no baskets or while validation is loading; the result arrives as an event
        // handled above.
        Button(
            onClick = viewModel::onBasketValidation,
            enabled = baskets.isNotEmpty() && !state.isBasketValidationLoading,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.checkout_non_food_validate_title)) }
    }
}

@Composable
private fun Step1Error(modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.checkout_error_generic))
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

@Composable
private fun BasketsList(
    modifier: Modifier,
    basketsAndOffers: List<BasketAndOffers>,
    syncingOffers: Set<Gtin>,
    viewModel: NonFoodCheckoutStep1ViewModel,
    onNavigateToPdp: (OfferIdentifier) -> Unit,
) {
    LazyColumn(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        basketsAndOffers.forEach { basketAndOffers ->
            val reference = basketAndOffers.basket.reference
            // The banner comes before its basket's rows only when that basket has recoverable
            // offer names.
            if (basketAndOffers.recoverableOffersName.isNotEmpty()) {
                item(key = "recoverable-" + reference.id) {
                    RecoverableBanner(productNames = basketAndOffers.recoverableOffersName)
                }
            }
            // Keys join the basket reference id and the row id, so the same product in two baskets
            // stays distinct. Row types other than the three shown render nothing.
            items(basketAndOffers.itemViews, key = { reference.id + it.id }) { row ->
                when (row) {
                    is MixingHeaderBasketItemViewType -> Text(row.product.label)
                    is IncentivesHeaderBasketItemViewType -> Text(row.product.label)
                    is OtherBasketItemViewType -> ProductRow(
                        row.product, reference, row.product.productPlp.gtin in syncingOffers, viewModel, onNavigateToPdp
                    )
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun ProductRow(
    product: BasketProductConsolidated,
    reference: BasketReference,
    isSyncing: Boolean,
    viewModel: NonFoodCheckoutStep1ViewModel,
    onNavigateToPdp: (OfferIdentifier) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(
            Modifier.weight(1f).clickable {
                // Opens the first offer's product page; a product without offers does nothing.
                product.productPlp.offers.firstOrNull()?.identifier?.let(onNavigateToPdp)
            }
        ) {
            Text(product.productPlp.name)
            Text(product.offerTotalAmount.formatEuroOrDash())
        }
        // The quantity step is at least 1, so a zero or negative increment still changes the
        // quantity.
        val step = product.incrementQuantity.coerceAtLeast(1)
        TextButton(
            onClick = { viewModel.updateProductQuantity(product.quantity - step, product, reference) },
            enabled = !isSyncing && product.quantity - step >= product.minSellingQuantity.coerceAtLeast(1),
        ) { Text("-") }
        Text(product.quantity.toString())
        // Plus stays within maxSellingQuantity: at quantity 4, step 2 and max 5, it would give 6
        // and is disabled.
        TextButton(
            onClick = { viewModel.updateProductQuantity(product.quantity + step, product, reference) },
            enabled = !isSyncing && product.quantity + step <= product.maxSellingQuantity,
        ) { Text("+") }
        // Like minus and plus, delete is off while the product's gtin is in the syncing set.
        TextButton(onClick = { viewModel.deleteProductToBasket(product, reference) }, enabled = !isSyncing) {
            Text(stringResource(R.string.general_delete))
        }
    }
}
