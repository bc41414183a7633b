/*
 * Draws the second checkout step of an additional order with Jetpack Compose. A stateful entry
 * point collects the view model's flows and picks what to show: the payment screen, a screen for
 * entering a loyalty amount, an error screen or a shimmer placeholder. The stateless
 * CheckoutStep2AdditionalOrderScreen builds a LazyColumn from LazyListScope section extensions and
 * reports every user gesture as a CheckoutAction through a single actioner callback. The stateful
 * layer turns those actions into view model calls, analytics calls or navigation callbacks, and
 * turns one-shot view model events into snackbars, a confirmation dialog or navigation. The
 * remaining composables render on-site card logos and an online/in-store toggle, each with
 * previews.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ErrorMessageComponent
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.presentation.ui.checkout.al.component.CheckoutHeaderComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.ErrorMessageScreen
import com.cysanex.fid.android.presentation.ui.checkout.common.CgvComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentErrorComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PaymentMethodComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnCgvClicked
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnEpayClear
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnLoyaltyClear
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnPaymentMethodSelection
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnPaymentWithLoyaltyClicked
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnTicketRestaurantClear
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutAction.OnUseAllLoyaltyClicked
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.totalAmount
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import app.fendalix.FendaLixState
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.PaymentMethodState
import app.checkout.state.TicketRestaurantInUse
import resource.Resource
import resource.dataOrNull
import kotlin.math.roundToLong

/**
 * Adds the alcohol notice as the last list item under the fixed key "alcohol". Compose needs item
 * keys to be unique within one LazyColumn, so this section must be added only once per list.
 */
internal fun LazyListScope.addAlcoholSection() {
    item(key = "alcohol") {
        AlcoholComponent(Modifier.padding(16.dp))
    }
}

/**
 * True when the basket failed to load or the payment-methods state is
 * OnlinePaymentMethodUnavailable. A null event counts as no error, so only the basket decides in
 * that case. The stateful screen uses this to choose the error screen over both the content and
 * the loading skeleton.
 */
internal fun hasBasketErrorOrStep1Action(
    basketResult: Resource<Basket>,
    event: OnlinePaymentMethods?,
) = basketResult is Resource.Error || event is OnlinePaymentMethodUnavailable

/**
 * Owns all screen state. It collects the view model flows, keeps two local flags (the
 * loyalty-amount screen and the full-loyalty dialog), maps CheckoutAction values and view model
 * events to view model calls or to the navigation callbacks passed in, and tracks analytics on
 * resume. onLoyaltyPaymentVisibilityChange receives false when the loyalty-amount screen opens and
 * true when it closes, so the caller can hide or restore its own chrome around it.
 */
@Composable
internal fun CheckoutStep2AdditionalOrderStateful(
    viewModel: CheckoutStep2AdditionalOrderViewModel,
    onCgvClicked: () -> Unit,
    onLoyaltyPaymentVisibilityChange: (Boolean) -> Unit,
    onCheckFidCardCode: (String) -> Unit,
    onGiftCardPayment: () -> Unit,
    onTicketRestaurantPayment: () -> Unit,
    onNextStepNavigation: (FendaLixState.PaymentConfirmed) -> Unit,
) {
    // viewModel::onInit is passed as the onStart callback, so loading is triggered from the
    // lifecycle rather than from composition. The error screen's retry reuses the same function.
    EventLifecycleObserver(onStart = viewModel::onInit)

    // Each collectAsState call recomposes this function when its flow emits. basketResult and
    // loyaltyResult keep their Resource wrapper because the error checks and the loyalty section
    // need the Error and Loading cases, not just the data.
    val onlinePaymentMethods by viewModel.paymentMethodsStateFlow.collectAsState()
    val loyaltyResult by viewModel.loyaltyStateFlow.collectAsState()
    val loyaltyState = loyaltyResult.dataOrNull()
    val epayState by viewModel.epayStateFlow.collectAsState()
    val ticketRestaurantState by viewModel.ticketRestaurantStateFlow.collectAsState()
    val basketResult by viewModel.basketFlow.collectAsState()
    val basket = basketResult.dataOrNull()
    // The name says card amount, but it feeds remainingAmountToPay in both the loyalty screen and
    // the header, as a Double in currency units that is converted to cents further down.
    val remainingAmountToPay by viewModel.cardFidAmountFlow.collectAsState()

    // Local UI flag, not view model state. It is remembered, so it survives recomposition but not
    // the composable leaving the composition, and it starts false each time the screen is entered.
    var displayLoyaltyPaymentDialog by remember { mutableStateOf(false) }
    val isLoading by viewModel.paymentMethodsLoadingFlow.collectAsState()
    // Derived on each recomposition from the current basket and payment-method values, so the
    // error screen appears or disappears as soon as either flow changes.
    val hasError = hasBasketErrorOrStep1Action(basketResult, onlinePaymentMethods)

    val snackbarHostState = remember { SnackbarHostState() }
    var showFullFidModal by remember { mutableStateOf(false) }
    val context = LocalContext.current

    if (viewModel.secretCode.isBlank()) {
        ErrorMessageComponent()
    }

    // Content needs all three conditions: basket data present, methods not loading, no error. Any
    // other combination falls to the else branch. For example, a null basket with no error and
    // loading false still shows the loading skeleton, not the error screen.
    if (basket != null && !isLoading && !hasError) {
        // The loyalty-amount screen replaces the checkout list only while the flag is set and
        // loyalty data exists. If loyalty data becomes null, the list shows again even though the
        // flag is still true, and the loyalty screen returns once the data is back.
        if (displayLoyaltyPaymentDialog && loyaltyState != null) {
            LoyaltyPaymentScreen(
                remainingAmountToPay = (remainingAmountToPay * 100).roundToLong(),
                amountAvailable = loyaltyState.balance,
                amountValidated = loyaltyState.amountValidated,
                hasDigitalCards = false,
                onUseAllLoyaltyClicked = {
                    viewModel.analytics.trackPayAllWithCagnotte()
                    viewModel.onUseAllCardFidPressed()
                },
                onBackPressed = {
                    onLoyaltyPaymentVisibilityChange(true)
                    displayLoyaltyPaymentDialog = false
                },
                onValidateAmount = {
                    it.toDoubleOrNull()?.let(viewModel::onCardFidAmount)
                    onLoyaltyPaymentVisibilityChange(true)
                    displayLoyaltyPaymentDialog = false
                },
                maxUnrestrictedAmount = loyaltyState.maxUnrestrictedLoyaltyAmount,
            )
        } else {
            // epay and ticket-restaurant states are passed only when they are the InUse variants.
            // Any other state becomes null, so the header hides those amounts.
            CheckoutStep2AdditionalOrderScreen(
                snackbarHostState = snackbarHostState,
                loyaltyResultState = loyaltyResult,
                epayCardState = (epayState as? EpayCardInUse),
                ticketRestaurantState = (ticketRestaurantState as? TicketRestaurantInUse),
                onlinePaymentMethods = onlinePaymentMethods,
                basket = basket,
                remainingAmountToPay = remainingAmountToPay,
                actioner = {
                    when (it) {
                        OnEpayClear -> viewModel.clearEpay()
                        // Clearing loyalty resets the amount in the view model first and then
                        // sends two analytics calls, in that order.
                        OnLoyaltyClear -> {
                            viewModel.clearLoyalty()
                            viewModel.analytics.trackCagnotteScreen()
                            viewModel.analytics.trackCagnotteCancel()
                        }
                        OnTicketRestaurantClear -> viewModel.clearTicketRestaurant()
                        // Same handling as the loyalty screen's "use all" callback, so both entry
                        // points send identical analytics and call the same view model method.
                        OnUseAllLoyaltyClicked -> {
                            viewModel.analytics.trackPayAllWithCagnotte()
                            viewModel.onUseAllCardFidPressed()
                        }
                        // Hides the caller's chrome and swaps the list for the loyalty-amount
                        // screen on the next recomposition. The back and validate callbacks
                        // reverse both steps.
                        OnPaymentWithLoyaltyClicked -> {
                            onLoyaltyPaymentVisibilityChange(false)
                            displayLoyaltyPaymentDialog = true
                            viewModel.analytics.trackCagnotteScreen()
                        }
                        is OnPaymentMethodSelection -> {
                            // Analytics are sent for every selected type before routing. The epay
                            // and TRD_CONECS types leave this screen through their own callbacks
                            // to separate payment flows. Every other type is validated directly in
                            // the view model.
                            viewModel.analytics.trackPaymentBlock(it.paymentMethodType)
                            when (it.paymentMethodType) {
                                PaymentMethodType.CARREFOUR_EPAY -> onGiftCardPayment()
                                PaymentMethodType.TRD_CONECS -> onTicketRestaurantPayment()
                                else -> viewModel.onValidatePayment(it.paymentMethodType)
                            }
                        }
                        is OnCgvClicked -> onCgvClicked()
                    }
                },
            )
        }
    } else {
        // The fallback is wrapped in its own Scaffold so the error screen gets insets through
        // paddingValues. The error screen wins over loading whenever hasError is true.
        Scaffold { paddingValues ->
            if (hasError) {
                ErrorMessageScreen(modifier = Modifier.padding(paddingValues), onRetry = viewModel::onInit)
            } else {
                LoadingScreen()
            }
        }
    }

    // One-shot events are handled in a coroutine, where the composable stringResource cannot be
    // called. That is why the messages are read through context.getString. Most snackbars have an
    // empty title. Only LoyaltyInitError sets one, and only LoyaltyCreditRetained uses the Success
    // variant.
    LaunchedEffectWithLifecycle(viewModel.events) {
        when (it) {
            is FendaLixState.PaymentConfirmed -> onNextStepNavigation(it)
            is FendaLixState.PaymentError -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.generic_error_message),
                variant = Variant.Error,
            )
            is FendaLixState.PaymentUnknownCardError -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.error_slots_unknown_card),
                variant = Variant.Error,
            )
            is FendaLixState.PaymentUnsecuredCardError -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.error_slots_unsecured_card),
                variant = Variant.Error,
            )
            is FendaLixState.SlotError -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.caption_payment_by_card_failed),
                variant = Variant.Error,
            )
            is FendaLixState.QuantitiesHasChanged -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.quantities_available_has_changed),
                variant = Variant.Error,
            )
            is FendaLixState.LoyaltyCreditRetained -> snackbarHostState.showSnackBar(
                title = "",
                message = context.getString(R.string.loyalty_credit_retained),
                variant = Variant.Success,
            )
            is FendaLixState.LoyaltyInitError -> snackbarHostState.showSnackBar(
                title = context.getString(R.string.cagnotte_error_get_balance),
                message = context.getString(R.string.cagnotte_error_messages),
                variant = Variant.Error,
            )
            is FendaLixState.FullFendaLix -> {
                // Shows the confirmation dialog below rather than acting at once, because the
                // choice is left to the user.
                showFullFidModal = true
            }
            is FendaLixState.CheckFidCode -> onCheckFidCardCode(it.fidCardNumber)
            else -> Unit // no others use cases to handle
        }
    }

    // The dialog is wrapped in the Material 3 theme because it is drawn outside the screen's own
    // themed content.
    if (showFullFidModal) {
        oneAppThemeM3 {
            // Confirming sets the loyalty amount to 0.0, and cancelling calls
            // cancelFullFendaLix. Both paths must reset showFullFidModal, or the dialog stays
            // up.
            DialogComponent(
                ConfirmationDialogData(
                    title = stringResource(id = R.string.complete_with_cagnotte_title),
                    message = stringResource(id = R.string.complete_with_cagnotte_message),
                    confirmationText = stringResource(id = R.string.positive_answer_alert),
                    cancellationText = stringResource(id = R.string.negative_answer_alert),
                    onConfirmationClick = {
                        viewModel.onCardFidAmount(0.0)
                        showFullFidModal = false
                    },
                    onCancellationClick = {
                        viewModel.cancelFullFendaLix()
                        showFullFidModal = false
                    },
                ),
            )
        }
    }

    // A second observer, separate from the onStart one, so every resume (for example returning
    // from a payment flow) sends the screen-view analytics event again.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = { viewModel.analytics.trackComplementScreen() },
    )
}

/**
 * Shows the empty state of the list: a Loading loyalty result and null payment methods make the
 * loyalty and methods sections render nothing. Only the header with Basket.EMPTY, the secure badge
 * and the alcohol notice remain.
 */
@Preview(showBackground = true, heightDp = 900, widthDp = 400)
@Composable
internal fun CheckoutStep2AdditionalOrderScreenPreview() {
    oneAppTheme {
        CheckoutStep2AdditionalOrderScreen(SnackbarHostState(), Resource.Loading, null, null, null, Basket.EMPTY, 0.0) { }
    }
}

/**
 * Stateless rendering of the loaded checkout. It holds no state except the list scroll position.
 * Every click is wrapped in a CheckoutAction and sent to actioner, so the caller decides what each
 * gesture does. Sections are added in a fixed order: header, loyalty, online methods, secure
 * badge, alcohol notice.
 */
@Composable
internal fun CheckoutStep2AdditionalOrderScreen(
    snackbarHostState: SnackbarHostState,
    loyaltyResultState: Resource<LoyaltyState>,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    onlinePaymentMethods: OnlinePaymentMethods?,
    basket: Basket,
    remainingAmountToPay: Double,
    actioner: (CheckoutAction) -> Unit,
) {
    val listState = rememberLazyListState()

    // The CGV component sits in the bottom bar so it stays visible while the list scrolls. In the
    // list's modifier chain, paint comes before padding, so the background image fills the whole
    // area behind the Scaffold insets while the items are inset.
    Scaffold(
        bottomBar = {
            CgvComponent(modifier = Modifier.padding(16.dp), onCgvClicked = { actioner(OnCgvClicked) })
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.checkout_background),
                    contentScale = ContentScale.FillHeight,
                )
                .padding(paddingValues),
            state = listState,
        ) {
            // The header is given only the loyalty data, not the Resource, so a loading or failed
            // loyalty result shows no loyalty amount.
            headerSection(
                basket = basket,
                loyaltyState = loyaltyResultState.dataOrNull(),
                epayCardState = epayCardState,
                ticketRestaurantState = ticketRestaurantState,
                remainingAmountToPay = remainingAmountToPay,
                onLoyaltyClear = { actioner(OnLoyaltyClear) },
                onEpayClear = { actioner(OnEpayClear) },
                onTicketRestaurantClear = { actioner(OnTicketRestaurantClear) },
            )
            // Gets the whole Resource because it renders distinct content for Error and Success
            // and nothing for other states.
            loyaltySection(
                loyaltyResultState = loyaltyResultState,
                onUseAllLoyaltyClicked = { actioner(OnUseAllLoyaltyClicked) },
                onPaymentWithLoyaltyClicked = { actioner(OnPaymentWithLoyaltyClicked) },
            )
            // The selected PaymentMethodType is wrapped into an action here, so
            // PaymentMethodComponent only ever reports a type.
            onlinePaymentMethodsSection(
                onlinePaymentMethods = onlinePaymentMethods,
                onPaymentMethodSelection = { actioner(OnPaymentMethodSelection(it)) },
            )
            addSecureSection()
            addAlcoholSection()
        }
    }
}

/**
 * Its item has no key, unlike the other sections, so Compose identifies it by position. It is
 * always the first item.
 */
private fun LazyListScope.headerSection(
    basket: Basket,
    loyaltyState: LoyaltyState?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    remainingAmountToPay: Double,
    onLoyaltyClear: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
) = item {
    // The remaining amount is converted to cents with the same rounding as the loyalty screen,
    // e.g. 7.5 becomes 750. The epay and ticket-restaurant amounts already arrive in cents. The
    // loyalty amount is passed as the state's amountValidated value unchanged.
    CheckoutHeaderComponent(
        totalBasket = basket.amounts.totalMonetaryAmountIncludingTaxes,
        //display the rest to pay
        remainingAmountToPay = (remainingAmountToPay * 100).roundToLong(),
        loyaltyAmount = loyaltyState?.amountValidated,
        epayAmountInCents = epayCardState?.amountValidatedInCents,
        ticketRestaurantAmountInCents = ticketRestaurantState?.amountValidatedInCents,
        productCount = basket.productCount,
        onLoyaltyClear = onLoyaltyClear,
        onEpayClear = onEpayClear,
        onTicketRestaurantClear = onTicketRestaurantClear,
    )
}

/**
 * Always adds an item keyed "loyalty", even when it draws nothing, so the list keeps the same item
 * keys from one recomposition to the next.
 */
private fun LazyListScope.loyaltySection(
    loyaltyResultState: Resource<LoyaltyState>,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit,
) {
    item(key = "loyalty") {
        // An Error draws only the error card. Loading, and any other non-success state, draws
        // nothing.
        when (loyaltyResultState) {
            is Resource.Error -> {
                LocalSpacer()
                LoyaltyPaymentErrorComponent(Modifier.padding(horizontal = 16.dp))
            }
            is Resource.Success -> {
                val loyaltyState = loyaltyResultState.data
                // The offer to pay with loyalty appears only before any amount is applied. A card
                // with balance 10 and amountValidated 0.0 shows it. Once 4.0 is validated it
                // disappears, and the header shows the amount with its clear action instead. A
                // zero balance or no card hides it entirely.
                if (loyaltyState.hasLoyaltyCard &&
                    loyaltyState.balance > 0 &&
                    loyaltyState.amountValidated == 0.0
                ) {
                    LocalSpacer()
                    LoyaltyPaymentComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        amountAvailable = loyaltyState.balance.toString(),
                        maxUnrestrictedLoyaltyAmount = loyaltyState.maxUnrestrictedLoyaltyAmount,
                        cardType = loyaltyState.cardType,
                        isLoading = loyaltyState.isLoading,
                        onUseAllLoyaltyAmountClicked = onUseAllLoyaltyClicked,
                        onClick = onPaymentWithLoyaltyClicked,
                    )
                }
            }
            else -> Unit
        }
    }
}

/**
 * Drops the _4XCB and CARREFOUR_CADEAU types from the main list and keeps the rest in order. For
 * example, a three-entry list with one _4XCB entry returns two entries. Those two types are drawn
 * later in their own titled blocks, so this keeps them from appearing twice.
 */
internal fun filterPaymentMethods(list: List<PaymentMethodState>): List<PaymentMethodState> {
    return list.filter {
        it.paymentMethodType != PaymentMethodType._4XCB && it.paymentMethodType != PaymentMethodType.CARREFOUR_CADEAU
    }
}

private fun LazyListScope.onlinePaymentMethodsSection(
    onlinePaymentMethods: OnlinePaymentMethods?,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit,
) {
    // Any state other than OnlinePaymentMethodAvailable, including null, leaves this keyed item
    // empty.
    item(key = "online-payment-methods") {
        (onlinePaymentMethods as? OnlinePaymentMethodAvailable)?.let {
            LocalSpacer()
            Text(
                text = stringResource(R.string.checkout_fidpay_pay_by),
                color = ColorPalette.titleText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 16.dp),
            )
            // Each remaining method gets a 16dp gap above it and reports its type through
            // onPaymentMethodSelection.
            filterPaymentMethods(it.methods).forEach { paymentMethod ->
                Spacer(modifier = Modifier.height(16.dp))
                PaymentMethodComponent(
                    Modifier.padding(horizontal = 16.dp),
                    paymentMethod.paymentMethodType,
                    paymentMethod.isLoading,
                    onClick = onPaymentMethodSelection,
                )
            }
            // firstOrNull renders at most one _4XCB block even if the list holds the type more
            // than once. The block gets its own heading and is placed after the main methods.
            it.methods.firstOrNull { pay -> pay.paymentMethodType == PaymentMethodType._4XCB }?.let { payment4X ->
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.checkout_fidpay_4xcb),
                    color = ColorPalette.titleText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(start = 16.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                PaymentMethodComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    paymentMethodType = PaymentMethodType._4XCB,
                    isLoading = payment4X.isLoading,
                    onClick = onPaymentMethodSelection,
                )
            }
            // Same pattern as the _4XCB block. At most one entry is shown, with its own heading,
            // placed last in the section.
            it.methods.firstOrNull { pay -> pay.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU }
                ?.let { paymentCarrefourCadeau ->
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResource(R.string.air_label_taxid),
                        color = ColorPalette.titleText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(start = 16.dp),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    PaymentMethodComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        paymentMethodType = PaymentMethodType.CARREFOUR_CADEAU,
                        isLoading = paymentCarrefourCadeau.isLoading,
                        onClick = onPaymentMethodSelection,
                    )
                }
        }
    }
}

/**
 * Adds the secured-payment badge under the fixed key "secure".
 */
private fun LazyListScope.addSecureSection() = item(key = "secure") {
    SecuredPaymentComponent(Modifier.padding(16.dp))
}

/**
 * Shimmer skeleton shown while loading. It has a full-width top bar, a rounded card, a short title
 * line at 40% of the width, and four rows. Each rounded bar is clipped before dsShimmer so the
 * shimmer follows its corners.
 */
@Composable
private fun LoadingScreen() = Column(
    modifier = Modifier.fillMaxSize(),
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(58.dp)
            .dsShimmer(enabled = true),
    ) {}
    LocalSpacer()
    Row(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(113.dp)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(enabled = true),
    ) {}
    LocalSpacer()
    Row(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(fraction = 0.4f)
            .height(19.dp)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(enabled = true),
    ) {}
    // Four identical 72dp rows, each preceded by a 16dp gap.
    repeat(4) {
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        ) {}
    }
}

/**
 * Standard 24dp vertical gap used between sections of the list and the skeleton.
 */
@Composable
private fun LocalSpacer() = Spacer(
    Modifier.height(24.dp),
)

/**
 * Previews the logo row when all three listed on-site types are accepted. It shows the
 * certification badge followed by the three logos.
 */
@Composable
@Preview(showBackground = true)
internal fun OnSiteAllPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent(
            "Sample Store",
            listOf(
                OnSitePaymentType.VISA,
                OnSitePaymentType.MASTERCARD,
                OnSitePaymentType.CBPASS,
            ),
        )
    }
}

@Composable
@Preview(showBackground = true)
internal fun OnSiteOnlyCBPassPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent("Sample Store", storePaymentMethods = listOf(OnSitePaymentType.CBPASS))
    }
}

@Composable
@Preview(showBackground = true)
internal fun OnSiteOnlyVisaPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent("Sample Store", storePaymentMethods = listOf(OnSitePaymentType.VISA))
    }
}

/**
 * Renders a greeting, the store name and a bordered card listing accepted on-site payment logos.
 * Logos follow the order of storePaymentMethods. Types without a branch in the when are skipped.
 * An empty list omits the logo row, but both texts in the card are still shown.
 */
@Composable
internal fun OnsitePaymentMethodsComponent(storeName: String, storePaymentMethods: List<OnSitePaymentType>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.cf_checkout_onsite_fidpay_comment_dear_customer),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.textSecondary,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
        Text(
            text = storeName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            color = ColorPalette.titleText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // Background and border use the same 8dp rounded shape so the fill and the outline line
        // up.
        Column(
            modifier = Modifier
                .background(ColorPalette.backgroundPrimary, RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.cf_checkout_onsite_fidpay_payment_operation),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            if (storePaymentMethods.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The certification badge is drawn first whenever either of the first two
                    // types checked is in the list. For example, a list holding only CBPASS shows
                    // just its own logo with no badge, while a list with VISA and CBPASS shows the
                    // badge, then both logos.
                    val cbPassPayment = listOf(
                        storePaymentMethods.contains(OnSitePaymentType.VISA),
                        storePaymentMethods.contains(OnSitePaymentType.MASTERCARD),
                    ).any { it }
                    if (cbPassPayment) {
                        Image(
                            painter = painterResource(id = R.drawable.generic_ic_certifie_cb),
                            contentDescription = stringResource(id = R.string.cf_cognitive_onsite_cb_payment_mode),
                        )
                    }
                    // A type repeated in the list draws its logo once per occurrence.
                    storePaymentMethods.forEach {
                        when (it) {
                            OnSitePaymentType.VISA -> Image(
                                painter = painterResource(id = R.drawable.generic_ic_visa_2),
                                contentDescription = stringResource(id = R.string.cf_cognitive_onsite_visa_payment_mode),
                            )
                            OnSitePaymentType.MASTERCARD -> Image(
                                painter = painterResource(id = R.drawable.generic_ic_mastercard),
                                contentDescription = stringResource(id = R.string.cf_cognitive_onsite_mastercard_payment_mode),
                            )
                            OnSitePaymentType.CBPASS -> Image(
                                painter = painterResource(id = R.drawable.generic_ic_cbpass),
                                contentDescription = stringResource(id = R.string.cf_cognitive_onsite_cbpass_payment_mode),
                            )
                            else -> Unit
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.cf_checkout_onsite_fidpay_message),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Two-segment toggle between paying now and paying in store. isOnline selects which half gets the
 * filled background and white text. The first Box takes half the Row's width, and the second fills
 * what is left, so a 360dp row splits 180/180.
 */
@Composable
internal fun PaymentTypeComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
) {
    // Builds each label as an inline icon placeholder followed by a space and the text. Only the
    // text span is coloured by selection, and the check icon is added to both halves.
    val getFormatedAnnotatedString: (String, Boolean) -> AnnotatedString = { text: String, isSelected: Boolean ->
        buildAnnotatedString {
            // The id must match the key in inlineContent below for the icon to be drawn in the
            // placeholder.
            appendInlineContent(id = "inlineIcon")
            withStyle(
                style = SpanStyle(
                    color = if (isSelected) {
                        Color.White
                    } else {
                        ColorPalette.titleText
                    },
                ),
            ) {
                append(" $text")
            }
        }
    }
    // A single map serves both labels, since each label uses the same placeholder id. The
    // placeholder reserves 30sp by 20sp and is centred on the text line.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(
                width = 30.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        },
    )
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(),
    ) {
        // left half: rounded on the start side, right half: rounded on the end side
        val onlineShape = RoundedCornerShape(50, 0, 0, 50)
        // Corner values are percentages of the shape's smaller side. With a 40dp height, 50 gives
        // a 20dp radius, which makes each outer end fully round.
        val onsiteShape = RoundedCornerShape(0, 50, 50, 0)
        // clip comes before border, background and clickable, so the fill and the touch ripple
        // stay inside the rounded outline.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .fillMaxHeight()
                .clip(onlineShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), onlineShape)
                .background(
                    if (isOnline) {
                        ColorPalette.backgroundPrimary
                    } else {
                        Color.Transparent
                    },
                )
                .clickable(onClick = onChoiceOnline),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(
                    stringResource(id = R.string.checkout_fidpay_pay_now),
                    isOnline,
                ),
                fontSize = 14.sp,
                inlineContent = inlineContent,
            )
        }
        // Mirrors the first half with the opposite selection test, so exactly one half is filled
        // at a time.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(onsiteShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), onsiteShape)
                .background(
                    if (!isOnline) {
                        ColorPalette.backgroundPrimary
                    } else {
                        Color.Transparent
                    },
                )
                .clickable(onClick = onChoiceOnsite),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(
                    stringResource(id = R.string.checkout_fidpay_pay_in_store),
                    !isOnline,
                ),
                fontSize = 14.sp,
                inlineContent = inlineContent,
            )
        }
    }
}

/**
 * Previews the toggle with the online half selected.
 */
@Composable
@Preview
internal fun PaymentTypeComponentOnlinePreview() {
    oneAppTheme {
        PaymentTypeComponent(
            modifier = Modifier.fillMaxWidth(),
            isOnline = true,
            onChoiceOnline = {},
            onChoiceOnsite = {},
        )
    }
}

/**
 * Previews the toggle with the in-store half selected, on a background.
 */
@Composable
@Preview(showBackground = true)
internal fun PaymentTypeComponentPreview() {
    oneAppTheme {
        PaymentTypeComponent(
            modifier = Modifier.fillMaxWidth(),
            isOnline = false,
            onChoiceOnline = {},
            onChoiceOnsite = {},
        )
    }
}
