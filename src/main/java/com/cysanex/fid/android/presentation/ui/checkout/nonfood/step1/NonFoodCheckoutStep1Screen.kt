/*
 * Builds the first checkout step for a non-food basket in Jetpack Compose. A stateful entry point
 * collects the view model's flows and some screen-local dialog and sheet state, then passes plain
 * values to a stateless screen that draws the header, product list, promo code block, footer and
 * dialogs. Each user interaction comes back up as a CheckoutStep1Action through one actioner
 * lambda, which routes it to a handler for that action family; the handler calls the view model,
 * changes local state or records a performance trace. Results return as one-off events from
 * viewModel.events, whose handlers close dialogs, toggle the validation loader, show snackbars,
 * reload data or navigate. The remembered MutableState holders are the state both directions
 * share: an action opens a dialog or sheet, and a later loading, success or error event closes it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import app.analytics4.AnalyticsTracker
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import basket.hasDigitalCards
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.components.compose.HeaderWithActionComponent
import com.cysanex.fid.android.design.components.compose.MessageComponent
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.BasketLoadingScreen
import com.cysanex.fid.android.design.components.compose.basket.basketItemViewSection
import com.cysanex.fid.android.design.components.compose.showSnackBarComponent
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep1FooterStateful
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.promotionDescription
import com.cysanex.fid.android.presentation.ui.checkout.common.PromoCodeComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.promoCodeErrorMessage
import com.cysanex.fid.android.presentation.ui.checkout.common.section.clearAllSection
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.BottomSheetData
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.QuantityListBottomSheet
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.ValidationErrorDialog
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1State
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel
import com.cysanex.fid.android.shared.extension.ObserveFlowEvents
import com.cysanex.fid.android.shared.extension.isEqualTo
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import kotlinx.coroutines.launch
import app.performance.ListPerformanceTrace
import app.basket3.BasketProductConsolidated
import resource.Resource
import resource.dataOrNull
import resource.firstErrorOrNull

/**
 * Owns everything that outlives a single recomposition: the view model, the collected flows, the
 * remembered dialog and sheet flags, the coroutine scope and the scaffold state. Callers supply
 * only analytics, the performance trace and navigation callbacks. The stateless
 * CheckoutBasketDetailsScreen receives read-only values and reports back through the actioner.
 */
@ExperimentalMaterialApi
@Composable
fun NonFoodCheckoutStep1Stateful(
    viewModel: NonFoodCheckout1ViewModel = hiltViewModel(),
    analytics: AnalyticsTracker,
    performance: ListPerformanceTrace,
    onBackPressed: () -> Unit,
    onEmptyBasket: () -> Unit,
    onNavigateToAddressInput: (address: AddressInput) -> Unit,
    onWebRedirection: (url: String) -> Unit,
    onNavigateToCheckoutStep2: (scanAndGo: String, offeredServicesTms: HashMap<String, CategoryModel>) -> Unit,
    onRedirectToPdp: (offerIdentifier: OfferIdentifier) -> Unit,
) {
    // Kept as a State object rather than a delegated value, so lambdas that run later, such as
    // trackValidation and the basket tracking block, read stateFlow.value when they are invoked
    // and see the latest state rather than the state captured at composition.
    val stateFlow = viewModel.uiState.collectAsState()
    val showPreparationFees by viewModel.showPreparationFees.collectAsState()
    val syncingOffers by viewModel.syncingOffers.collectAsState()

    // Stays Empty until an add-to-cart press fills it with the product and its quantity bounds.
    // UpdateQuantityLoading resets it to Empty once a quantity change is under way.
    val bottomSheetData = remember { mutableStateOf(BottomSheetData.Empty) }

    // These flags are held with remember, not rememberSaveable, so they survive recomposition but
    // not recreation of the activity. Each one is set by an action and reset either by another
    // action or by an event from the view model.
    val displayClearBasketConfirmationDialog = remember { mutableStateOf(false) }
    val displayValidationErrorDialog = remember { mutableStateOf<Throwable?>(null) }
    val displayValidationButtonLoader = remember { mutableStateOf(false) }
    var showWarrantyExtensionDialogState = remember { mutableStateOf(false) }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val quantityListBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scaffoldState = rememberScaffoldState()

    // The screen gets plain values for all the flags except the warranty dialog state. That state
    // is passed as a MutableState because its dialog opens and closes itself, without routing
    // through the actioner.
    CheckoutBasketDetailsScreen(
        state = stateFlow.value,
        scaffoldState = scaffoldState,
        showPreparationFees = showPreparationFees,
        bottomSheetData = bottomSheetData.value,
        quantityListBottomSheetState = quantityListBottomSheetState,
        displayClearBasketConfirmationDialog = displayClearBasketConfirmationDialog.value,
        displayValidationButtonLoader = displayValidationButtonLoader.value,
        displayValidationErrorDialog = displayValidationErrorDialog.value,
        showWarrantyExtensionDialogState = showWarrantyExtensionDialogState,
        syncingOffers = syncingOffers,
        onWebRedirection = onWebRedirection,
        actioner = { action ->
            when (action) {
                // The header action and the empty-basket effect also send BackPressed, so both
                // leave the screen the same way a back press does.
                CheckoutStep1Action.BackPressed -> {
                    onBackPressed()
                }

                // ValidationErrorDialog is drawn only while this holds a throwable, so setting it
                // to null is what dismisses the dialog.
                CheckoutStep1Action.ValidationErrorDialogClose -> {
                    displayValidationErrorDialog.value = null
                }

                is CheckoutStep1Action.NonFoodEvent -> handleNonFoodEvent(
                    action = action,
                    model = viewModel,
                    displayClearBasketConfirmationDialog = displayClearBasketConfirmationDialog,
                    showWarrantyExtensionDialog = showWarrantyExtensionDialogState
                )

                is CheckoutStep1Action.ProductEvent -> scope.launch {
                    // Launched because the handler suspends while the bottom sheet animates in or
                    // out. The other action families run synchronously inside the actioner.
                    handleProductCardAction(
                        action = action,
                        model = viewModel,
                        bottomSheetData = bottomSheetData,
                        quantityListBottomSheetState = quantityListBottomSheetState,
                        onRedirectToPdp = onRedirectToPdp
                    )
                }

                is CheckoutStep1Action.TraceEvent -> handlePerformanceEvent(
                    action = action,
                    performance = performance
                )

                is CheckoutStep1Action.PromoCodeEvent -> handlePromoCodeAction(
                    action = action,
                    model = viewModel,
                    analytics = analytics
                )
            }
        }
    )

    // Passes the lifecycle owner of this composition to the observer, with the view model's
    // updateData as the retry block and pauseUpdates as the other call.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        retryBlock = { viewModel.updateData() },
        tryCalling = { viewModel.pauseUpdates() }
    )

    // Resolved here because stringResource can only run during composition, and the event callback
    // below does not. The ErrorEvent handler resolves its strings through context instead.
    val basketCleanFailure: String =
        stringResource(id = R.string.basket_step1_error_floating_mini_basket_update)
    // Routes each view model event by family. Success, loading and error events go to dedicated
    // handlers that receive the same MutableState holders the actions use. The remaining event
    // types are handled inline.
    ObserveFlowEvents(viewModel.events) { event ->
        when (event) {
            is SuccessEvent ->
                handleCheckoutEvent(
                    event = event,
                    displayValidationButtonLoader = displayValidationButtonLoader,
                    onEmptyBasket = onEmptyBasket,
                    onNavigateToCheckoutStep2 = onNavigateToCheckoutStep2,
                    model = viewModel,
                    trackValidation = { analytics.trackValidation(stateFlow.value) }
                )

            is LoadingEvent -> handleLoadingEvent(
                event = event,
                bottomSheetData = bottomSheetData,
                displayValidationButtonLoader = displayValidationButtonLoader,
                displayClearBasketConfirmationDialog = displayClearBasketConfirmationDialog
            )

            is ErrorEvent -> handleErrorEvent(
                context = context,
                event = event,
                displayValidationButtonLoader = displayValidationButtonLoader,
                showSnackBar = { title, message ->
                    scope.launch {
                        // Shown from the remembered scope, so handleErrorEvent can stay a plain
                        // function while the snackbar call runs in a coroutine.
                        scaffoldState.snackbarHostState.showSnackBarComponent(
                            title.orEmpty(),
                            message,
                            Variant.Error
                        )
                    }
                },
                onEmptyBasket = onEmptyBasket,
                displayValidationErrorDialog = displayValidationErrorDialog
            )

            is AddressInput -> onNavigateToAddressInput(event)
            // Uses an empty title and the string resolved during composition, because resources
            // cannot be read inside this callback with stringResource.
            BasketCleanFailure -> scope.launch {
                scaffoldState.snackbarHostState.showSnackBarComponent("", basketCleanFailure, Variant.Error)
            }

            is OnPromoCodeSuccess -> analytics.trackPromoCodeSuccess(event.code)
            OnPromoCodeFailure -> analytics.trackPromoCodeFailure()
        }
    }

    // Keyed on the basketAndOffers resource, and its launch condition holds only when that
    // resource is Success. The delivery block reports the basket to analytics from the current
    // state, falling back to BasketType.NONE when the basket has no type.
    SingleEventCoroutineLauncher(
        scope = stateFlow.value.basketAndOffers,
        launchFunction = {
            (stateFlow.value.basketAndOffers is Resource.Success)
        },
        shouldSingleEventBeDelivered = {
            val basketAndOffers = stateFlow.value.basketAndOffers.dataOrNull()
            basketAndOffers?.let { basketAndOffers ->
                analytics.trackBasket(
                    viewModel.isFidUser,
                    basketAndOffers.basket.type ?: BasketType.NONE,
                    viewModel.storeServiceType,
                    basketAndOffers.basket.isMarketplace,
                    basketAndOffers.offers.values.toList(),
                    basketAndOffers.basket.amounts.totalAmount
                )
                // Returns true only after trackBasket ran. If the data is not available yet, the
                // block falls through to false.
                true
            } ?: false
        }
    )
}

/**
 * Carries out product card actions. Every branch that changes quantities ends in a view model
 * call, whose loading and success events then clear the sheet data and reload the basket.
 */
private suspend fun handleProductCardAction(
    action: CheckoutStep1Action.ProductEvent,
    model: NonFoodCheckout1ViewModel,
    bottomSheetData: MutableState<BottomSheetData>,
    quantityListBottomSheetState: ModalBottomSheetState,
    onRedirectToPdp: (OfferIdentifier) -> Unit
) {
    // Each branch handles one ProductEvent subtype, so only one view model call or navigation
    // happens per action.
    when (action) {
        is CheckoutStep1Action.ProductEvent.AtcPressed -> {
            // show() suspends until the sheet animation settles, which is why this handler runs
            // inside scope.launch. The quantities are filled in before the sheet opens.
            bottomSheetData.value = BottomSheetData(
                action.currentQuantity,
                action.minQuantity,
                action.maxQuantity,
                action.quantityStep,
                action.product
            )
            quantityListBottomSheetState.show()
        }

        is CheckoutStep1Action.ProductEvent.DeletePressed -> model.deleteProduct(action.product)
        is CheckoutStep1Action.ProductEvent.QuantityChanged -> if (action.quantity <= 0) {
            // A quantity of zero or less removes the line instead of updating it. For example, 0
            // calls deleteProduct, while 3 calls updateProductQuantity with 3.
            model.deleteProduct(action.product)
        } else {
            model.updateProductQuantity(action.quantity, action.product)
        }

        is CheckoutStep1Action.ProductEvent.NewQuantitySelected -> {
            // Waits for the sheet to finish hiding before sending the update. This also applies
            // when the event comes from the inline list selector and the sheet is already hidden.
            quantityListBottomSheetState.hide()
            model.updateProductQuantity(action.quantity, action.product)
        }

        is CheckoutStep1Action.ProductEvent.ProductClicked -> onRedirectToPdp(action.offerIdentifier)
    }
}

/**
 * Maps basket-level actions to view model calls or dialog flags; nothing here suspends. Clearing
 * the basket takes two steps: ClearBasketNonFood only opens the confirmation dialog, and the
 * basket is cleared only when the dialog is confirmed.
 */
private fun handleNonFoodEvent(
    action: CheckoutStep1Action.NonFoodEvent,
    model: NonFoodCheckout1ViewModel,
    displayClearBasketConfirmationDialog: MutableState<Boolean>,
    showWarrantyExtensionDialog: MutableState<Boolean>
) {
    when (action) {
        CheckoutStep1Action.NonFoodEvent.BasketValidationClickedNonFood -> {
            // Validation shows its loader only after ValidationLoading arrives. It ends in
            // NavigateToStep2Success or a ValidationError, which both turn the loader off again.
            model.validateBasket()
        }

        CheckoutStep1Action.NonFoodEvent.ClearBasketNonFood -> {
            // Only opens the confirmation dialog; nothing is deleted yet.
            displayClearBasketConfirmationDialog.value = true
        }

        CheckoutStep1Action.NonFoodEvent.ClearBasketCancellationNonFood -> {
            displayClearBasketConfirmationDialog.value = false
        }

        CheckoutStep1Action.NonFoodEvent.ClearBasketValidationNonFood -> {
            // The dialog stays open until ClearBasketLoading closes it, and OnClearBasketSuccess
            // then leaves the screen through onEmptyBasket.
            model.clearBasket()
        }

        CheckoutStep1Action.NonFoodEvent.RetryClicked -> {
            // Reloads the basket after the loading error screen, which puts loadingState back
            // through its loading states.
            model.updateData()
        }

        CheckoutStep1Action.NonFoodEvent.BasketWarrantyExtensionClickedNonFood -> {
            // Sets the shared flag directly. The dialog in ScreenComportment resets it itself when
            // either button is pressed.
            showWarrantyExtensionDialog.value = true
        }
    }
}

/**
 * Sends promo code actions to the view model, except for the display click, which only reaches
 * analytics. Success and failure of a code are tracked later, from the OnPromoCodeSuccess and
 * OnPromoCodeFailure events.
 */
private fun handlePromoCodeAction(
    action: CheckoutStep1Action.PromoCodeEvent,
    model: NonFoodCheckout1ViewModel,
    analytics: AnalyticsTracker
) {
    when (action) {
        is CheckoutStep1Action.PromoCodeEvent.ValidatePromoCodeClicked -> {
            // The result comes back through state.promoCodeValidation, which drives the loader and
            // the error message of the promo block.
            model.applyPromoCode(action.code)
        }

        CheckoutStep1Action.PromoCodeEvent.RemovePromoCodeClicked -> {
            model.removePromoCode()
        }

        CheckoutStep1Action.PromoCodeEvent.DisplayPromoCodeBlockClicked -> {
            analytics.trackPromoCodeBlockDisplayed()
        }
    }
}

/**
 * Forwards trace actions to the list performance tracer. The item count is set right after the
 * trace starts, so it belongs to that trace.
 */
private fun handlePerformanceEvent(
    action: CheckoutStep1Action.TraceEvent,
    performance: ListPerformanceTrace
) {
    when (action) {
        is CheckoutStep1Action.TraceEvent.StartTrace -> {
            performance.startTrace(action.listName)
            performance.setItemsCount(action.itemsCount)
        }

        CheckoutStep1Action.TraceEvent.StopTrace -> performance.stopTrace()
    }
}

/**
 * This handle content display + basket retrieve.
 */
@ExperimentalMaterialApi
@Composable
private fun CheckoutBasketDetailsScreen(
    state: NonFoodCheckout1State,
    scaffoldState: ScaffoldState,
    showPreparationFees: Boolean,
    bottomSheetData: BottomSheetData,
    quantityListBottomSheetState: ModalBottomSheetState,
    displayClearBasketConfirmationDialog: Boolean,
    displayValidationButtonLoader: Boolean,
    displayValidationErrorDialog: Throwable?,
    showWarrantyExtensionDialogState: MutableState<Boolean>,
    syncingOffers: Set<Gtin>,
    onWebRedirection: (url: String) -> Unit,
    actioner: (CheckoutStep1Action) -> Unit
) {
    // The basket is read only from a Success resource. While loading or after an error, basket is
    // null, so the footer is hidden and the header uses its plain form.
    val basketAndOffers = (state.basketAndOffers as? Resource.Success)?.data
    val basket = basketAndOffers?.basket

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            if (basketAndOffers?.storesCount.isEqualTo(1)) {
                // This header form, with an action that sends BackPressed, is used only when
                // isEqualTo(1) holds for the store count. Every other case gets the plain header.
                HeaderWithActionComponent(
                    title = stringResource(R.string.nal_header),
                    actionText = stringResource(R.string.alp_notice),
                    onActionClick = { actioner(CheckoutStep1Action.BackPressed) }
                )
            } else {
                // Used whenever the store count check fails, including when no basket data is
                // loaded.
                HeaderComponent(stringResource(R.string.nal_header))
            }
        },
        bottomBar = {
            if (state.loadingState is Resource.Success) {
                // The footer needs both a Success loading state and a loaded basket. If either is
                // missing, the bottom bar stays empty.
                basket?.let {
                    // The sync notice depends on whether any GTIN is still being synced. For
                    // example, an empty set hides it, while one pending GTIN shows it.
                    CheckoutStep1FooterStateful(
                        basket = basket,
                        displayValidationButtonLoader = displayValidationButtonLoader,
                        showSyncOffersAsItemsAreBeingSynchronized =
                        syncingOffers.isNotEmpty(),
                        canUserContinueShopping = it.amounts.canContinueShopping,
                        onValidateClick = { actioner(CheckoutStep1Action.NonFoodEvent.BasketValidationClickedNonFood) }
                    )
                }
            }
        },
        snackbarHost = { SnackBarComponent(it) }
    ) { paddingValues ->
        ScreenComportment(
            paddingValues, state,
            showPreparationFees,
            displayClearBasketConfirmationDialog,
            showWarrantyExtensionDialogState,
            displayValidationErrorDialog,
            syncingOffers,
            onWebRedirection,
            actioner
        )
    }

    // Drawn after the Scaffold so the sheet covers it. A quantity picked here becomes
    // NewQuantitySelected, which hides the sheet before updating the product.
    QuantityListBottomSheet(
        bottomSheetState = quantityListBottomSheetState,
        bottomSheetData = bottomSheetData,
        actioner =
        { product, quantity ->
            actioner(
                CheckoutStep1Action.ProductEvent.NewQuantitySelected(
                    product,
                    quantity
                )
            )
        }
    )
}

/**
 * Picks the body from loadingState, then draws the dialogs over it. Both early returns in the
 * Success branch also skip the three dialogs below.
 */
@Composable
@Suppress("LongParameterList")
private fun ScreenComportment(
    paddingValues: PaddingValues,
    state: NonFoodCheckout1State,
    showPreparationFees: Boolean,
    displayClearBasketConfirmationDialog: Boolean,
    showWarrantyExtensionDialogState: MutableState<Boolean>,
    displayValidationErrorDialog: Throwable?,
    syncingOffers: Set<Gtin>,
    onWebRedirection: (url: String) -> Unit,
    actioner: (CheckoutStep1Action) -> Unit
) {
    when (state.loadingState) {
        // Idle and Loading share the skeleton screen, so the first frame before any request also
        // shows it.
        Resource.Idle, Resource.Loading -> {
            BasketLoadingScreen()
        }

        is Resource.Error -> {
            // Retry goes back through the actioner as RetryClicked, which calls updateData on the
            // view model.
            MessageComponent(
                modifier = Modifier.padding(all = 16.dp),
                onRetryClick = { actioner(CheckoutStep1Action.NonFoodEvent.RetryClicked) }
            )
        }

        is Resource.Success -> {
            // If loading succeeded but basketAndOffers itself is not Success, nothing further is
            // drawn, dialogs included.
            val basketAndOffers =
                (state.basketAndOffers as? Resource.Success)?.data ?: return
            // An empty basket leaves the screen without drawing anything else.
            if (
                basketAndOffers.offers.values.isEmpty() &&
                basketAndOffers.otherItems.isEmpty()
            ) {
                // This runs once when this branch enters composition, not on every
                // recomposition. The return also skips the dialogs below.
                LaunchedEffect(Unit) {
                    actioner(CheckoutStep1Action.BackPressed)
                }
                return
            }
            // Only the bottom padding is applied; the top bar height is not subtracted here. The
            // loader shows only while validation is loading, and the error shown is the first
            // error found across validation and deletion, in that order.
            CheckoutBasketListDetails(
                modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                basketList = basketAndOffers.basketList,
                offers = basketAndOffers.offers,
                basket = basketAndOffers.basket,
                isPromoCodeDisplayed = basketAndOffers.isPromoCodeDisplayed,
                isPromoCodeValidationLoading = state.promoCodeValidation is Resource.Loading,
                promoCodeErrorMessage = listOf(state.promoCodeValidation, state.promoCodeDeletion).firstErrorOrNull(),
                syncingOffers = syncingOffers,
                showPreparationFees = showPreparationFees,
                actioner = actioner
            )
        }

        else -> {}
    }

    // Confirming sends ClearBasketValidationNonFood, and cancelling sends
    // ClearBasketCancellationNonFood. ClearBasketLoading also closes the dialog once the clear
    // request starts.
    if (displayClearBasketConfirmationDialog) {
        DialogComponent(
            DialogData.ConfirmationDialogData(
                title = stringResource(R.string.nal_header),
                message = stringResource(2132017686),
                confirmationText = stringResource(2132018798),
                cancellationText = stringResource(2132018791),
                onConfirmationClick = {
                    actioner(CheckoutStep1Action.NonFoodEvent.ClearBasketValidationNonFood)
                },
                onCancellationClick = {
                    actioner(CheckoutStep1Action.NonFoodEvent.ClearBasketCancellationNonFood)
                }
            )
        )
    }

    // Reads and writes the shared MutableState directly, so this dialog opens and closes without
    // passing through the view model.
    if (showWarrantyExtensionDialogState.value) {
        // Resolved during composition because stringResource cannot run inside the click lambda
        // that uses it.
        val url = stringResource(2132017690)
        DialogComponent(
            DialogData.ConfirmationDialogData(
                title = stringResource(2132017693),
                message = stringResource(2132017692),
                confirmationText = stringResource(2132017691),
                cancellationText = stringResource(2132018791),
                onConfirmationClick = {
                    showWarrantyExtensionDialogState.value = false
                    onWebRedirection(url)
                },
                onCancellationClick = {
                    showWarrantyExtensionDialogState.value = false
                }
            )
        )
    }

    // The minimum amount falls back to 0.0 when the basket data is not Success or any part of the
    // chain is null.
    displayValidationErrorDialog?.let {
        ValidationErrorDialog(
            errorReason = it,
            onOkClick = { actioner(CheckoutStep1Action.ValidationErrorDialogClose) },
            minimumAmount = (state.basketAndOffers as? Resource.Success)?.data?.basket?.amounts?.minimumAmount
                ?: 0.0
        )
    }
}

/**
 * This handle basket display
 */
@Composable
private fun CheckoutBasketListDetails(
    modifier: Modifier,
    basketList: List<BasketItemViewType>,
    offers: Map<String, List<BasketProductConsolidated>>,
    basket: Basket?,
    isPromoCodeDisplayed: Boolean,
    isPromoCodeValidationLoading: Boolean,
    promoCodeErrorMessage: Throwable?,
    syncingOffers: Set<Gtin>,
    showPreparationFees: Boolean,
    actioner: (CheckoutStep1Action) -> Unit
) {
    // Counts every product across all offer groups for the trace. For example, groups of 3 and 2
    // products give 5.
    val itemsCount = offers.values.sumOf { it.size }
    actioner(
        CheckoutStep1Action.TraceEvent.StartTrace(
            "nal_step_1",
            itemsCount
        )
    )
    val listState = rememberLazyListState()
    // Background and size are applied after the bottom padding passed in, so the colored area
    // stops above the footer. animateContentSize animates the list height as items are added or
    // removed.
    LazyColumn(
        modifier = modifier.background(ColorPalette.basketBackground).fillMaxSize().animateContentSize(),
        state = listState
    ) {
        // Product rows report clicks as ProductClicked, which opens the product page. Their
        // quantity selections go through NewQuantitySelected, the same action the bottom sheet
        // sends.
        basketItemViewSection(
            basketList = basketList,
            syncingOffers = syncingOffers,
            onItemClick = { actioner(CheckoutStep1Action.ProductEvent.ProductClicked(it)) },
            onNewQuantitySelected = { product, quantity ->
                actioner(
                    CheckoutStep1Action.ProductEvent.NewQuantitySelected(
                        product,
                        quantity
                    )
                )
            },
        )

        // Only requests the confirmation dialog; the basket is cleared after the user confirms.
        clearAllSection { actioner(CheckoutStep1Action.NonFoodEvent.ClearBasketNonFood) }

        // The promo block is added only when a basket exists and the data asks for it, so a null
        // basket never reaches hasDigitalCards.
        if (basket != null && isPromoCodeDisplayed) {
            handlePromoCode(
                scope = this,
                promoCode = basket.promotionCode,
                errorMessage = promoCodeErrorMessage,
                hasDigitalCards = hasDigitalCards(basket),
                isValidationLoading = isPromoCodeValidationLoading,
                actioner = actioner,
            )
        }
        item { }
        // The stop action is sent at the end of the list content block, after all sections have
        // been declared.
        actioner(CheckoutStep1Action.TraceEvent.StopTrace)
    }
}

/**
 * Takes the LazyListScope explicitly, so it can add a list item from outside the LazyColumn
 * lambda. The error text is built inside the item, because it needs the composition's Context.
 */
private fun handlePromoCode(
    scope: LazyListScope,
    promoCode: BasketPromotionCode?,
    errorMessage: Throwable?,
    hasDigitalCards: Boolean,
    isValidationLoading: Boolean,
    actioner: (CheckoutStep1Action) -> Unit
) {
    // A fixed key keeps the promo item's identity, and so its remembered state, while the product
    // rows around it change.
    scope.item(key = "key-promo-code") {
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .background(ColorPalette.promoCodeBackground),
            contentAlignment = Alignment.Center
        ) {
            // The arguments are positional: the applied code name, the localized error, the loader
            // flag, the description, then four callbacks. These are validate, remove, a no-op, and
            // the display click that goes to analytics.
            PromoCodeComponent(
                promoCode?.name,
                promoCodeErrorMessage(
                    context,
                    errorMessage,
                    hasDigitalCards
                ),
                isValidationLoading,
                promotionDescription(promoCode, context),
                { actioner(CheckoutStep1Action.PromoCodeEvent.ValidatePromoCodeClicked(it)) },
                { actioner(CheckoutStep1Action.PromoCodeEvent.RemovePromoCodeClicked) },
                {},
                { actioner(CheckoutStep1Action.PromoCodeEvent.DisplayPromoCodeBlockClicked) }
            )
        }
    }
}

/**
 * Reacts to success events. Deleting or updating a product reloads the basket, clearing it leaves
 * through onEmptyBasket, and validation moves to step 2.
 */
private fun handleCheckoutEvent(
    event: SuccessEvent,
    displayValidationButtonLoader: MutableState<Boolean>,
    onEmptyBasket: () -> Unit,
    onNavigateToCheckoutStep2: (scanAndGo: String, offeredServicesTms: HashMap<String, CategoryModel>) -> Unit,
    model: NonFoodCheckout1ViewModel,
    trackValidation: () -> Unit
) {
    when (event) {
        // Leaves the screen instead of reloading, because a cleared basket has nothing to show.
        OnClearBasketSuccess -> onEmptyBasket()
        // The basket is fetched again after each product change, so the list and footer show
        // server totals instead of local guesses.
        OnDeleteProductSuccess -> model.updateData()
        OnUpdateProductSuccess -> model.updateData()
        is NavigateToStep2Success -> {
            // Validation is tracked from the latest state before the loader is turned off and
            // navigation starts. This order reports the basket that was actually validated.
            trackValidation()
            displayValidationButtonLoader.value = false
            onNavigateToCheckoutStep2(event.scanAndGo, event.offeredServicesTms)
        }
    }
}

/**
 * Reacts to the start of a view model operation by closing the UI element that started it or by
 * showing progress. Deleting a product changes no local state.
 */
private fun handleLoadingEvent(
    event: LoadingEvent,
    bottomSheetData: MutableState<BottomSheetData>,
    displayValidationButtonLoader: MutableState<Boolean>,
    displayClearBasketConfirmationDialog: MutableState<Boolean>
) {
    when (event) {
        // Closes the confirmation dialog as soon as clearing starts, so it cannot be confirmed
        // twice.
        ClearBasketLoading -> displayClearBasketConfirmationDialog.value = false
        DeleteProductLoading -> {}
        // Clears the sheet's product and quantity data once the update is under way; the sheet was
        // already hidden by the NewQuantitySelected handler.
        UpdateQuantityLoading -> bottomSheetData.value = BottomSheetData.Empty
        // Stays true until either NavigateToStep2Success or ValidationError sets it back to false.
        ValidationLoading -> displayValidationButtonLoader.value = true
    }
}

/**
 * Turns error events into feedback. Product and basket failures show snackbars, an empty basket
 * leaves the screen, and a failed validation opens the error dialog with the thrown error.
 */
private fun handleErrorEvent(
    context: Context,
    event: ErrorEvent,
    displayValidationButtonLoader: MutableState<Boolean>,
    showSnackBar: (title: String?, message: String) -> Unit,
    onEmptyBasket: () -> Unit,
    displayValidationErrorDialog: MutableState<Throwable?>
) {
    when (event) {
        is DeleteProductError -> showSnackBar(null, context.resources.getString(2132017606))
        is UpdateQuantityError -> showSnackBar(null, context.resources.getString(2132017607))
        // This snackbar and the two product failure snackbars pass a null title, which the caller
        // turns into an empty one.
        ClearBasketError -> showSnackBar(null, context.resources.getString(2132017608))
        is EmptyBasketError -> onEmptyBasket()
        is ValidationError -> {
            // The loader is turned off before the dialog opens, so the footer button is usable
            // again once the dialog is closed.
            displayValidationButtonLoader.value = false
            displayValidationErrorDialog.value = event.error
        }

        // The only error here shown with both a title and a message.
        SyncError -> showSnackBar(context.getString(2132017610), context.getString(2132017609))
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    AppTheme {
    }
}
