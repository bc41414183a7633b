/*
 * Renders step 3 of a non-food checkout in Jetpack Compose, where the customer chooses how to pay
 * what remains of the basket. NonFoodCheckoutStep3Stateful collects the view model's state flows
 * and shows one of four things: a shimmer skeleton, an error screen with retry, the loyalty amount
 * dialog, or the main payment screen. User actions go back to view model methods or to navigation
 * callbacks. The main screen is a LazyColumn built from LazyListScope extension sections in a
 * fixed order, and one-off view model events become snackbars, navigation or a confirmation
 * dialog. Extra helpers draw a store's accepted card logos and a two-segment online/on-site
 * toggle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material.Text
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.analytics.mapping2.basketAnalytics
import app.checkout.state.TicketRestaurantInUse
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.presentation.ui.checkout.al.component.CheckoutHeaderComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.ErrorMessageScreen
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentErrorComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PaymentMethodComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.dataOrNull

/**
 * Stateful entry point that turns the view model's flows into UI state. The main screen is shown
 * only when the basket is present, the view model is not processing and there is no error.
 * Otherwise a bare scaffold shows the skeleton or the retry screen. The event collector and the
 * two dialogs are set up on every branch, so events are handled whether the screen is loading or
 * ready.
 */
@Composable
fun NonFoodCheckoutStep3Stateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onBackPressed: () -> Unit,
    onCheckFidCardCode: (String) -> Unit,
    onPayment4xForm: () -> Unit,
    onGiftCardPayment: () -> Unit,
    onTicketRestaurantPayment: () -> Unit,
    onNextStepNavigation: (NonFoodCheckoutStep3Event.PaymentConfirmed) -> Unit
) {
    // Each collectAsState subscribes to a view model StateFlow, and a new emission recomposes this
    // function with the new value.
    val onlinePaymentMethods by viewModel.paymentMethods.collectAsState()
    val loyaltyState by viewModel.loyaltyState.collectAsState()
    val basketState by viewModel.basket.collectAsState()
    // Remaining amount and ticket restaurant balance arrive as Long and go to the header and the
    // methods list unchanged.
    val remainingAmountToPay by viewModel.remainingAmountToPay.collectAsState()
    val ticketRestaurantMaxAmountToPay by viewModel.ticketRestaurantBalance.collectAsState()
    // While processing is true the skeleton replaces the payment screen, even if basket and
    // methods are already loaded.
    val isLoading by viewModel.processing.collectAsState()
    // Plain remember: the dialog flag is local to this composition and is not saved across
    // configuration changes.
    var displayLoyaltyPaymentDialog by remember { mutableStateOf(false) }
    val epayCardState by viewModel.epayBalance.collectAsState()
    val ticketRestaurantState by viewModel.ticketRestaurantState.collectAsState()
    // The loyalty dialog below is shown only when this value is non-null.
    val loyalty = loyaltyState.dataOrNull()
    // The main screen needs a non-null basket. It is also captured by the analytics lambdas
    // further down.
    val basket = basketState.dataOrNull()
    // True when the basket Resource is an Error or the methods are OnlinePaymentMethodUnavailable.
    // Despite the function name, this selects the retry screen, not the skeleton.
    val hasError = isCheckoutLoading(basketState, onlinePaymentMethods)
    // One SnackbarHostState instance, remembered so recomposition keeps it. The main Scaffold's
    // host and the event collector share it, so snackbars from events appear on that screen.
    val scaffoldState = remember { SnackbarHostState() }
    // Set by the FullFendaLix event and cleared by either button of its dialog.
    var showFullFidModal by remember { mutableStateOf(false) }
    var showOnsiteConfirmation by remember { mutableStateOf(false) }

    // Example: basket Success, processing false, methods available gives the payment screen.
    // Basket Error gives the retry screen. Basket loaded but processing true gives the skeleton.
    if (basket != null && !isLoading && !hasError) {
        // The loyalty dialog replaces the payment screen in the composition instead of overlaying
        // it, so the list is rebuilt when the dialog closes.
        if (displayLoyaltyPaymentDialog && loyalty != null) {
            // Arguments by position: remaining amount, loyalty balance, amount already validated,
            // a false flag, the use-all action, the dismiss action, the typed-amount action and
            // the unrestricted maximum.
            LoyaltyPaymentScreen(
                remainingAmountToPay,
                loyalty.balance,
                loyalty.amountValidated,
                false,
                {
                    // The dialog flag is cleared first so the payment screen returns, then the
                    // use-all analytics tag is sent and the whole card balance is requested.
                    displayLoyaltyPaymentDialog = false
                    viewModel.analytics.tagUseAllLoyaltyFromLoyalty()
                    viewModel.onUseAllCardFidPressed()
                },
                remember { { displayLoyaltyPaymentDialog = false } },
                { amount ->
                    val value = amount.toDoubleOrNull()
                    if (value != null) {
                        viewModel.onCardFidAmount(value)
                    }
                    displayLoyaltyPaymentDialog = false
                },
                loyalty.maxUnrestrictedLoyaltyAmount
            )
        } else {
            // The `as? EpayCardInUse` and `as? TicketRestaurantInUse` casts map any other state to
            // null, and the screen treats null as "nothing engaged".
            NonFoodCheckoutStep3Screen(
                scaffoldState = scaffoldState,
                loyaltyResultState = loyaltyState,
                epayCardState = epayCardState as? EpayCardInUse,
                ticketRestaurantState = ticketRestaurantState as? TicketRestaurantInUse,
                onlinePaymentMethods = onlinePaymentMethods,
                basket = basket,
                remainingAmountToPay = remainingAmountToPay,
                ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
                onLoyaltyClear = {
                    viewModel.clearLoyalty()
                    viewModel.analytics.onLoyaltyCleared()
                },
                onEpayClear = { viewModel.clearEpay() },
                onTicketRestaurantClear = { viewModel.clearTicketRestaurant() },
                onUseAllLoyaltyClicked = {
                    viewModel.analytics.tagUseAllLoyaltyFromPayment()
                    viewModel.onUseAllCardFidPressed()
                },
                onPaymentWithLoyaltyClicked = {
                    displayLoyaltyPaymentDialog = true
                    viewModel.analytics.tagOnClickAddLoyaltyAmount(basket.basketAnalytics())
                },
                onPaymentMethodSelection = {
                    viewModel.analytics.tagPaymentMethodChoice(it, basket.basketAnalytics())
                    when (it) {
                        // The analytics choice is tagged for every type before routing. 4x goes to
                        // the view model, and the event collector can then open the 4x form on
                        // ShowPayment4xForm.
                        PaymentMethodType._4XCB -> viewModel.onPayment4xSelection()
                        // Epay and ticket restaurant navigate straight to their own flows without
                        // asking the view model to validate anything first.
                        PaymentMethodType.CARREFOUR_EPAY -> onGiftCardPayment()
                        // Every other type, including the gift card type, is passed to
                        // onValidatePayment with the chosen type.
                        PaymentMethodType.TRD_CONECS -> onTicketRestaurantPayment()
                        else -> viewModel.onValidatePayment(it)
                    }
                },
                onBackPressed = onBackPressed,
            )
        }
    } else {
        // Fallback scaffold for loading and error. It has the same header and back action as the
        // main screen but no snackbar host.
        Scaffold(
            topBar = {
                NavigationHeader(
                    title = stringResource(id = R.string.checkoutTopBarTitle),
                    navigationDescription = stringResource(id = R.string.cancel_button),
                    onNavigationClicked = onBackPressed
                )
            }
        ) { paddingValues ->
            if (hasError) {
                // Retry re-requests data from the view model. The main screen returns once the
                // error conditions in hasError clear.
                ErrorMessageScreen(Modifier.padding(paddingValues)) {
                    viewModel.retry()
                }
            } else {
                // Shown while the basket is not yet present or processing is true, as long as no
                // error is detected.
                LoadingScreen()
            }
        }
    }

    // stringResource is composable and cannot be called inside the suspend collector, so the texts
    // are resolved here and captured. They are also remember keys, so a locale change builds a new
    // collector.
    val genericErrorMessage = stringResource(id = R.string.checkout_error_generic)
    val fidCardErrorMessage = stringResource(id = R.string.checkout_error_fid_card)
    val paymentMethodErrorMessage = stringResource(id = R.string.checkout_error_payment_method)
    val paymentMethodUnavailableMessage = stringResource(id = R.string.checkout_error_payment_method_unavailable)
    val loyaltyPaymentErrorMessage = stringResource(id = R.string.checkout_error_loyalty_payment)
    val successMessage = stringResource(id = R.string.checkout_success_message)
    val errorTitle = stringResource(id = R.string.checkout_error_title)
    val errorMessage = stringResource(id = R.string.checkout_error_message)

    // The collector is rebuilt only when one of these keys changes, which keeps it the same object
    // across ordinary recompositions.
    val eventCollector = remember(
        onCheckFidCardCode,
        scaffoldState,
        genericErrorMessage,
        successMessage,
        onNextStepNavigation,
        fidCardErrorMessage,
        paymentMethodErrorMessage,
        paymentMethodUnavailableMessage,
        loyaltyPaymentErrorMessage,
        errorTitle,
        errorMessage,
        onPayment4xForm,
        onGiftCardPayment
    ) {
        // Maps each one-off event to an action. Error and success events become snackbars with an
        // empty title, and the rest navigate or set local state. Events not listed here are
        // ignored.
        FlowCollector<NonFoodCheckoutStep3Event> { event ->
            when (event) {
                is NonFoodCheckoutStep3Event.CheckFidCode -> onCheckFidCardCode(event.fidCardNumber)
                // A generic payment failure uses the generic error text with the Error variant.
                NonFoodCheckoutStep3Event.PaymentError ->
                    scaffoldState.showSnackBar("", genericErrorMessage, Variant.Error)
                // The only event that shows the Success variant.
                NonFoodCheckoutStep3Event.FidCodeVerified ->
                    scaffoldState.showSnackBar("", successMessage, Variant.Success)
                is NonFoodCheckoutStep3Event.PaymentConfirmed -> onNextStepNavigation(event)
                // Loyalty initialization failure, LoyaltyCreditRetained, and the unknown or
                // unsecured card errors each have their own text. All four use the Error variant.
                NonFoodCheckoutStep3Event.LoyaltyInitError ->
                    scaffoldState.showSnackBar("", fidCardErrorMessage, Variant.Error)
                NonFoodCheckoutStep3Event.PaymentUnknownCardError ->
                    scaffoldState.showSnackBar("", paymentMethodErrorMessage, Variant.Error)
                NonFoodCheckoutStep3Event.PaymentUnsecuredCardError ->
                    scaffoldState.showSnackBar("", paymentMethodUnavailableMessage, Variant.Error)
                NonFoodCheckoutStep3Event.LoyaltyCreditRetained ->
                    scaffoldState.showSnackBar("", loyaltyPaymentErrorMessage, Variant.Error)
                // Only sets the flag. The dialog below appears on the next recomposition.
                NonFoodCheckoutStep3Event.FullFendaLix -> showFullFidModal = true
                // 4x and gift card navigation can come from the view model as well as from direct
                // clicks in onPaymentMethodSelection.
                NonFoodCheckoutStep3Event.ShowPayment4xForm -> onPayment4xForm()
                NonFoodCheckoutStep3Event.ShowPaymentByGiftCard -> onGiftCardPayment()
                else -> Unit
            }
        }
    }
    // Hands the view model's events flow and the remembered collector to
    // LaunchedEffectWithLifecycle.
    LaunchedEffectWithLifecycle(viewModel.events, collector = eventCollector)

    // Emitted after the screen content, so it draws on top of whichever branch is showing.
    if (showFullFidModal) {
        oneAppThemeM3 {
            // ConfirmationDialogData arguments by position: title, message, confirm label, cancel
            // label, confirm action, cancel action.
            DialogComponent(
                DialogData.ConfirmationDialogData(
                    stringResource(id = R.string.full_fid_modal_title),
                    stringResource(id = R.string.full_fid_modal_message),
                    stringResource(id = R.string.full_fid_modal_confirm),
                    stringResource(id = R.string.dialog_cancel),
                    {
                        // Confirm closes the dialog, then calls onValidatePayment with no
                        // argument, unlike the type-specific call used for list selection.
                        showFullFidModal = false
                        viewModel.onValidatePayment()
                    },
                    {
                        showFullFidModal = false
                        // Cancel closes the dialog and tells the view model through
                        // cancelFullFendaLix.
                        viewModel.cancelFullFendaLix()
                    }
                )
            )
        }
    }

    // Same dialog pattern with on-site texts. Confirm validates the payment with no argument, and
    // cancel only closes the dialog.
    if (showOnsiteConfirmation) {
        oneAppThemeM3 {
            DialogComponent(
                DialogData.ConfirmationDialogData(
                    stringResource(id = R.string.onsite_confirmation_title),
                    stringResource(id = R.string.onsite_confirmation_message),
                    stringResource(id = R.string.onsite_confirmation_confirm),
                    stringResource(id = R.string.dialog_cancel),
                    {
                        showOnsiteConfirmation = false
                        viewModel.onValidatePayment()
                    },
                    remember { { showOnsiteConfirmation = false } }
                )
            )
        }
    }
}

/**
 * Main payment screen. It is a Scaffold with a snackbar host and a single LazyColumn over a
 * full-bleed background image, and the order of the section calls sets the order of the list
 * items.
 */
@Composable
private fun NonFoodCheckoutStep3Screen(
    scaffoldState: SnackbarHostState,
    loyaltyResultState: Resource<LoyaltyState>,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    onlinePaymentMethods: OnlinePaymentMethods?,
    basket: Basket,
    remainingAmountToPay: Long,
    ticketRestaurantMaxAmountToPay: Long,
    onLoyaltyClear: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The remembered LazyListState keeps the scroll position when a section recomposes.
    val listState = rememberLazyListState()

    // The snackbar host here is the one the stateful event collector shows messages on.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.checkoutTopBarTitle),
                navigationDescription = stringResource(id = R.string.cancel_button),
                onNavigationClicked = onBackPressed,
            )
        },
        snackbarHost = { SnackBarComponent(scaffoldState) }
    ) { paddingValues ->
        val paymentType = PaymentType.Online

        // paymentType is fixed to Online above, so each section that checks it renders its online
        // content. The background is painted before padding, so it fills the whole area behind the
        // top bar inset.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(id = R.drawable.checkout_background),
                    contentScale = ContentScale.FillBounds
                )
                .padding(paddingValues),
            state = listState
        ) {
            // Local constant false: the digital cards banner item is not added and the loyalty
            // section's alert banner is not drawn.
            val isDigitalCardsBannerVisible = false

            // Header first. It receives validated amounts from all three instruments plus clear
            // actions for each.
            headerSection(
                basket = basket,
                loyaltyState = loyaltyResultState.dataOrNull(),
                epayCardState = epayCardState,
                ticketRestaurantState = ticketRestaurantState,
                remainingAmountToPay = remainingAmountToPay,
                onLoyaltyEdit = onLoyaltyClear,
                onEpayClear = onEpayClear,
                onTicketRestaurantClear = onTicketRestaurantClear,
            )

            // Alcohol warning text, always present as the second item.
            alcoholSection()

            // isLoyaltyEnabled is passed as true, so the loyalty item is always added.
            loyaltySection(
                loyaltyResultState = loyaltyResultState,
                paymentType = paymentType,
                isLoyaltyEnabled = true,
                hasDigitalCards = isDigitalCardsBannerVisible,
                onUseAllLoyaltyClicked = onUseAllLoyaltyClicked,
                onPaymentWithLoyaltyClicked = onPaymentWithLoyaltyClicked
            )

            // Adds no item at all when its flag is false.
            digitalCardsBannerSection(isDigitalCardsBannerVisible)

            // Online methods item. Its content depends on the methods being available and on the
            // epay and ticket restaurant amounts.
            onlinePaymentMethodsSection(
                paymentType = paymentType,
                onlinePaymentMethods = onlinePaymentMethods,
                epayCardState = epayCardState,
                ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
                onPaymentMethodSelection = onPaymentMethodSelection
            )

            // The built view model has no promo code: codes belong to step 2.
            securePaymentSection(
                paymentType = paymentType
            )
        }
    }
}

// Erreur si le panier est en erreur ou si les moyens de paiement en ligne n'ont pas pu etre recuperes
private fun isCheckoutLoading(
    basketResult: Resource<Basket>,
    onlinePaymentMethods: OnlinePaymentMethods?
) = basketResult is Resource.Error || onlinePaymentMethods is OnlinePaymentMethodUnavailable

/**
 * Adds a keyed item with the small alcohol warning text.
 */
private fun LazyListScope.alcoholSection() {
    // A stable key lets LazyColumn keep this item's state when items before it appear or
    // disappear.
    item(key = "alcohol") {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.checkout_alcohol_warning),
            fontSize = 12.sp
        )
    }
}

/**
 * Adds the banner item only when hasDigitalCards is true. When false the list has no slot for it.
 */
private fun LazyListScope.digitalCardsBannerSection(hasDigitalCards: Boolean) {
    if (hasDigitalCards) {
        item(key = "DigitalCardsBanner") {
            SimpleBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.checkout_digital_cards_banner)
            )
        }
    }
}

/**
 * Header item. It has no key, so LazyColumn identifies it by position, which stays stable because
 * it is always first.
 */
private fun LazyListScope.headerSection(
    basket: Basket,
    loyaltyState: LoyaltyState?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    remainingAmountToPay: Long,
    onLoyaltyEdit: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
) {
    item {
        // Arguments by position: basket total including taxes, remaining amount, loyalty validated
        // amount (null without loyalty data), epay and ticket restaurant validated cents (null
        // when not in use), product count, then three clear actions. onLoyaltyEdit receives the
        // clear action.
        CheckoutHeaderComponent(
            basket.amounts.totalMonetaryAmountIncludingTaxes,
            remainingAmountToPay,
            loyaltyState?.amountValidated,
            epayCardState?.amountValidatedInCents,
            ticketRestaurantState?.amountValidatedInCents,
            basket.productCount,
            onLoyaltyEdit,
            onEpayClear,
            onTicketRestaurantClear,
            )
    }
}

/**
 * Adds a keyed item holding either the online/on-site toggle or a tiny spacer.
 */
private fun LazyListScope.paymentTypeSection(
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit
) {
    item(key = "payment-type") {
        // With a choice, the toggle is drawn 24dp below the previous item and shows paymentType as
        // selected.
        if (hasPaymentTypeChoice) {
            Spacer(modifier = Modifier.height(24.dp))
            PaymentTypeComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                isOnline = paymentType == PaymentType.Online,
                onChoiceOnline = onChoiceOnline,
                onChoiceOnsite = onChoiceOnsite
            )
        } else {
            // The 0.5dp spacer keeps the keyed item present with almost no height when there is no
            // choice.
            Spacer(modifier = Modifier.height(0.5.dp))
        }
    }
}

/**
 * Loyalty item. It shows an error block on Resource.Error, a payment offer when the conditions
 * below hold, and nothing otherwise.
 */
private fun LazyListScope.loyaltySection(
    loyaltyResultState: Resource<LoyaltyState>,
    paymentType: PaymentType,
    isLoyaltyEnabled: Boolean,
    hasDigitalCards: Boolean,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit
) {
    // Returns before adding any item, so no "loyalty" key exists in the list when disabled.
    if (!isLoyaltyEnabled) return

    item(key = "loyalty") {
        when (loyaltyResultState) {
            is Resource.Error -> {
                LocalSpacer()
                LoyaltyPaymentErrorComponent(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is Resource.Success -> {
                val loyalty = loyaltyResultState.data
                // Example: card present, balance 12.3, validated 0.0, online gives the offer.
                // After 5.0 is validated, or with a 0.0 balance, the item stays in the list but is
                // empty.
                if (loyalty.hasLoyaltyCard && loyalty.balance > 0.0 &&
                    paymentType == PaymentType.Online && loyalty.amountValidated == 0.0
                ) {
                    LocalSpacer()
                    // The balance is passed as its Double toString, so 12.3 becomes "12.3" with no
                    // currency formatting applied here.
                    LoyaltyPaymentComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        loyalty.balance.toString(),
                        loyalty.isLoading,
                        loyalty.cardType,
                        remember(onUseAllLoyaltyClicked) { { onUseAllLoyaltyClicked() } },
                        remember(onPaymentWithLoyaltyClicked) { { onPaymentWithLoyaltyClicked() } },
                        loyalty.maxUnrestrictedLoyaltyAmount
                    )
                    // The alert is tied to the offer: it can appear only while the loyalty
                    // component is visible.
                    if (hasDigitalCards) {
                        SimpleBanner(
                            modifier = Modifier
                                .background(ColorPalette.backgroundSecondary)
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                            text = stringResource(id = R.string.use_payment_after_loyalty_alert)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Preview of the shimmer loading skeleton in the app theme.
 */
@Composable
@Preview(showBackground = true, widthDp = 400, heightDp = 900)
private fun CheckoutStep3ScreenPreview() {
    oneAppTheme {
        LoadingScreen()
    }
}

/**
 * Online methods item with three groups: general methods, a 4x block, and a gift card block. It
 * renders nothing unless paymentType is Online and the methods are OnlinePaymentMethodAvailable.
 */
private fun LazyListScope.onlinePaymentMethodsSection(
    paymentType: PaymentType,
    onlinePaymentMethods: OnlinePaymentMethods?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantMaxAmountToPay: Long,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit
) {
    item(key = "online-payment-methods") {
        // The safe cast turns any other methods state, including null, into null, which leaves the
        // item empty.
        val availableMethods = onlinePaymentMethods as? OnlinePaymentMethodAvailable
        if (paymentType == PaymentType.Online && availableMethods != null) {

            LocalSpacer()

            // Bold title above the general methods column.
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.checkoutOnlinePaymentTitle),
                color = ColorPalette.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The 4x, epay and gift card types are filtered out because each has its own block below. The
                // ticket restaurant type is skipped whenever its maximum payable amount is 0 or
                // negative. return@forEach drops only that one method, not the rest of the list.
                availableMethods.methods
                    .filter { it.paymentMethodType != PaymentMethodType._4XCB && it.paymentMethodType != PaymentMethodType.CARREFOUR_EPAY && it.paymentMethodType != PaymentMethodType.CARREFOUR_CADEAU }
                    .forEach { onlinePaymentMethod ->
                        if (onlinePaymentMethod.paymentMethodType == PaymentMethodType.TRD_CONECS && ticketRestaurantMaxAmountToPay <= 0) return@forEach
                        // Each remaining method gets a 16dp gap above it. The component has no
                        // modifier of its own, because the enclosing column already pads it
                        // horizontally.
                        Spacer(modifier = Modifier.height(16.dp))

                    PaymentMethodComponent(
                        paymentMethodType = onlinePaymentMethod.paymentMethodType,
                        onClick = onPaymentMethodSelection,
                        isLoading = onlinePaymentMethod.isLoading
                        )
                    }
            }

            // affichage du block 4x CB si le moyen de paiement est present
            val fourX = availableMethods.methods
                .firstOrNull { it.paymentMethodType == PaymentMethodType._4XCB }
            // Only the first 4x entry is used, so duplicates in the list still give a single 4x
            // block.
            if (fourX != null) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.checkoutOnlineFourXPaymentTitle),
                    color = ColorPalette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The type is the 4x constant and the loading flag comes from that first entry.
                PaymentMethodComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    paymentMethodType = PaymentMethodType._4XCB,
                    onClick = onPaymentMethodSelection,
                    isLoading = fourX.isLoading
                )
            }

            // Si une carte epay a un montant engage, seule la carte cadeau reste proposee,
            // sinon on propose les cartes cadeau et epay
            val giftCardMethods = availableMethods.methods
                .filter {
                    // Example: 1500 cents already on an epay card shows only the gift card type.
                    // Null state, null amount or 0 shows both gift card and epay, in list order.
                    if (epayCardState?.amountValidatedInCents != null && epayCardState.amountValidatedInCents != 0L) {
                        it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU
                    } else {
                        it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU ||
                            it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY
                    }
                }
            // With neither type in the list, the gift card title and block are omitted entirely.
            if (giftCardMethods.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.checkoutOnlineImagineSubTitle),
                    color = ColorPalette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // Affichage d'un block par carte cadeau (cadeau ou epay)
                giftCardMethods.forEach { onlinePaymentMethod ->
                    Spacer(modifier = Modifier.height(16.dp))

                // One block per matching method, each padded 16dp horizontally because it sits
                // directly in the item.
                PaymentMethodComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    paymentMethodType = onlinePaymentMethod.paymentMethodType,
                    onClick = onPaymentMethodSelection,
                    isLoading = onlinePaymentMethod.isLoading
                    )
                }
            }
        }
    }
}

/**
 * Secure payment notice item, rendered only for Online.
 */
private fun LazyListScope.securePaymentSection(paymentType: PaymentType) {
    item(key = "secure") {
        if (paymentType == PaymentType.Online) {
            // The 24dp gap sits inside the condition, so nothing is drawn for other payment types.
            LocalSpacer()
            SecuredPaymentComponent(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Shimmer skeleton: a full-width 58dp bar, a rounded 113dp card, a 40%-width 19dp line, then four
 * 72dp rows, separated by 24dp and 16dp gaps.
 */
@Composable
private fun LoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // An empty Row used only as a shimmering rectangle. dsShimmer is applied last, after size
        // and clip.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .dsShimmer(true)
        ) {
        }

        LocalSpacer()

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(113.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        ) {
        }

        LocalSpacer()

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(0.4f)
                .height(19.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        ) {
        }

        // Four placeholder rows, each with a 16dp gap above it.
        repeat(4) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            ) {
            }
        }
    }
}

/**
 * On-site item, which draws the store's methods only when paymentType is OnSite.
 */
private fun LazyListScope.onsitePaymentMethodsSection(
    paymentType: PaymentType,
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>
) {
    // The keyed item is always added, even when it draws nothing.
    item(key = "onsite-payment-methods") {
        if (paymentType == PaymentType.OnSite) {
            LocalSpacer()
            OnsitePaymentMethodsComponent(
                storeName,
                storePaymentMethods,
            )
        }
    }
}

/**
 * Shared 24dp vertical gap used between the sections and the skeleton blocks.
 */
@Composable
private fun LocalSpacer() {
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * On-site block: a title, the store name, then a bordered card with accepted card logos and an
 * info text, all centered.
 */
@Composable
private fun OnsitePaymentMethodsComponent(
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.checkoutOnsitePaymentTitle),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.textSecondary,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = storeName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = ColorPalette.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        // 32dp gap between the store name and the methods card.
        Spacer(modifier = Modifier.height(32.dp))
        // Background is drawn before the border with the same 8dp shape, and the inner padding is
        // applied last.
        Column(
            modifier = Modifier
                .background(ColorPalette.surfaceColor(), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.checkoutOnsitePaymentMethodsTitle),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // An empty list skips the logo row, but the card's title and info text are still
            // shown.
            if (storePaymentMethods.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // logo CB affiche des qu'une carte Visa ou Mastercard est acceptee
                    if (storePaymentMethods.contains(OnSitePaymentType.VISA) ||
                        storePaymentMethods.contains(OnSitePaymentType.MASTERCARD)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_cb),
                            contentDescription = stringResource(id = R.string.content_description_cb)
                        )
                    }
                    // Per-type logos follow in list order. A duplicate entry draws its logo twice,
                    // and types not matched below draw nothing.
                    storePaymentMethods.forEach { type ->
                        when (type) {
                            OnSitePaymentType.VISA -> Image(
                                painter = painterResource(id = R.drawable.ic_visa),
                                contentDescription = stringResource(id = R.string.content_description_visa)
                            )
                            OnSitePaymentType.MASTERCARD -> Image(
                                painter = painterResource(id = R.drawable.ic_mastercard),
                                contentDescription = stringResource(id = R.string.content_description_mastercard)
                            )
                            OnSitePaymentType.CBPASS -> Image(
                                painter = painterResource(id = R.drawable.ic_cbpass),
                                contentDescription = stringResource(id = R.string.content_description_cbpass)
                            )
                            else -> {}
                        }
                    }
                }
            }
            // 16dp gap before the info text, which is always shown.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.checkoutOnsitePaymentInfo),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Two-segment toggle. The selected side gets the surface background and a check icon before its
 * label, and each side calls its own action when clicked.
 */
@Composable
private fun PaymentTypeComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit
) {
    // Builds the label. When selected, it puts the "inlineIcon" placeholder before the text, so
    // the icon shows to the left.
    val getFormatedAnnotatedString: (String, Boolean) -> AnnotatedString = { text, isSelected ->
        buildAnnotatedString {
            if (isSelected) {
                // This id must match the key in inlineContent. Otherwise Text has nothing to put
                // in the placeholder.
                appendInlineContent("inlineIcon")
            }
            append(text)
        }
    }
    // Placeholder of 30sp by 20sp, centered vertically on the text line. It is shared by both
    // labels.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(
                width = 30.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // contentDescription is null, so accessibility services skip the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null
            )
        }
    )
    // 40dp-high row holding both halves.
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
    ) {
        // 50% corners on the start side only. Together with rightShape on the other half this
        // forms a pill.
        val leftShape = RoundedCornerShape(
            topStartPercent = 50,
            topEndPercent = 0,
            bottomEndPercent = 0,
            bottomStartPercent = 50
        )
        val rightShape = RoundedCornerShape(
            topStartPercent = 0,
            topEndPercent = 50,
            bottomEndPercent = 50,
            bottomStartPercent = 0
        )
        // fillMaxWidth(0.5f) gives the left half. It is clipped, then bordered with the same
        // shape, then filled when selected.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .clip(leftShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), leftShape)
                .background(if (isOnline) ColorPalette.surfaceColor() else Color.Transparent)
                .clickable(onClick = onChoiceOnline),
            contentAlignment = Alignment.Center
        ) {
            // The check icon is shown on this side when isOnline is true.
            Text(
                text = getFormatedAnnotatedString(stringResource(id = R.string.checkoutPaymentTypeOnline), isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent
            )
        }
        // fillMaxWidth here takes the width the Row has left after the first box, which is the
        // other half.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(rightShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), rightShape)
                .background(if (!isOnline) ColorPalette.surfaceColor() else Color.Transparent)
                .clickable(onClick = onChoiceOnsite),
            contentAlignment = Alignment.Center
        ) {
            // Uses the inverse flag, so exactly one side has the icon.
            Text(
                text = getFormatedAnnotatedString(stringResource(id = R.string.checkoutPaymentTypeOnsite), !isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent
            )
        }
    }
}

/**
 * Preview with all three on-site types: the extra logo plus three per-type logos.
 */
@Composable
@Preview(showBackground = true)
private fun OnSiteAllPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent(
            storeName = "Store",
            storePaymentMethods = listOf(
                OnSitePaymentType.VISA,
                OnSitePaymentType.MASTERCARD,
                OnSitePaymentType.CBPASS
            )
        )
    }
}

/**
 * Preview with only the type that does not trigger the extra logo, so a single logo is drawn.
 */
@Composable
@Preview(showBackground = true)
private fun OnSiteOnlyCBPassPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent(
            storeName = "Store",
            storePaymentMethods = listOf(OnSitePaymentType.CBPASS)
        )
    }
}

/**
 * Preview with a single card type, which draws the extra logo plus that type's own logo.
 */
@Composable
@Preview(showBackground = true)
private fun OnSiteOnlyVisaPaymentAllowedPreview() {
    oneAppTheme {
        OnsitePaymentMethodsComponent(
            storeName = "Store",
            storePaymentMethods = listOf(OnSitePaymentType.VISA)
        )
    }
}

/**
 * Toggle preview with the online side selected.
 */
@Composable
@Preview
private fun PaymentTypeComponentOnlinePreview() {
    oneAppTheme {
        PaymentTypeComponent(
            isOnline = true,
            onChoiceOnline = {},
            onChoiceOnsite = {}
        )
    }
}

/**
 * Toggle preview with the on-site side selected.
 */
@Composable
@Preview(showBackground = true)
private fun PaymentTypeComponentPreview() {
    oneAppTheme {
        PaymentTypeComponent(
            isOnline = false,
            onChoiceOnline = {},
            onChoiceOnsite = {}
        )
    }
}
