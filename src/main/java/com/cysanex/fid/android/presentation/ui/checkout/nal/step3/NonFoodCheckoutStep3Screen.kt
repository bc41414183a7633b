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
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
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
import basketutils.isLoyaltyEligible
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import checkout.OnlinePaymentMethodsError
import app.checkout.state.TicketRestaurantInUse
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.confirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.compose.showSnackBar
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.presentation.ui.checkout.al.component.CheckoutHeaderComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.buildPromotionText
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.errorMessageScreen
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentErrorComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PaymentMethodComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PromoCodeComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.getErrorMessage
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import events.CheckoutStep3Event
import kotlinx.coroutines.flow.FlowCollector
import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import resource.Resource
import resource.getOrNull

@Composable
fun NonFoodCheckoutStep3Stateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onBackPressed: () -> Unit,
    onCheckFidCardCode: (String) -> Unit,
    onPayment4xForm: () -> Unit,
    onGiftCardPayment: () -> Unit,
    onTicketRestaurantPayment: () -> Unit,
    onNextStepNavigation: (CheckoutStep3Event.NextStepNavigation) -> Unit
) {
    val onlinePaymentMethods by viewModel.onlinePaymentMethods.collectAsState()
    val loyaltyState by viewModel.loyaltyState.collectAsState()
    val basketState by viewModel.basketState.collectAsState()
    val remainingAmountToPay by viewModel.remainingAmountToPay.collectAsState()
    val ticketRestaurantMaxAmountToPay by viewModel.ticketRestaurantMaxAmountToPay.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // This flag is held with remember only, so it resets to false after a configuration change.
    var displayLoyaltyPaymentDialog by remember { mutableStateOf(false) }
    val epayCardState by viewModel.epayCardState.collectAsState()
    val ticketRestaurantState by viewModel.ticketRestaurantState.collectAsState()
    val loyalty = loyaltyState.getOrNull()
    val basket = basketState.getOrNull()
    // This is true when the basket is a Resource.Error or the payment methods are an
    // OnlinePaymentMethodsError. It selects the retry screen over the shimmer.
    val hasError = isCheckoutLoading(basketState, onlinePaymentMethods)
    val scaffoldState = rememberScaffoldState()
    var showFullFidModal by remember { mutableStateOf(false) }
    var showOnsiteConfirmation by remember { mutableStateOf(false) }

    // The full screen needs a loaded basket, no loading and no error. Anything else shows the bare
    // top bar with either the retry screen or the shimmer.
    if (basket != null && !isLoading && !hasError) {
        // The loyalty dialog replaces the whole checkout screen rather than overlaying it, and it
        // needs loyalty to be non-null. If loyalty turns null while the flag is still true, the
        // main screen shows instead and the dialog comes back once loyalty is available again.
        if (displayLoyaltyPaymentDialog && loyalty != null) {
            LoyaltyPaymentScreen(
                remainingAmountToPay,
                loyalty.readBalance(),
                loyalty.readAmountValidated(),
                isLoyaltyEligible(basket),
                {
                    // The dialog is hidden before the use-all request, so the main screen returns
                    // while the view model updates state.
                    displayLoyaltyPaymentDialog = false
                    viewModel.analytics.trackUseAllLoyaltyFromDialog()
                    viewModel.useAllLoyalty()
                },
                remember { { displayLoyaltyPaymentDialog = false } },
                { amount ->
                    val value = amount.toDoubleOrNull()
                    if (value != null) {
                        viewModel.payWithLoyalty(value)
                    }
                    displayLoyaltyPaymentDialog = false
                },
                loyalty.readMaxLimit()
            )
        } else {
            // These flows are collected only while the main screen branch is composed. They
            // restart on re-entry with the current StateFlow value.
            val isPromoCodeDisplayed = viewModel.isPromoCodeDisplayed.collectAsState().value
            val addPromoCodeState = viewModel.addPromoCodeState.collectAsState().value
            val removePromoCodeState = viewModel.removePromoCodeState.collectAsState().value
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
                    viewModel.analytics.trackLoyaltyEdit()
                    viewModel.analytics.trackLoyaltyCleared()
                },
                onEpayClear = { viewModel.clearEpayCard() },
                onTicketRestaurantClear = { viewModel.clearTicketRestaurant() },
                onUseAllLoyaltyClicked = {
                    viewModel.analytics.trackUseAllLoyaltyClicked()
                    viewModel.useAllLoyalty()
                },
                onPaymentWithLoyaltyClicked = {
                    displayLoyaltyPaymentDialog = true
                    viewModel.analytics.trackLoyaltyEdit()
                },
                onPaymentMethodSelection = {
                    viewModel.analytics.trackPaymentMethodSelected(it)
                    when (it) {
                        // 4x goes through the view model, which may answer with
                        // NavigateToPayment4xForm. Epay and ticket restaurant navigate straight
                        // away without being selected in the view model. Analytics are tracked
                        // first for every type.
                        PaymentMethodType._4XCB -> viewModel.selectPayment4x()
                        PaymentMethodType.CARREFOUR_EPAY -> onGiftCardPayment()
                        PaymentMethodType.TRD_CONECS -> onTicketRestaurantPayment()
                        else -> viewModel.selectPaymentMethod(it)
                    }
                },
                isPromoCodeDisplayed = isPromoCodeDisplayed,
                addPromoCodeState = addPromoCodeState,
                removePromoCodeState = removePromoCodeState,
                onPromoCodeValidateClicked = { viewModel.addPromoCode(it) },
                onRemovePromoCodeClicked = { viewModel.removePromoCode() },
                onBackPressed = onBackPressed,
                onDisplayPromoCodeBlockClicked = { viewModel.analytics.trackPromoCodeBlockDisplayed() }
            )
        }
    } else {
        Scaffold(
            topBar = {
                navigationHeader(
                    topbarTitle = stringResource(id = R.string.checkoutTopBarTitle),
                    rightButtonText = stringResource(id = R.string.cancel_button),
                    onRightButtonPressed = onBackPressed
                )
            }
        ) { paddingValues ->
            if (hasError) {
                errorMessageScreen(Modifier.padding(paddingValues)) {
                    viewModel.retry()
                }
            } else {
                LoadingScreen()
            }
        }
    }

    // Strings are resolved here because the collector runs outside composition, where
    // stringResource can't be called. They are also keys of the remember below, so a configuration
    // change that alters them rebuilds the collector.
    val genericErrorMessage = stringResource(id = R.string.checkout_error_generic)
    val fidCardErrorMessage = stringResource(id = R.string.checkout_error_fid_card)
    val paymentMethodErrorMessage = stringResource(id = R.string.checkout_error_payment_method)
    val paymentMethodUnavailableMessage = stringResource(id = R.string.checkout_error_payment_method_unavailable)
    val loyaltyPaymentErrorMessage = stringResource(id = R.string.checkout_error_loyalty_payment)
    val successMessage = stringResource(id = R.string.checkout_success_message)
    val errorTitle = stringResource(id = R.string.checkout_error_title)
    val errorMessage = stringResource(id = R.string.checkout_error_message)

    // The collector is rebuilt only when one of these keys changes. A callback or message missing
    // from this list would leave a stale capture in the collector. The showFullFidModal setter
    // works from here because its state object is itself remembered.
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
        // Events not listed fall through to else and are ignored.
        FlowCollector<CheckoutStep3Event> { event ->
            when (event) {
                is CheckoutStep3Event.CheckFidCardCode -> onCheckFidCardCode(event.code)
                CheckoutStep3Event.NoAction -> Unit
                CheckoutStep3Event.GenericError ->
                    scaffoldState.snackbarHostState.showSnackBar("", genericErrorMessage, Variant.Error)
                CheckoutStep3Event.SuccessMessage ->
                    scaffoldState.snackbarHostState.showSnackBar("", successMessage, Variant.Success)
                is CheckoutStep3Event.NextStepNavigation -> onNextStepNavigation(event)
                CheckoutStep3Event.FidCardError ->
                    scaffoldState.snackbarHostState.showSnackBar("", fidCardErrorMessage, Variant.Error)
                CheckoutStep3Event.PaymentMethodError ->
                    scaffoldState.snackbarHostState.showSnackBar("", paymentMethodErrorMessage, Variant.Error)
                CheckoutStep3Event.PaymentMethodUnavailable ->
                    scaffoldState.snackbarHostState.showSnackBar("", paymentMethodUnavailableMessage, Variant.Error)
                CheckoutStep3Event.LoyaltyPaymentError ->
                    scaffoldState.snackbarHostState.showSnackBar("", loyaltyPaymentErrorMessage, Variant.Error)
                CheckoutStep3Event.ErrorWithTitle ->
                    scaffoldState.snackbarHostState.showSnackBar(errorTitle, errorMessage, Variant.Error)
                // This only raises the flag; the dialog itself is composed further down.
                CheckoutStep3Event.ShowFullFidModal -> showFullFidModal = true
                CheckoutStep3Event.NavigateToPayment4xForm -> onPayment4xForm()
                CheckoutStep3Event.NavigateToGiftCardPayment -> onGiftCardPayment()
                else -> Unit
            }
        }
    }
    LaunchedEffectWithLifecycle(viewModel.events, collector = eventCollector)

    // This is drawn after both branches, so the modal can appear over the loading or error screen
    // as well as over the main screen.
    if (showFullFidModal) {
        oneAppThemeM3 {
            confirmationDialogComponent(
                DialogData.Confirmation(
                    stringResource(id = R.string.full_fid_modal_title),
                    stringResource(id = R.string.full_fid_modal_message),
                    stringResource(id = R.string.full_fid_modal_confirm),
                    stringResource(id = R.string.dialog_cancel),
                    {
                        // The flag is cleared before the view model call, so the modal is gone on
                        // the next recomposition whatever the call emits.
                        showFullFidModal = false
                        viewModel.onFullFidModalConfirmed()
                    },
                    {
                        // This is the same order as on confirm: hide first, then report the
                        // dismissal.
                        showFullFidModal = false
                        viewModel.onFullFidModalDismissed()
                    }
                )
            )
        }
    }

    if (showOnsiteConfirmation) {
        oneAppThemeM3 {
            confirmationDialogComponent(
                DialogData.Confirmation(
                    stringResource(id = R.string.onsite_confirmation_title),
                    stringResource(id = R.string.onsite_confirmation_message),
                    stringResource(id = R.string.onsite_confirmation_confirm),
                    stringResource(id = R.string.dialog_cancel),
                    {
                        showOnsiteConfirmation = false
                        viewModel.onOnsitePaymentConfirmed()
                    },
                    remember { { showOnsiteConfirmation = false } }
                )
            )
        }
    }

    // This tracks the screen on every resume, not once per composition.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = { viewModel.analytics.trackScreenDisplayed() }
    )
}

@Composable
private fun NonFoodCheckoutStep3Screen(
    scaffoldState: ScaffoldState,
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
    isPromoCodeDisplayed: Boolean,
    addPromoCodeState: AddPromoCodeState,
    removePromoCodeState: RemovePromoCodeState,
    onPromoCodeValidateClicked: (String) -> Unit,
    onRemovePromoCodeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onDisplayPromoCodeBlockClicked: () -> Unit
) {
    val listState = rememberLazyListState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            navigationHeader(
                topbarTitle = stringResource(id = R.string.checkoutTopBarTitle),
                rightButtonText = stringResource(id = R.string.cancel_button),
                onRightButtonPressed = onBackPressed,
                elevation = 0.dp
            )
        },
        snackbarHost = { SnackbarHost(hostState = it) }
    ) { paddingValues ->
        val paymentType = PaymentType.Online

        // paint comes before padding, so the background fills the full area under the Scaffold
        // insets while the items start inside them.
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
            // One flag drives the banner item, the loyalty alert and the promo error wording
            // together.
            val isDigitalCardsBannerVisible = false

            headerSection(
                basket = basket,
                loyaltyState = loyaltyResultState.getOrNull(),
                epayCardState = epayCardState,
                ticketRestaurantState = ticketRestaurantState,
                remainingAmountToPay = remainingAmountToPay,
                onLoyaltyEdit = onLoyaltyClear,
                onEpayClear = onEpayClear,
                onTicketRestaurantClear = onTicketRestaurantClear,
            )

            alcoholSection()

            loyaltySection(
                loyaltyResultState = loyaltyResultState,
                paymentType = paymentType,
                isLoyaltyEnabled = true,
                hasDigitalCards = isDigitalCardsBannerVisible,
                onUseAllLoyaltyClicked = onUseAllLoyaltyClicked,
                onPaymentWithLoyaltyClicked = onPaymentWithLoyaltyClicked
            )

            digitalCardsBannerSection(isDigitalCardsBannerVisible)

            onlinePaymentMethodsSection(
                paymentType = paymentType,
                onlinePaymentMethods = onlinePaymentMethods,
                epayCardState = epayCardState,
                ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
                onPaymentMethodSelection = onPaymentMethodSelection
            )

            // When hidden, no promo item is added at all, rather than an empty one.
            if (isPromoCodeDisplayed) {
                promoCodeSection(
                    promoCode = addPromoCodeState.promoCode,
                    hasDigitalCards = isDigitalCardsBannerVisible,
                    errorMessage = addPromoCodeState.error ?: removePromoCodeState.error,
                    isValidationLoading = addPromoCodeState.validationState.loading,
                    onCodeValidation = onPromoCodeValidateClicked,
                    onRemoveCode = onRemovePromoCodeClicked,
                    onDisplayPromoCodeBlockClicked = onDisplayPromoCodeBlockClicked
                )
            }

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
) = basketResult is Resource.Error || onlinePaymentMethods is OnlinePaymentMethodsError

private fun LazyListScope.alcoholSection() {
    item(key = "alcohol") {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.checkout_alcohol_warning),
            fontSize = 12.sp
        )
    }
}

private fun LazyListScope.digitalCardsBannerSection(hasDigitalCards: Boolean) {
    if (hasDigitalCards) {
        item(key = "DigitalCardsBanner") {
            SimpleBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                smallBoldText = stringResource(id = R.string.checkout_digital_cards_banner)
            )
        }
    }
}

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
    // This is the only item without a key, so it is tracked by position and must stay first.
    item {
        CheckoutHeaderComponent(
            basketAmount = basket.getAmounts().getTotal(),
            amountToPay = remainingAmountToPay,
            loyaltyAmountInCents = loyaltyState?.readAmountValidated(),
            epayCardAmountInCents = epayCardState?.getAmountInCents(),
            ticketRestaurantAmountInCents = ticketRestaurantState?.getBalanceValue(),
            productCount = basket.getProductCount(),
            onLoyaltyEdit = onLoyaltyEdit,
            onEpayClear = onEpayClear,
            onTicketRestaurantClear = onTicketRestaurantClear,
            )
    }
}

/**
 * Without a choice, the keyed item stays present with a 0.5dp spacer instead of the toggle.
 */
private fun LazyListScope.paymentTypeSection(
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit
) {
    item(key = "payment-type") {
        if (hasPaymentTypeChoice) {
            // The toggle is preceded by the standard 24dp gap.
            Spacer(modifier = Modifier.height(24.dp))
            PaymentTypeComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                isOnline = paymentType == PaymentType.Online,
                onChoiceOnline = onChoiceOnline,
                onChoiceOnsite = onChoiceOnsite
            )
        } else {
            Spacer(modifier = Modifier.height(0.5.dp))
        }
    }
}

private fun LazyListScope.loyaltySection(
    loyaltyResultState: Resource<LoyaltyState>,
    paymentType: PaymentType,
    isLoyaltyEnabled: Boolean,
    hasDigitalCards: Boolean,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit
) {
    // When loyalty is disabled no item is added, rather than an empty keyed one.
    if (!isLoyaltyEnabled) return

    // The keyed item is always added even when it draws nothing, such as while loading or without
    // a card.
    item(key = "loyalty") {
        when (loyaltyResultState) {
            is Resource.Error -> {
                LocalSpacer()
                LoyaltyPaymentErrorComponent(modifier = Modifier.padding(horizontal = 16.dp))
            }
            is Resource.Success -> {
                val loyalty = loyaltyResultState.data
                // The block shows only with a card, a positive balance, online payment and nothing
                // validated yet. A balance of 12.0 with 0.0 validated shows it; once 5.0 is
                // validated it disappears and the amount is edited from the header instead. The
                // test is an exact Double comparison with 0.0.
                if (loyalty.readHasLoyaltyCard() && loyalty.readBalance() > 0.0 &&
                    paymentType == PaymentType.Online && loyalty.readAmountValidated() == 0.0
                ) {
                    LocalSpacer()
                    LoyaltyPaymentComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        loyaltyAmount = loyalty.readBalance().toString(),
                        useAllLoyaltyApplied = loyalty.readUseAllAmount(),
                        cardType = loyalty.readCardType(),
                        onUseAllAmount = remember(onUseAllLoyaltyClicked) { { onUseAllLoyaltyClicked() } },
                        onProceedToPayment = remember(onPaymentWithLoyaltyClicked) { { onPaymentWithLoyaltyClicked() } },
                        maxDisplayableAmountToUse = loyalty.readMaxLimit()
                    )
                    // The banner sits in the same item, directly under the loyalty block.
                    if (hasDigitalCards) {
                        SimpleBanner(
                            modifier = Modifier
                                .background(ColorPalette.getBannerBackgroundColor())
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                            smallBoldText = stringResource(id = R.string.use_payment_after_loyalty_alert)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

@Composable
@Preview(showBackground = true, widthDp = 400, heightDp = 900)
private fun CheckoutStep3ScreenPreview() {
    // The preview shows the loading shimmer only.
    oneAppTheme {
        LoadingScreen()
    }
}

private fun LazyListScope.onlinePaymentMethodsSection(
    paymentType: PaymentType,
    onlinePaymentMethods: OnlinePaymentMethods?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantMaxAmountToPay: Long,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit
) {
    item(key = "online-payment-methods") {
        // Any state other than OnlinePaymentMethodAvailable, including null, leaves this item
        // empty.
        val availableMethods = onlinePaymentMethods as? OnlinePaymentMethodAvailable
        if (paymentType == PaymentType.Online && availableMethods != null) {

            LocalSpacer()

            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.checkoutOnlinePaymentTitle),
                color = ColorPalette.getColor20(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The 4x and epay types are filtered out because each has its own block below. The
                // ticket restaurant type is skipped whenever its maximum payable amount is 0 or
                // negative. return@forEach drops only that one method, not the rest of the list.
                availableMethods.getMethodsList()
                    .filter { it.getPaymentMethodType() != PaymentMethodType._4XCB && it.getPaymentMethodType() != PaymentMethodType.CARREFOUR_EPAY }
                    .forEach { onlinePaymentMethod ->
                        if (onlinePaymentMethod.getPaymentMethodType() == PaymentMethodType.TRD_CONECS && ticketRestaurantMaxAmountToPay <= 0) return@forEach
                        Spacer(modifier = Modifier.height(16.dp))

                    PaymentMethodComponent(
                        paymentMethod = onlinePaymentMethod.getPaymentMethodType(),
                        onPaymentMethodSelection = onPaymentMethodSelection,
                        isLoading = onlinePaymentMethod.isLoadingState()
                        )
                    }
            }

            // affichage du block 4x CB si le moyen de paiement est present
            val fourX = availableMethods.getMethodsList()
                .firstOrNull { it.getPaymentMethodType() == PaymentMethodType._4XCB }
            // firstOrNull keeps at most one 4x block even if the type is listed twice.
            if (fourX != null) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.checkoutOnlineFourXPaymentTitle),
                    color = ColorPalette.getColor20(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(16.dp))

                PaymentMethodComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    paymentMethod = PaymentMethodType._4XCB,
                    onPaymentMethodSelection = onPaymentMethodSelection,
                    isLoading = fourX.isLoadingState()
                )
            }

            // Si une carte epay a un montant engage, seule la carte cadeau reste proposee,
            // sinon on propose les cartes cadeau et epay
            val giftCardMethods = availableMethods.getMethodsList()
                .filter {
                    if (epayCardState?.getAmountInCents() != null && epayCardState.getAmountInCents() != 0L) {
                        it.getPaymentMethodType() == PaymentMethodType.CARREFOUR_CADEAU
                    } else {
                        it.getPaymentMethodType() == PaymentMethodType.CARREFOUR_CADEAU ||
                            it.getPaymentMethodType() == PaymentMethodType.CARREFOUR_EPAY
                    }
                }
            // The subtitle appears only when at least one gift card type survived the filter.
            if (giftCardMethods.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.checkoutOnlineImagineSubTitle),
                    color = ColorPalette.getColor20(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // Affichage d'un block par carte cadeau (cadeau ou epay)
                giftCardMethods.forEach { onlinePaymentMethod ->
                    Spacer(modifier = Modifier.height(16.dp))

                PaymentMethodComponent(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    paymentMethod = onlinePaymentMethod.getPaymentMethodType(),
                    onPaymentMethodSelection = onPaymentMethodSelection,
                    isLoading = onlinePaymentMethod.isLoadingState()
                    )
                }
            }
        }
    }
}

private fun LazyListScope.securePaymentSection(paymentType: PaymentType) {
    item(key = "secure") {
        // The secure payment notice appears only for online payment.
        if (paymentType == PaymentType.Online) {
            LocalSpacer()
            SecuredPaymentComponent(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * These shimmer rows follow the loaded layout: a 58dp bar, a 24dp gap, a 113dp card, a 24dp gap, a
 * 19dp title line at 40% width, then four rows of 16dp gap plus 72dp, about 590dp in all.
 */
@Composable
private fun LoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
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

        // There are four placeholder rows regardless of how many payment methods arrive.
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
 * Content appears only for on-site payment, and the keyed item exists either way.
 */
private fun LazyListScope.onsitePaymentMethodsSection(
    paymentType: PaymentType,
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>
) {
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
 * This is the shared 24dp gap between sections.
 */
@Composable
private fun LocalSpacer() {
    Spacer(modifier = Modifier.height(24.dp))
}

private fun LazyListScope.promoCodeSection(
    promoCode: BasketPromotionCode?,
    hasDigitalCards: Boolean,
    errorMessage: Throwable?,
    isValidationLoading: Boolean,
    onCodeValidation: (String) -> Unit,
    onRemoveCode: () -> Unit,
    onDisplayPromoCodeBlockClicked: () -> Unit
) {
    item(key = "key-promo-code") {
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .background(ColorPalette.getSurfaceColor())
        ) {
            // Without a promo code there is neither a name nor a description.
            val promoCodeText = promoCode?.name
            val errorText = getErrorMessage(
                context,
                errorMessage,
                hasDigitalCards
            )
            val promoCodeDescription = if (promoCode != null) buildPromotionText(
                promoCode,
                context
            ) else null
            PromoCodeComponent(
                promoCodeTextValue = promoCodeText,
                errorMessage = errorText,
                isLoading = isValidationLoading,
                promoCodeDescription = promoCodeDescription,
                onValidationButtonClick = remember(onCodeValidation) { { code: String -> onCodeValidation(code) } },
                onRemovePromoCodeClick = onRemoveCode,
                onOpenFidCardFormClick = { },
                onDisplayPromoCodeBlockClicked = onDisplayPromoCodeBlockClicked
            )
        }
    }
}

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
            color = ColorPalette.getBodyTextColor(),
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = storeName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = ColorPalette.getColor20(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        Column(
            modifier = Modifier
                .background(ColorPalette.getSurfaceColor(), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.checkoutOnsitePaymentMethodsTitle),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.getBodyTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // An empty list hides only the logo row; the title and info text still show.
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
                    // Types other than Visa, Mastercard and CB pass get no logo.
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
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.checkoutOnsitePaymentInfo),
                color = ColorPalette.getBodyTextColor(),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun PaymentTypeComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit
) {
    // The check icon is prepended only to the selected label. The id passed to appendInlineContent
    // must match the key in inlineContent.
    val getFormatedAnnotatedString: (String, Boolean) -> AnnotatedString = { text, isSelected ->
        buildAnnotatedString {
            if (isSelected) {
                appendInlineContent("inlineIcon")
            }
            append(text)
        }
    }
    // The icon placeholder is 30sp by 20sp, centred vertically on the label text.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(
                width = 30.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null
            )
        }
    )
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
    ) {
        // 50% corners on the outer side only make the two boxes halves of one pill.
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
        // This box takes half the width; the next one's fillMaxWidth then takes the width the Row
        // has left, which is the other half.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .clip(leftShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), leftShape)
                .background(if (isOnline) ColorPalette.getSurfaceColor() else Color.Transparent)
                .clickable(onClick = onChoiceOnline),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(id = R.string.checkoutPaymentTypeOnline), isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(rightShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), rightShape)
                .background(if (!isOnline) ColorPalette.getSurfaceColor() else Color.Transparent)
                .clickable(onClick = onChoiceOnsite),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(id = R.string.checkoutPaymentTypeOnsite), !isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent
            )
        }
    }
}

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
