/*
 * Shows the first checkout step of an additional order: it loads the basket through the view model
 * and shows an error, loading, empty or data screen depending on the product state.
 * CheckoutStep1AdditionalOrderStateful collects the view-model flows, turns error events into
 * snackbars or a confirmation dialog, and hands state and callbacks down to
 * CheckoutStep1AdditionalOrderScreen. That screen puts the footer, snackbar host and optional
 * dialog around CheckoutStep1AdditionalOrderList, which stacks the alcohol checkbox, basket items,
 * clear-all and summary sections. Quantity edits go through handleQuantityChanged, which launches
 * the basket update and sends the matching add or remove analytics tag. The saved checkbox states
 * and the list scroll state are owned here and shared down, so the validate action can read the
 * checkbox and scroll the list.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.checkout.presentation.R
import com.cysanex.fid.android.checkout.presentation.ui.basket.component.summarySection
import com.cysanex.fid.android.core.io.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.core.io.BasketSlotOutdatedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.core.io.BasketUpdateThrowable
import com.cysanex.fid.android.core.io.BasketValidationWithoutBookThrowable
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.BasketLoadingScreen
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.basketItemViewSection
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep1FooterScreenForCompose
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import com.cysanex.fid.android.presentation.ui.checkout.common.section.alcoholCheckboxSection
import com.cysanex.fid.android.presentation.ui.checkout.common.section.clearAllSection
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalProductState
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.QuantityItem
import com.cysanex.fid.android.shared.extension.CollectWithLifecycle
import com.cysanex.fid.android.shared.extension.totalAmount
import com.cysanex.fid.android.shared.io.BasketCheckDeliveryThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.math.abs

/**
 * Stateful entry point: it owns the remembered UI state and wires view-model flows, lifecycle
 * callbacks and analytics into the stateless screen. The caller supplies navigation, mix,
 * accessibility and product-click callbacks.
 */
@Composable
fun CheckoutStep1AdditionalOrderStateful(
    viewModel: CheckoutStep1AdditionalViewModel,
    analyticsViewModel: CheckoutStep1AdditionalOrderAnalytics,
    onNavigateToStep2: (String) -> Unit = {},
    onMixClick: (BasketProductConsolidated) -> Unit,
    onBackPressed: () -> Unit,
    handleAnnounceAccessibility: (BasketProductConsolidated, Int) -> Unit,
    onProductClicked: (offerIdentifier: OfferIdentifier, isAlcoholCheckboxChecked: Boolean) -> Unit
) {

    // Each flow is collected as Compose state, so any new emission recomposes this function with
    // the latest product state, basket, syncing offers, footer state and order id.
    val state by viewModel.productState.collectAsState()
    val basket by viewModel.basket.collectAsState()
    val offerSyncingInBasket by viewModel.offerSyncingInBasket.collectAsState()
    val footerState by viewModel.footerState.collectAsState()
    val orderId by viewModel.orderId.collectAsState()

    // Hoisted here so onValidatePressed can scroll the same list that
    // CheckoutStep1AdditionalOrderList displays.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the alcohol confirmation and its error flag across configuration
    // changes. The dialog state below uses plain remember, so an open dialog is not restored.
    val isAlcoholCheckboxCheckedState = rememberSaveable { mutableStateOf(false) }
    val alcoholCheckboxShowErrorState = rememberSaveable { mutableStateOf(false) }

    // Null means no dialog. The error handler and the clear-basket action set it, and each dialog
    // callback sets it back to null to close it.
    val dialogComponentData = remember {
        mutableStateOf<DialogData.ConfirmationDialogData?>(null)
    }

    val snackBarHostState = remember {
        SnackbarHostState()
    }

    // Context is captured so error handlers, which run outside composition, can resolve string
    // resources.
    val context = LocalContext.current

    // Loads the basket when the lifecycle owner is created and releases view-model resources when
    // it is destroyed.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onCreate = { viewModel.loadBasket() },
        onDestroy = { viewModel.release() }
    )

    // One-shot events from the view model. The only case handled forwards an accessibility
    // announcement of the new quantity to the caller.
    CollectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is QuantityItem.AnnounceAccessibility -> {
                handleAnnounceAccessibility(event.basketProductConsolidated, event.quantity)
            }
        }
    }

    // The when takes the first branch that matches the error's type, so the order of branches
    // decides which message a throwable gets. Snackbars are shown in launched coroutines because
    // showSnackbar suspends until the snackbar is dismissed.
    CollectWithLifecycle(viewModel.errors) {
        when (it) {
            is BasketValidationWithoutBookThrowable -> Unit
            is BasketMinAmountNotReachedThrowable -> coroutineScope.launch {
                snackBarHostState.showSnackbar(
                    it.message ?: context.getString(R.string.basket_error_min_amount_not_reached)
                )
            }
            is BasketThrowable -> coroutineScope.launch {
                // Prefers the throwable's own message and falls back to the generic error string
                // when it is null.
                snackBarHostState.showSnackbar(it.message ?: context.getString(R.string.generic_error))
            }

            is BasketItemQuantityExceededThrowable -> {
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.basket_item_max_quantity_reached)
                    )
                }
            }

            is BasketUpdateThrowable -> {
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        it.message ?: context.getString(R.string.basket_error_update)
                    )
                }
            }

            is CategoryLimitationExceededThrowable -> {
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        it.message ?: context.getString(R.string.basket_error_category_limitation_exceeded)
                    )
                }
            }

            is BasketCheckDeliveryThrowable -> {
                // A delivery check failure opens a confirmation dialog with an empty title. One
                // callback closes it and navigates back, the other only closes it.
                dialogComponentData.value = DialogData.ConfirmationDialogData(
                    "",
                    context.getString(R.string.update_offer_error_delivery_modal),
                    context.getString(R.string.transporteur_cancel),
                    context.getString(R.string.transporteur_other),
                    {
                        dialogComponentData.value = null
                        onBackPressed()
                    },
                    { dialogComponentData.value = null })
            }

            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable,
            is BasketSlotOutdatedThrowable -> {
                // Closed store, expired facility store id and outdated slot all show the same
                // generic message, not the throwable's text.
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.generic_error)
                    )
                }
            }

            is BasketItemMaxQuantityReachedThrowable -> {
                AppLogger.i(it.message as String)
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.basket_item_max_quantity_reached)
                    )
                }
            }

            is NetworkException,
            is IOException -> {
                // Logs the cause when there is one, otherwise the exception itself, before showing
                // the generic message.
                AppLogger.e(it.message.orEmpty(), it.cause ?: it)
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        context.getString(R.string.generic_error)
                    )
                }
            }

            else -> {
                // Any other error shows its own message, or the generic string if the message is
                // null.
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(
                        it.message ?: context.getString(R.string.generic_error)
                    )
                }
            }
        }
    }

    // state is a delegated local property, so Kotlin cannot smart-cast it, which is why each
    // branch below casts it explicitly.
    when (state) {
        is CheckoutStep1AdditionalProductState.Error -> ErrorScreen(
            throwable = (state as CheckoutStep1AdditionalProductState.Error).throwable,
            onRetry = { viewModel.loadBasket() }
        )

        // Loading and Empty need no payload and show fixed screens; only Data builds the full
        // checkout screen.
        CheckoutStep1AdditionalProductState.Loading -> BasketLoadingScreen()
        is CheckoutStep1AdditionalProductState.Empty -> EmptyScreen()
        is CheckoutStep1AdditionalProductState.Data -> {
            val data = state as CheckoutStep1AdditionalProductState.Data
            val basketList = data.basketList
            val isBasketContainAlcohol = data.isBasketContainAlcohol
            val allProducts = data.allProducts

            // Registered only while in the Data state. On create it sends checkout progress and
            // the product batch with the basket total as a Float, and only when the footer state
            // already holds a basket; on every resume it sends a screen view.
            EventLifecycleObserver(
                lifecycleOwner = LocalLifecycleOwner.current,
                onCreate = {
                    footerState.basket?.let { footerBasket ->
                        val amount = footerBasket.amounts.totalAmount().toFloat()
                        analyticsViewModel.sendCheckoutProgressStep1(amount, footerBasket)
                        analyticsViewModel.sendProductsBatch(allProducts, amount, footerBasket, false)
                    }
                },
                onResume = { analyticsViewModel.sendScreenView() }
            )

            // All shared state is passed down as is; the MutableState checkbox holders let the
            // child sections write the checkbox values directly.
            CheckoutStep1AdditionalOrderScreen(
                snackBarHostState = snackBarHostState,
                state = listState,
                isAlcoholCheckboxCheckedState = isAlcoholCheckboxCheckedState,
                alcoholCheckboxShowErrorState = alcoholCheckboxShowErrorState,
                isBasketContainAlcohol = isBasketContainAlcohol,
                basket = basket,
                dialogComponentData = dialogComponentData.value,
                syncingOffers = offerSyncingInBasket,
                basketList = basketList,
                footerState = footerState,
                onQuantityChanged = { newQuantity, initialQuantity, _, _, index, offerProduct ->
                    coroutineScope.handleQuantityChanged(
                        viewModel,
                        analyticsViewModel,
                        newQuantity,
                        initialQuantity,
                        index,
                        offerProduct,
                        handleAnnounceAccessibility
                    )
                },
                onCheckedChange = { isChecked ->
                    if (isChecked) {
                        // Only analytics is sent here; the checkbox value itself is written by the
                        // section that owns the MutableState.
                        analyticsViewModel.tagContainAlcoholCheckboxCheckedOK()
                    } else {
                        analyticsViewModel.tagContainAlcoholCheckboxCheckedKO()
                    }
                },
                onMixingClick = { offerProduct -> onMixClick(offerProduct) },
                onValidatePressed = {
                    analyticsViewModel.sendEventValidateBasket()
                    if (isBasketContainAlcohol && !isAlcoholCheckboxCheckedState.value) {
                        // The alcohol checkbox must be checked before going on: show its error and scroll to it
                        coroutineScope.launch {
                            // Index 0 is the alcohol checkbox section, since
                            // CheckoutStep1AdditionalOrderList emits it first. Scrolling there
                            // makes the error visible.
                            alcoholCheckboxShowErrorState.value = true
                            listState.animateScrollToItem(0)
                        }
                    } else if (offerSyncingInBasket.isEmpty()) {
                        onNavigateToStep2(orderId)
                    }
                },
                onClearBasketClicked = {
                    dialogComponentData.value = DialogData.ConfirmationDialogData(
                        context.getString(R.string.checkout_clear_basket_title),
                        context.getString(R.string.checkout_clear_basket_message),
                        context.getString(R.string.checkout_clear_basket_confirm),
                        context.getString(R.string.transporteur_other),
                        {
                            // Confirming tags the event, asks the view model to clear the basket,
                            // then closes the dialog.
                            analyticsViewModel.sendEventClearBasket()
                            viewModel.clearBasket()
                            dialogComponentData.value = null
                        },
                        { dialogComponentData.value = null })
                },
                onProductClicked = { offerIdentifier, isAlcoholCheckboxChecked ->
                    onProductClicked(offerIdentifier, isAlcoholCheckboxChecked)
                }
            )
        }
    }
}

/**
 * Stateless layout of the data state: it renders from its parameters and reports user actions
 * through the callbacks, so it can be previewed with plain values.
 */
@Composable
fun CheckoutStep1AdditionalOrderScreen(
    snackBarHostState: SnackbarHostState,
    state: LazyListState,
    isAlcoholCheckboxCheckedState: MutableState<Boolean>,
    alcoholCheckboxShowErrorState: MutableState<Boolean>,
    isBasketContainAlcohol: Boolean,
    basket: Basket?,
    dialogComponentData: DialogData.ConfirmationDialogData?,
    syncingOffers: Set<Gtin>,
    basketList: List<BasketItemViewType>,
    footerState: CheckoutStep1FooterUiState,

    onQuantityChanged: (
        newQuantity: Int,
        initialQuantity: Int,
        isSlotNearLimit: Boolean,
        isLimitError: Boolean,
        index: Int,
        product: BasketProductConsolidated
    ) -> Unit = { _, _, _, _, _, _ -> },
    onCheckedChange: (Boolean) -> Unit,
    onMixingClick: (BasketProductConsolidated) -> Unit = {},
    onValidatePressed: () -> Unit = {},
    onClearBasketClicked: () -> Unit = {},
    onProductClicked: (offerIdentifier: OfferIdentifier, isAlcoholCheckboxChecked: Boolean) -> Unit,
) {

    // The footer appears only when a basket is present. It gets the basket amounts, the footer
    // loading flag, whether any offer is syncing, and the total amount.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        bottomBar = {
            basket?.let { nonNullBasket ->
                CheckoutStep1FooterScreenForCompose(
                    nonNullBasket.amounts,
                    footerState.isLoading,
                    syncingOffers.isNotEmpty(),
                    nonNullBasket.amounts.totalAmount(),
                    onValidatePressed
                )
            }
        },
        snackbarHost = {
            SnackBarComponent(snackBarHostState)
        }
    ) { paddingValues ->

        CheckoutStep1AdditionalOrderList(
            paddingValues = paddingValues,
            state = state,
            isAlcoholCheckboxCheckedState = isAlcoholCheckboxCheckedState,
            alcoholCheckboxShowErrorState = alcoholCheckboxShowErrorState,
            basket = basket,
            isBasketContainAlcohol = isBasketContainAlcohol,
            syncingOffers = syncingOffers,
            basketList = basketList,
            onClearBasketClicked = onClearBasketClicked,
            onCheckedChange = onCheckedChange,
            onQuantityChanged = onQuantityChanged,
            onMixingClick = onMixingClick,
            onProductClicked = onProductClicked
        )

        // The dialog is drawn inside the Scaffold content after the list, so it appears whenever
        // dialogComponentData is non-null, wrapped in the Material 3 theme.
        dialogComponentData?.let {
            oneAppThemeM3 {
                ConfirmationDialogComponent(it)
            }
        }
    }
}

/**
 * ------------------------------------- Helper Composable Functions -------------------------------------
 */

@Composable
private fun ErrorScreen(
    throwable: Throwable,
    onRetry: () -> Unit
) {
    // The error frame text is formatted with the throwable's message, or an empty string when
    // there is none. Retry reloads the basket.
    ErrorMessageScreen(
        Modifier,
        stringResource(R.string.screen_error_frame_text, throwable.message ?: ""),
        onRetry = onRetry
    )
}

@Composable
private fun EmptyScreen(modifier: Modifier = Modifier) {
    // Centered illustration with a bold empty-basket title and a hint to browse products below it.
    Column(
        modifier = modifier.padding(16.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_illu_basket),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.checkout_shopping_basket_empty),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = Typography.bodyLargeBold
        )

        // Top padding separates the hint from the title.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.checkout_shopping_browse_product),
            textAlign = TextAlign.Center,
            style = bodyMedium
        )
    }
}

/**
 * ------------------------------------- Extensions -------------------------------------
 */

fun CoroutineScope.handleQuantityChanged(
    viewModel: CheckoutStep1AdditionalViewModel,
    analyticsViewModel: CheckoutStep1AdditionalOrderAnalytics,
    newQuantity: Int,
    initialQuantity: Int,
    index: Int = 0,
    offerProduct: BasketProductConsolidated,
    handleAnnounceAccessibility: (BasketProductConsolidated, Int) -> Unit
) {

    // A starting quantity of zero is handled as a first add. The update is sent with a null
    // quantity, and the add tag uses index + 1 as its position, while the other branch uses index
    // as is.
    if (initialQuantity == 0) {
        // Because both calls run in the same coroutine, the announcement happens only after
        // updateQuantity returns, and it reports newQuantity.
        launch {
            // Runs inside launch, so the accessibility announcement below waits until
            // updateQuantity returns. It announces newQuantity.
            viewModel.updateQuantity(offerProduct, null)
            handleAnnounceAccessibility(offerProduct, newQuantity)
        }
        analyticsViewModel.tagActionBasketAdd(offerProduct, newQuantity, index + 1)
    } else {
        // For an existing item the new quantity is sent in its own coroutine while the analytics
        // tag below is sent at once, without waiting for the update.
        launch {
            viewModel.updateQuantity(offerProduct, newQuantity)
        }
        // The tag carries the size of the change, not the new total. For example, 2 to 5 gives
        // difference 3 and an add tag; 4 to 1 gives difference 3 and a remove tag.
        val difference = abs(newQuantity - initialQuantity)
        if (newQuantity > initialQuantity) {
            analyticsViewModel.tagActionBasketAdd(offerProduct, difference, index)
        } else {
            analyticsViewModel.tagActionBasketRemove(offerProduct, difference, index)
        }
    }

}

/**
 * ------------------------------------- Previews -------------------------------------
 */

@DevicePreviews
@Composable
private fun CheckoutStep1AdditionalOrderScreenPreview() {
    // basket is null, so no footer is shown. One sample item and the alcohol flag set to true fill
    // the list.
    oneAppTheme {
        CheckoutStep1AdditionalOrderScreen(
            snackBarHostState = remember { SnackbarHostState() },
            state = rememberLazyListState(),
            isAlcoholCheckboxCheckedState = remember { mutableStateOf(false) },
            alcoholCheckboxShowErrorState = remember { mutableStateOf(false) },
            isBasketContainAlcohol = true,
            basket = null,
            dialogComponentData = null,
            syncingOffers = emptySet(),
            basketList = listOf(OtherBasketItemViewType(createSampleProduct(), isLastItem = true)),
            footerState = CheckoutStep1FooterUiState(),
            onCheckedChange = {},
            onProductClicked = { _, _ -> }
        )
    }
}

@DevicePreviews
@Composable
private fun ErrorScreenPreview() {
    oneAppTheme {
        // A bare Throwable has no message, so the frame text is formatted with an empty string.
        ErrorScreen(throwable = Throwable(), onRetry = {})
    }
}

@DevicePreviews
@Composable
private fun EmptyScreenPreview() {
    oneAppTheme {
        EmptyScreen()
    }
}

/**
 * ------------------------------------- Helper Composable Functions -------------------------------------
 */

@Composable
private fun CheckoutStep1AdditionalOrderList(
    paddingValues: PaddingValues,
    state: LazyListState,
    isAlcoholCheckboxCheckedState: MutableState<Boolean>,
    alcoholCheckboxShowErrorState: MutableState<Boolean>,
    basket: Basket?,
    isBasketContainAlcohol: Boolean,
    syncingOffers: Set<Gtin>,
    basketList: List<BasketItemViewType>,
    onClearBasketClicked: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onQuantityChanged: (
        newQuantity: Int,
        initialQuantity: Int,
        isSlotNearLimit: Boolean,
        isLimitError: Boolean,
        index: Int,
        product: BasketProductConsolidated
    ) -> Unit = { _, _, _, _, _, _ -> },
    onMixingClick: (BasketProductConsolidated) -> Unit = {},
    onProductClicked: (offerIdentifier: OfferIdentifier, isAlcoholCheckboxChecked: Boolean) -> Unit
){
    // Sections are added in display order. The alcohol checkbox must stay first because
    // onValidatePressed scrolls to item 0 to show its error. animateContentSize animates size
    // changes of the list.
    LazyColumn(
        modifier = Modifier.padding(paddingValues).animateContentSize(), state = state
    ) {
        // Alcohol checkbox
        alcoholCheckboxSection(
            isBasketContainAlcohol,
            isAlcoholCheckboxCheckedState,
            alcoholCheckboxShowErrorState,
            onCheckedChange
        )

        // Basket items
        basketItemViewSection(
            basketList,
            syncingOffers,
            onMixingClick,
            onQuantityChanged,
            null
        )

        // Clear all
        clearAllSection { onClearBasketClicked() }

        // Summary
        summarySection(basket, false, syncingOffers)
    }
}

/**
 * Builds a fixed sample basket product for previews; the gtin argument sets both the product gtin
 * and its single empty offer.
 */
fun createSampleProduct(gtin: String = "1"): BasketProductConsolidated {
    val product = ProductPlp(
        gtin = Gtin(gtin),
        name = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        brand = "ASUS",
        packaging = "la barquette de 1,45Kg",
        pictures = emptyMap(),
        description = "",
        keyFeatures = emptyList(),
        offers = listOf(emptyOffer(gtin)),
        taxeMessage = "",
        category = null,
        repairIndex = null,
        strategy = "",
        customerReview = null,
        isVariableWeight = true,
        isFood = true,
        deliveryMode = listOf(DeliveryMode.DELIVERY),
        informationFlagFormat = "",
        flags = listOf(
            OfferFlag.LABEL_ROUGE,
            OfferFlag.CLP_CORROSIVE,
            OfferFlag.PHENYLALANINE_FREE
        ),
        nutriScore = ProductNutriScore.A,
        criteoProduct = null,
        containAlcohol = false
    )

    // Wraps the sample product with fixed basket values for preview rendering.
    return BasketProductConsolidated(product, 4, 10, 1, 1, false, 4.0, 0.0, 0.0)
}
