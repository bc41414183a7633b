/*
 * Draws the basket step of the checkout as one composable that reads everything from
 * CheckoutStep1ViewModel. Six view-model flows are collected into Compose state, so a new value on
 * any of them recomposes the screen. Events and errors arrive through two
 * LaunchedEffectWithLifecycle collectors that turn them into navigation callbacks or snackbars.
 * The scaffold keeps the header, snackbar host and validate button in place while the body
 * switches between a spinner and the basket list. Taps in the list go back to the view model,
 * whose flows then drive the next recomposition.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.basket.component.summarySection
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.design.components.compose.basket.basketItemViewSection
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.unavailableProductComponent
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.ui.checkout.al.component.BasketUnavailableExpandableComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.ShowResponseErrorSnackbar
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.showBasketErrorSnackbar
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.showMinAmountSnackbar
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1Events
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1ProductState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * The basket step of the food checkout: the basket's sections as [viewModel] builds them (each
 * header, then its products' cards with their prices and quantities, changed or removed on the
 * basket), the products the store no longer has (a section that folds, each one removable from the
 * basket) and the basket's amounts (its total, and its preparation fees where the service has them).
 * The basket shown is handed to [onBasketShown] with its products and whether the customer has
 * several baskets.
 * Validating checks the service and the basket, then goes on to the summary ([onNextStep]) or the
 * express slot ([onExpressSlot]); an emptied basket goes back ([onBack]); an account without the
 * address the service needs asks for it ([onAddressRequired]).
 */
@Composable
fun CheckoutStep1Stateful(
    viewModel: CheckoutStep1ViewModel,
    onNextStep: (slot: BasketSlot, totalAmount: Float, facilityServiceId: String?) -> Unit,
    onExpressSlot: (SlotExpress) -> Unit,
    onBack: () -> Unit,
    onAddressRequired: () -> Unit = {},
    onBasketShown: (basket: Basket, products: List<BasketProductConsolidated>, isMultiBasket: Boolean) -> Unit = { _, _, _ -> },
) {
    // Read here, during composition, because the error handler below runs as a coroutine, where
    // LocalContext.current cannot be read; the snackbar helpers are handed this value.
    val context = LocalContext.current
    // remember keeps one host across recompositions, so a snackbar being shown is not lost when
    // state changes redraw the screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState without an initial value starts from each StateFlow's current value, so the
    // first frame already reflects the view model; productState decides between the spinner and
    // the list below.
    val productState by viewModel.getProductStateFlow().collectAsState()
    val isLoading by viewModel.getLoadingState().collectAsState()
    val syncing by viewModel.getSelectedGtinsFlow().collectAsState()
    val basket by viewModel.getBasketFlow().collectAsState()
    val showPreparationFees by viewModel.getShowPreparationFeesFlow().collectAsState()
    // Inverted into isCollapsed for the unavailable-products section; the fold state lives in the
    // view model rather than in this composable.
    val expanded by viewModel.getExpandedStateFlow().collectAsState()
    // Scope tied to this composable, so quantity changes launched in it are cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // NavigateToSummary and OnDisplayUnavailableProductPopup both lead to onNextStep with the same
    // three fields; AnnounceAccessibility is received but does nothing here.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is CheckoutStep1Events.NavigateToSummary -> onNextStep(event.basketSlot, event.totalAmount, event.facilityServiceId)
            is CheckoutStep1Events.OnDisplayUnavailableProductPopup -> onNextStep(event.basketSlot, event.totalAmount, event.facilityServiceId)
            is CheckoutStep1Events.UpdateSlotExpress -> onExpressSlot(event.slotExpress)
            is CheckoutStep1Events.OnBasketCleared -> onBack()
            is CheckoutStep1Events.AnnounceAccessibility -> Unit
        }
    }
    // each error to the step's snackbar made for it: the minimum amount left, a basket error's own text, else the failed call's code
    LaunchedEffectWithLifecycle(viewModel.getErrorFlow()) {
        // The two specific throwables are tested before BasketThrowable, so if they extend it they
        // still get their own handling; anything else goes to ShowResponseErrorSnackbar, which is
        // built and then invoked at once with ().
        when (it) {
            is BasketValidationForAddressThrowable -> onAddressRequired()
            is BasketMinAmountNotReachedThrowable -> showMinAmountSnackbar(snackbarHostState, context, it)
            is BasketThrowable -> showBasketErrorSnackbar(snackbarHostState, context, it)
            else -> ShowResponseErrorSnackbar(snackbarHostState, context, it)()
        }
    }

    // The validate button does not navigate by itself: checkDeliveryFacilityService decides, with
    // onBack passed as its onCheckDone, and other outcomes come back as events above.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.checkout_step1_basket_content_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page, ""),
                onNavigationClicked = onBack,
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
        bottomBar = {
            LargeButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { viewModel.checkDeliveryFacilityService(onCheckDone = onBack) },
                text = stringResource(R.string.general_validate),
            )
        },
    ) { paddings ->
        val state = productState
        // isLoading wins over data: with Data present and loading true the spinner still shows.
        // The local val state lets the smart cast to Data hold, which the delegated productState
        // cannot give.
        if (state !is CheckoutStep1ProductState.Data || isLoading) {
            Box(Modifier.fillMaxSize().padding(paddings), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Keyed on basket and the product list, so onBasketShown runs again only when one of
            // them changes, not on every recomposition; hasTotalBasketNumber is read at that
            // moment.
            LaunchedEffect(basket, state.allProducts) {
                // A null basket reports nothing; when it later becomes non-null, the key change
                // reruns the effect.
                basket?.let { onBasketShown(it, state.allProducts, viewModel.hasTotalBasketNumber()) }
            }
            LazyColumn(Modifier.fillMaxSize().padding(paddings)) {
                // a quantity the card asks (0: removed) goes to the basket
                basketItemViewSection(state.basketList, syncing, onQuantityChanged = { quantity, _, _, _, _, product ->
                    scope.launch { viewModel.handleAddProductToBasket(product, quantity) }
                }, onProductClicked = null)
                // With no unavailable products the item is not added at all; with three, the title
                // is built with 3 and three rows appear once expanded.
                if (state.unavailableProducts.isNotEmpty()) item(key = "unavailable") {
                    // One path per product, empty when it has no Small picture, so pictures[i]
                    // below stays aligned with unavailableProducts by index; only the strip of
                    // images gets the empty paths filtered out.
                    val pictures = state.unavailableProducts.map { it.pictures[PictureSize.Small]?.firstOrNull()?.path.orEmpty() }
                    // onCollapseStateChange feeds the fold state to the view model, which returns
                    // it through expanded; the content lambda emits rows only when collapsed is
                    // false.
                    BasketUnavailableExpandableComponent(
                        modifier = Modifier.padding(16.dp),
                        title = stringResource(R.string.delivery_step_basket_unavailable_products_not_delivered_subtitle, state.unavailableProducts.size),
                        imageUrlList = pictures.filter { it.isNotEmpty() },
                        remainingProductNumber = 0,
                        isCollapsed = !expanded,
                        onCollapseStateChange = viewModel::onCollapseStateChange,
                    ) { collapsed ->
                        if (!collapsed) state.unavailableProducts.forEachIndexed { i, product ->
                            unavailableProductComponent(imageUrl = pictures[i], title = product.label) {
                                // Deletes by the gtin's raw value; the row disappears only once
                                // productState changes.
                                viewModel.deleteUnavailableProduct(product.gtin.value)
                            }
                        }
                    }
                }
                // Placed last, so the amounts follow all product rows; it receives the basket even
                // while null, along with syncing.
                summarySection(basket, showPreparationFees, syncing)
            }
        }
    }
}
