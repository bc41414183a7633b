/*
 * Renders the third checkout step, where the user chooses online or on-site payment, applies
 * loyalty, promo codes, gift cards or ticket-restaurant credit, and validates the order.
 * CheckoutStep3Stateful collects the CheckoutStep3ViewModel and SlotListViewModel flows. It then
 * picks one of three views: a loading or error scaffold, a full-screen loyalty dialog, or the main
 * screen. It also turns view-model events into snackbars, dialogs, navigation callbacks or the
 * slot bottom sheet. The stateless CheckoutStep3Screen builds a LazyColumn from LazyListScope
 * section extensions in a fixed order, most emitting one keyed item. User actions flow back up as
 * lambdas that call view-model methods and analytics trackers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.TicketRestaurantInUse
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.ui.checkout.al.component.CheckoutHeaderComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.component.ExpressPickupBanner
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentErrorComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PaymentMethodComponent
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.PromoCodeComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ValidatePaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.getErrorMessage
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import app.slot.extension.formatSlotLabel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.AddPromoCodeAlStep3State
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.RemovePromoCodeAlStep3State
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

/* =====================  STATEFUL ENTRY  ===================== */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutStep3Stateful(
    viewModel: CheckoutStep3ViewModel,
    expressPickupSlot: SlotExpress?,
    postOrderSubstitutionEnabled: Boolean,
    onBackPressed: () -> Unit,
    onCollabDeliveryClick: () -> Unit,
    onCheckFidCardCode: (String) -> Unit,
    onCgvClicked: () -> Unit,
    onPayment4xForm: () -> Unit,
    onGiftCardPayment: () -> Unit,
    onTicketRestaurantPayment: () -> Unit,
    onNextStepNavigation: (CheckoutStep3Events.PaymentConfirmed) -> Unit,
) {
    // Each flow is collected with collectAsState, so any new emission recomposes this whole entry
    // point and rebuilds the arguments passed to CheckoutStep3Screen.
    val paymentType by viewModel.paymentTypeFlow.collectAsState()
    val storePaymentMethods by viewModel.onSitePaymentTypesFlow.collectAsState()
    // The online/on-site toggle is only offered when the store reports at least one on-site
    // payment type; an empty list hides the toggle entirely.
    val hasPaymentTypeChoice = storePaymentMethods.isNotEmpty()
    val storeName = ""
    val onlinePaymentMethods by viewModel.paymentMethodsFlow.collectAsState()
    val loyaltyResultState by viewModel.loyaltyStateFlow.collectAsState()
    val basketState by viewModel.basketResult.collectAsState()
    // The slot-selecting flag doubles as the loading state of the on-site validation button, which
    // is both spinning and disabled while it is true.
    val paymentLoadingState by viewModel.isSlotSelectingFlow.collectAsState()
    val remainingAmountToPay by viewModel.remainingAmountToPayFlow.collectAsState()
    // The balance flow is used as the ceiling for ticket-restaurant payment; a value of zero or
    // less hides that method in the online list.
    val ticketRestaurantMaxAmountToPay by viewModel.balanceFlow.collectAsState()
    // Local UI flag, not view-model state; while true and loyalty data is loaded, the loyalty
    // payment screen replaces the whole checkout screen.
    var displayLoyaltyPaymentDialog by remember { mutableStateOf(false) }
    val isLoading by viewModel.basketLoadingFlow.collectAsState()
    val epayState by viewModel.cardFlow.collectAsState()
    val ticketRestaurantState by viewModel.ticketRestaurantStateFlow.collectAsState()
    val isLastSelectedSlotExpired = false
    // dataOrNull yields the payload only for a successful Resource, so loyaltyState and basket are
    // null while loading or on error.
    val loyaltyState = loyaltyResultState.dataOrNull()
    val basket = basketState.dataOrNull()
    val serviceId = basket?.facilityServiceId?.value
    // Either a failed basket load or an unavailable online payment list counts as a blocking error
    // and routes to the retry screen.
    val hasError = hasLoadingError(basketState, onlinePaymentMethods)
    val snackbarHostState = remember { SnackbarHostState() }
    var showFullFidModal by remember { mutableStateOf(false) }
    var showOnsiteConfirmation by remember { mutableStateOf(false) }
    // The slot list view model is obtained here rather than passed in; it drives the slot bottom
    // sheet opened on SlotError events.
    val slotListViewModel: SlotListViewModel = hiltViewModel()
    var isBottomSheetDialogDisplayed by remember { mutableStateOf(false) }
    // Shared by the bottom sheet and the event handlers so that show and hide calls act on the
    // same sheet instance.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // The main screen needs a loaded basket with a facility service id, no pending basket load and
    // no loading error; any missing condition falls through to the loading or error scaffold.
    if (basket != null && serviceId != null && !isLoading && !hasError) {
        if (displayLoyaltyPaymentDialog && loyaltyState != null) {
            // Arguments are positional: remaining amount, balance, already validated amount, a
            // fixed false flag, then the use-all, dismiss and custom-amount callbacks, and finally
            // the unrestricted maximum.
            LoyaltyPaymentScreen(
                remainingAmountToPay,
                loyaltyState.balance,
                loyaltyState.amountValidated,
                false,
                {
                    // The dialog is closed before the view model is asked to apply the full
                    // balance, so the checkout screen returns on the next recomposition.
                    displayLoyaltyPaymentDialog = false
                    viewModel.analytics.trackLoyaltyDialogUseAll()
                    viewModel.onUseAllCardFidPressed()
                },
                { displayLoyaltyPaymentDialog = false },
                { amount ->
                    val loyaltyAmount = amount.toDoubleOrNull()
                    if (loyaltyAmount != null) {
                        viewModel.onCardFidAmount(loyaltyAmount)
                    }
                    displayLoyaltyPaymentDialog = false
                },
                loyaltyState.maxUnrestrictedLoyaltyAmount,
            )
        } else {
            // Context is captured here for string lookups inside the event handler lambdas below,
            // which are not composable and cannot call stringResource.
            val context = LocalContext.current
            // Slot list state is collected only in this branch, so the slot flows are observed
            // only while the main checkout screen is composed.
            val dailySlots by slotListViewModel.uiState.collectAsState()
            val unavailableProducts by slotListViewModel.basketLines.collectAsState()
            val isYieldEligible = false
            val isCollabDeliveryEligible by slotListViewModel.collabDelivery.collectAsState()
            val omrFacilityServiceId by slotListViewModel.selectedFacilityServicedId.collectAsState()
            val processingSlot by slotListViewModel.selectedSlotId.collectAsState()
            val addPromoCodeState by viewModel.promoResultFlow.collectAsState()
            val removePromoCodeState by viewModel.promoErrorFlow.collectAsState()

            CheckoutStep3Screen(
                snackbarState = snackbarHostState,
                hasPaymentTypeChoice = hasPaymentTypeChoice,
                paymentType = paymentType,
                loyaltyResultState = loyaltyResultState,
                epayCardState = epayState as? EpayCardInUse,
                ticketRestaurantState = ticketRestaurantState as? TicketRestaurantInUse,
                storeName = storeName,
                storePaymentMethods = storePaymentMethods,
                onlinePaymentMethods = onlinePaymentMethods,
                basket = basket,
                remainingAmountToPay = remainingAmountToPay,
                ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
                expressPickupSlot = expressPickupSlot,
                paymentLoadingState = paymentLoadingState,
                sheetState = sheetState,
                isYieldEligible = isYieldEligible,
                addPromoCodeState = addPromoCodeState,
                removePromoCodeState = removePromoCodeState,
                isBottomSheetDialogDisplayed = isBottomSheetDialogDisplayed,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                onCloseSlots = {
                    coroutineScope.launch {
                        // The sheet is animated out first and the flag cleared only afterwards, so
                        // SlotListBottomSheet stays composed until its hide animation finishes.
                        sheetState.hide()
                        isBottomSheetDialogDisplayed = false
                    }
                },
                unavailableProducts = unavailableProducts,
                dailySlots = dailySlots,
                isLastSelectedSlotExpired = isLastSelectedSlotExpired,
                omrFacilityServiceId = omrFacilityServiceId,
                processingSlot = processingSlot,
                currentSlotId = basket.slot.ref,
                onSlotChosen = { slotListViewModel.selectSlot(it) },
                onCollabDeliveryClick = onCollabDeliveryClick,
                onLoyaltyClear = {
                    viewModel.clearLoyalty()
                    viewModel.analytics.trackLoyaltyClick()
                    viewModel.analytics.trackLoyaltyClear()
                },
                onEpayClear = { viewModel.clearEpay() },
                onTicketRestaurantClear = { viewModel.clearTicketRestaurant() },
                onChoiceOnline = { viewModel.onPaymentTypeChoice(true) },
                onChoiceOnsite = { viewModel.onPaymentTypeChoice(false) },
                onUseAllLoyaltyClicked = {
                    viewModel.analytics.trackUseAllLoyalty()
                    viewModel.onUseAllCardFidPressed()
                },
                onRetrySlots = { slotListViewModel.reloadSlots() },
                onPaymentWithLoyaltyClicked = {
                    displayLoyaltyPaymentDialog = true
                    viewModel.analytics.trackLoyaltyClick()
                },
                onPaymentMethodSelection = {
                    viewModel.analytics.trackPaymentMethodSelected(it)
                    when (it) {
                        // E-pay and ticket-restaurant selections leave this screen through
                        // navigation callbacks; every other method type is validated directly with
                        // the view model, passing the post-order substitution flag.
                        PaymentMethodType.CARREFOUR_EPAY -> onGiftCardPayment()
                        PaymentMethodType.TRD_CONECS -> onTicketRestaurantPayment()
                        else -> viewModel.onValidatePayment(postOrderSubstitutionEnabled, it)
                    }
                },
                onCgvClicked = onCgvClicked,
                onBackPressed = onBackPressed,
                onValidate = {
                    if (paymentType == PaymentType.OnSite) {
                        // Only on-site validation goes through the confirmation dialog; online
                        // payment is started from a payment method click instead, so this callback
                        // does nothing for online.
                        showOnsiteConfirmation = true
                    }
                },
                onPromoCodeValidationClicked = { viewModel.applyPromoCode(it) },
                onRemovePromoCodeClicked = { viewModel.removePromoCode() },
                onDisplayPromoCodeBlockClicked = { viewModel.analytics.trackDisplayPromoCode() },
            )

            // Registers a resume callback that tracks a screen view with the current basket; it
            // exists only while the main branch is composed.
            EventLifecycleObserver(
                LocalLifecycleOwner.current,
                onResume = { viewModel.analytics.trackScreenView(basket) },
            )

            // Every handled slot event closes the bottom sheet, clears the displayed flag and then
            // shows a snackbar, success for booking or order update and error otherwise; unlisted
            // events are ignored.
            ObserveAsEvents(slotListViewModel.events) { event ->
                when (event) {
                    is SlotListEvents.SlotBooked, is SlotListEvents.OrderUpdated -> {
                        // Arguments follow the helper's order: message, then title, then variant;
                        // an empty title is passed for single-line snackbars.
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132017867),
                            "",
                            Variant.Success,
                        ) { isBottomSheetDialogDisplayed = false }
                    }

                    SlotListEvents.SlotBookError -> {
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132018803),
                            "",
                            Variant.Error,
                        ) { isBottomSheetDialogDisplayed = false }
                    }

                    SlotListEvents.MissingProductsEvent -> {
                        // The only slot snackbar with both a message and a title, each taken from
                        // its own string resource.
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132017596),
                            context.getString(2132017597),
                            Variant.Error,
                        ) { isBottomSheetDialogDisplayed = false }
                    }

                    is SlotListEvents.SlotUnavailableEvent -> {
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132020064).format(event.slot.formatSlotLabel(context)),
                            "",
                            Variant.Error,
                        ) { isBottomSheetDialogDisplayed = false }
                    }

                    else -> Unit
                }
            }
        }
    } else {
        // Loading and error states share one scaffold with the same navigation header as the main
        // screen, so back navigation works before data arrives.
        Scaffold(
            topBar = {
                NavigationHeader(
                    title = stringResource(2132018084),
                    navigationDescription = stringResource(2132017198),
                    onNavigationClicked = onBackPressed,
                )
            },
        ) { paddingValues ->
            if (hasError) {
                // Retry asks the view model to reload; once the basket and payment methods
                // succeed, the gate above switches to the main screen.
                ErrorMessageScreen(
                    modifier = Modifier.padding(paddingValues),
                    onRetry = { viewModel.retry() },
                )
            } else {
                LoadingScreen()
            }
        }
    }

    // Strings are resolved during composition because stringResource is composable and cannot be
    // called inside the event coroutine below.
    val genericErrorMessage = stringResource(2132018054)
    val paymentErrorMessage = stringResource(2132017895)
    val paymentRefusedMessage = stringResource(2132018028)
    val paymentExpiredMessage = stringResource(2132018029)
    val basketErrorMessage = stringResource(2132017862)
    val successMessage = stringResource(2132017926)
    val loyaltyErrorTitle = stringResource(2132017921)
    val loyaltyErrorMessage = stringResource(2132017919)

    // Placed outside the branches, so checkout events are handled whichever of the loading, error,
    // loyalty or main views is showing.
    LaunchedEffectWithLifecycle(viewModel.checkoutEventFlow) { event ->
        when (event) {
            is CheckoutStep3Events.CheckFidCode -> onCheckFidCardCode(event.fidCardNumber)
            // A failed promo code removal shows the generic error message with no title.
            CheckoutStep3Events.PromoCodeRemovalError ->
                snackbarHostState.showSnackBar("", genericErrorMessage, Variant.Error)

            CheckoutStep3Events.FidCodeVerified ->
                snackbarHostState.showSnackBar("", successMessage, Variant.Success)

            // Opens the slot bottom sheet so the user can pick a new slot; the event is dropped
            // when no service id is known yet.
            CheckoutStep3Events.SlotError -> {
                // Copying into a local val lets the null check smart-cast it for use inside the
                // completion callback.
                val currentServiceId = serviceId
                if (currentServiceId != null) {
                    isBottomSheetDialogDisplayed = true
                    // The view model is initialised only after show() completes;
                    // invokeOnCompletion also fires if the show coroutine is cancelled, so
                    // initialisation still happens in that case.
                    coroutineScope.launch { sheetState.show() }.invokeOnCompletion {
                        slotListViewModel.initialize(currentServiceId, SlotAction.Add, basket?.type, null)
                    }
                }
            }

            is CheckoutStep3Events.PaymentConfirmed -> onNextStepNavigation(event)
            CheckoutStep3Events.PaymentError ->
                snackbarHostState.showSnackBar("", paymentErrorMessage, Variant.Error)

            CheckoutStep3Events.PaymentUnknownCardError ->
                snackbarHostState.showSnackBar("", paymentRefusedMessage, Variant.Error)

            CheckoutStep3Events.PaymentUnsecuredCardError ->
                snackbarHostState.showSnackBar("", paymentExpiredMessage, Variant.Error)

            CheckoutStep3Events.QuantitiesHasChanged ->
                snackbarHostState.showSnackBar("", basketErrorMessage, Variant.Error)

            CheckoutStep3Events.LoyaltyInitError ->
                snackbarHostState.showSnackBar(loyaltyErrorTitle, loyaltyErrorMessage, Variant.Error)

            // Only raises the dialog flag; validation waits for the user to confirm in the dialog
            // below.
            CheckoutStep3Events.FullFendaLix -> showFullFidModal = true
            CheckoutStep3Events.ShowPayment4xForm -> onPayment4xForm()
            else -> Unit
        }
    }

    // Confirm validates payment with no specific method, closes the dialog and tracks the
    // confirmation; cancel asks the view model to undo the pending full-loyalty state and closes
    // the dialog.
    if (showFullFidModal) {
        DialogComponent(
            DialogData.ConfirmationDialogData(
                stringResource(2132017889),
                stringResource(2132017888),
                stringResource(2132018832),
                stringResource(2132018791),
                {
                    // A null method type is passed because the payment is not tied to any online
                    // method chosen in the list.
                    viewModel.onValidatePayment(postOrderSubstitutionEnabled, null)
                    showFullFidModal = false
                    viewModel.analytics.trackFullFendaLixConfirmed()
                },
                {
                    viewModel.cancelFullFendaLix()
                    showFullFidModal = false
                },
            )
        )
    }

    // Shown after the on-site validate button; confirming tracks the event and starts validation
    // with no method type, cancelling just closes it.
    if (showOnsiteConfirmation) {
        DialogComponent(
            DialogData.ConfirmationDialogData(
                stringResource(2132017893),
                stringResource(2132017892),
                stringResource(2132018794),
                stringResource(2132018791),
                {
                    viewModel.analytics.trackOnsitePaymentConfirmed()
                    viewModel.onValidatePayment(postOrderSubstitutionEnabled, null)
                    showOnsiteConfirmation = false
                },
                { showOnsiteConfirmation = false },
            )
        )
    }
}

/**
 * Example: a Success basket with OnlinePaymentMethodAvailable gives false, while an Error basket
 * or an OnlinePaymentMethodUnavailable list gives true; a null method list alone does not count as
 * an error.
 */
private fun hasLoadingError(
    basketState: Resource<Basket>,
    onlinePaymentMethods: OnlinePaymentMethods?,
): Boolean = basketState is Resource.Error || onlinePaymentMethods is OnlinePaymentMethodUnavailable

/* =====================  STATELESS SCREEN  ===================== */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckoutStep3Screen(
    snackbarState: SnackbarHostState,
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    loyaltyResultState: Resource<LoyaltyState>,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>,
    onlinePaymentMethods: OnlinePaymentMethods?,
    basket: Basket,
    remainingAmountToPay: Long,
    ticketRestaurantMaxAmountToPay: Long,
    expressPickupSlot: SlotExpress?,
    paymentLoadingState: Boolean,
    sheetState: SheetState,
    isYieldEligible: Boolean,
    addPromoCodeState: AddPromoCodeAlStep3State?,
    removePromoCodeState: RemovePromoCodeAlStep3State?,
    isBottomSheetDialogDisplayed: Boolean,
    isCollabDeliveryEligible: Boolean,
    onCloseSlots: () -> Unit,
    unavailableProducts: List<MissingProduct>,
    dailySlots: SlotsState,
    isLastSelectedSlotExpired: Boolean,
    omrFacilityServiceId: FacilityServiceId?,
    processingSlot: SlotId?,
    currentSlotId: SlotId,
    onSlotChosen: (Slot) -> Unit,
    onCollabDeliveryClick: () -> Unit,
    onLoyaltyClear: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
    onUseAllLoyaltyClicked: () -> Unit,
    onRetrySlots: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onValidate: () -> Unit,
    onPromoCodeValidationClicked: (String) -> Unit,
    onRemovePromoCodeClicked: () -> Unit,
    onDisplayPromoCodeBlockClicked: () -> Unit,
) {
    // Stateless: everything comes in through parameters and every action leaves through a
    // callback, with the snackbar host attached to this scaffold.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(2132018084),
                navigationDescription = stringResource(2132017198),
                onNavigationClicked = onBackPressed,
            )
        },
        snackbarHost = { SnackBarComponent(snackbarState) },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(2131231121), contentScale = ContentScale.Crop)
                .padding(paddingValues)
        ) {
            // Section order here is the on-screen order; the item keys stay stable, so the list
            // can keep scroll position when sections change content.
            expressPickupBanner(expressPickupSlot)
            headerSection(
                basket,
                loyaltyResultState.dataOrNull(),
                epayCardState,
                ticketRestaurantState,
                remainingAmountToPay,
                onLoyaltyClear,
                onEpayClear,
                onTicketRestaurantClear,
            )
            // Emits a fixed spacer item between the header and the payment type toggle.
            alcoholSection()
            paymentTypeSection(hasPaymentTypeChoice, paymentType, onChoiceOnline, onChoiceOnsite)
            loyaltySection(loyaltyResultState, paymentType, onUseAllLoyaltyClicked, onPaymentWithLoyaltyClicked)
            // Only a Failure add state yields an error; the spinner shows while either the add or
            // the remove request is loading.
            promoCodeSection(
                basket.promotionCode,
                (addPromoCodeState as? AddPromoCodeAlStep3State.Failure)?.error,
                addPromoCodeState is AddPromoCodeAlStep3State.Loading || removePromoCodeState is RemovePromoCodeAlStep3State.Loading,
                onPromoCodeValidationClicked,
                onRemovePromoCodeClicked,
                onDisplayPromoCodeBlockClicked,
            )
            onsitePaymentMethodsSection(paymentType, storeName, storePaymentMethods)
            onlinePaymentMethodsSection(
                paymentType,
                onlinePaymentMethods,
                epayCardState,
                ticketRestaurantMaxAmountToPay,
                onPaymentMethodSelection,
            )
            securePaymentSection(paymentType)
            onsitePaymentValidationSection(paymentType, paymentLoadingState, basket, onCgvClicked, onValidate)
        }
    }

    // The sheet is composed only while the flag is true; the flag is set by SlotError and cleared
    // by onCloseSlots or the slot event handlers after hiding.
    if (isBottomSheetDialogDisplayed) {
        OneAppThemeM3 {
            SlotListBottomSheet(
                sheetState,
                dailySlots,
                currentSlotId,
                unavailableProducts,
                isLastSelectedSlotExpired,
                isYieldEligible,
                isCollabDeliveryEligible,
                omrFacilityServiceId,
                processingSlot,
                onCollabDeliveryClick = onCollabDeliveryClick,
                onSlotSelected = { onSlotChosen(it) },
                onRetry = onRetrySlots,
                onClose = onCloseSlots,
            )
        }
    }
}

// Hides the bottom sheet if visible, then shows the snackbar once hiding is done.
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideSheetAndDisplaySnackbar(
    sheetState: SheetState,
    snackBarHostState: SnackbarHostState,
    snackbarMessage: String,
    snackbarTitle: String,
    snackbarVariant: Variant,
    onSheetHidden: () -> Unit,
) {
    // The hide runs only if the sheet is visible, so calling this with a hidden sheet goes
    // straight to the completion handler.
    launch {
        if (sheetState.isVisible) {
            sheetState.hide()
        }
    }.invokeOnCompletion {
        // invokeOnCompletion runs after normal completion or cancellation alike, so the displayed
        // flag is cleared in both cases.
        onSheetHidden()
        // The snackbar is launched as a new coroutine in the same scope because the completion
        // handler itself cannot suspend.
        launch {
            snackBarHostState.showSnackBar(snackbarTitle, snackbarMessage, snackbarVariant)
        }
    }
}

/* =====================  SECTIONS  ===================== */

private fun LazyListScope.alcoholSection() {
    // Always emits one item holding only a standard spacer.
    item(key = "alcohol") {
        LocalSpacer()
    }
}

private fun LazyListScope.expressPickupBanner(basketSlotExpress: SlotExpress?) {
    // No item at all is emitted for baskets without an express slot, so the list starts with the
    // header.
    if (basketSlotExpress == null) return
    item(key = "slot-express-banner") {
        ExpressPickupBanner(basketSlotExpress.startDate, basketSlotExpress.endDate)
    }
}

private fun LazyListScope.headerSection(
    basket: Basket,
    loyaltyState: LoyaltyState?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantState: TicketRestaurantInUse?,
    remainingAmountToPay: Long,
    onLoyaltyClear: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
) {
    // Absent loyalty, e-pay or ticket-restaurant states pass null amounts, which the header uses
    // to decide which applied amounts and clear actions to show.
    item(key = "header") {
        CheckoutHeaderComponent(
            basket.amounts.totalMonetaryAmountIncludingTaxes,
            remainingAmountToPay,
            loyaltyState?.amountValidated,
            epayCardState?.amountValidatedInCents,
            ticketRestaurantState?.amountValidatedInCents,
            basket.productCount,
            onLoyaltyClear,
            onEpayClear,
            onTicketRestaurantClear,
        )
    }
}

private fun LazyListScope.paymentTypeSection(
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
) {
    item(key = "payment-type") {
        // The item always exists under the same key; without a choice it holds only a 0.5dp spacer
        // instead of the toggle.
        if (hasPaymentTypeChoice) {
            Spacer(Modifier.height(24.dp))
            // Online is selected exactly when paymentType is Online; any other payment type marks
            // the on-site half as selected.
            PaymentTypeComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                isOnline = paymentType == PaymentType.Online,
                onChoiceOnline = onChoiceOnline,
                onChoiceOnsite = onChoiceOnsite,
            )
        } else {
            Spacer(Modifier.height(0.5.dp))
        }
    }
}

private fun LazyListScope.loyaltySection(
    loyaltyResultState: Resource<LoyaltyState>,
    paymentType: PaymentType,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit,
) {
    item(key = "loyalty") {
        // Loading or other resource states draw nothing, but the keyed item still exists.
        when (loyaltyResultState) {
            is Resource.Error -> {
                // A loyalty loading error shows an error block instead of the offer, whatever the
                // payment type.
                LocalSpacer()
                LoyaltyPaymentErrorComponent(Modifier.padding(horizontal = 16.dp))
            }

            is Resource.Success -> {
                val loyaltyState = loyaltyResultState.data
                // Example: with a card, balance 12.0, online payment and 0.0 validated, the offer
                // shows; after validating 5.0 it hides, and it also hides when switching to
                // on-site.
                if (loyaltyState.hasLoyaltyCard &&
                    loyaltyState.balance > 0.0 &&
                    paymentType == PaymentType.Online &&
                    loyaltyState.amountValidated == 0.0
                ) {
                    LocalSpacer()
                    // The balance is passed as its Double text form, e.g. 12.0 becomes "12.0".
                    LoyaltyPaymentComponent(
                        Modifier.padding(horizontal = 16.dp),
                        loyaltyState.balance.toString(),
                        loyaltyState.isLoading,
                        loyaltyState.cardType,
                        { onUseAllLoyaltyClicked() },
                        { onPaymentWithLoyaltyClicked() },
                        loyaltyState.maxUnrestrictedLoyaltyAmount,
                    )
                }
            }

            else -> Unit
        }
    }
}

private fun LazyListScope.promoCodeSection(
    promoCode: BasketPromotionCode?,
    errorMessage: Throwable?,
    isValidationLoading: Boolean,
    onCodeValidation: (String) -> Unit,
    onRemoveCode: () -> Unit,
    onDisplayPromoCodeBlockClicked: () -> Unit,
) {
    // The promo block is shown for both payment types; the current code name comes from the
    // basket, so a successful apply updates it through the basket flow.
    item(key = "key-promo-code") {
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.backgroundPrimary)
        ) {
            // Positional arguments: code name, error text, loading flag, validate, remove, an
            // empty callback, then the block-display tracker.
            PromoCodeComponent(
                promoCode?.name,
                getErrorMessage(context, errorMessage),
                isValidationLoading,
                { onCodeValidation(it) },
                onRemoveCode,
                {},
                onDisplayPromoCodeBlockClicked,
            )
        }
    }
}

private fun LazyListScope.onsitePaymentMethodsSection(
    paymentType: PaymentType,
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>,
) {
    item(key = "onsite-payment-methods") {
        // On-site instructions and accepted card logos are shown only when the on-site payment
        // type is selected.
        if (paymentType == PaymentType.OnSite) {
            LocalSpacer()
            OnsitePaymentMethodsComponent(storeName, storePaymentMethods)
        }
    }
}

private fun LazyListScope.onlinePaymentMethodsSection(
    paymentType: PaymentType,
    onlinePaymentMethods: OnlinePaymentMethods?,
    epayCardState: EpayCardInUse?,
    ticketRestaurantMaxAmountToPay: Long,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit,
) {
    item(key = "online-payment-methods") {
        // The safe cast yields null for an unavailable or null method list, and the whole online
        // block is then skipped.
        val loadedPaymentMethods = onlinePaymentMethods as? OnlinePaymentMethodAvailable
        if (paymentType == PaymentType.Online && loadedPaymentMethods != null) {
            LocalSpacer()
            Text(
                text = stringResource(2132018075),
                modifier = Modifier.padding(start = 16.dp),
                color = ColorPalette.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Iterates the general methods in the view model's order, each preceded by a 16dp
                // spacer.
                for (paymentMethod in withoutSpecialPaymentMethods(loadedPaymentMethods.methods)) {
                    // Ticket restaurant is hidden when nothing can be paid with it
                    if (paymentMethod.paymentMethodType == PaymentMethodType.TRD_CONECS && ticketRestaurantMaxAmountToPay <= 0L) {
                        continue
                    }
                    Spacer(Modifier.height(16.dp))
                    PaymentMethodComponent(
                        paymentMethodType = paymentMethod.paymentMethodType,
                        isLoading = paymentMethod.isLoading,
                        onClick = onPaymentMethodSelection,
                    )
                }
            }

            // Only the first 4XCB entry is used; it gets its own titled block after the general
            // methods.
            val payment4xcb = loadedPaymentMethods.methods.firstOrNull { it.paymentMethodType == PaymentMethodType._4XCB }
            if (payment4xcb != null) {
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(2132018060),
                    modifier = Modifier.padding(start = 16.dp),
                    color = ColorPalette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(16.dp))
                PaymentMethodComponent(
                    Modifier.padding(horizontal = 16.dp),
                    PaymentMethodType._4XCB,
                    payment4xcb.isLoading,
                    onPaymentMethodSelection,
                )
            }

            // With a non-zero e-pay balance only the gift card stays available
            val giftCardMethods = loadedPaymentMethods.methods.filter {
                // Example: 1500 cents validated keeps only the gift card; null or 0 keeps both the
                // gift card and the e-pay method.
                if (epayCardState?.amountValidatedInCents != null && epayCardState.amountValidatedInCents != 0L) {
                    it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU
                } else {
                    it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU || it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY
                }
            }
            // The title is drawn only when at least one gift card method survives the filter.
            if (giftCardMethods.isNotEmpty()) {
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(2132018067),
                    modifier = Modifier.padding(start = 16.dp),
                    color = ColorPalette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                for (paymentMethod in giftCardMethods) {
                    Spacer(Modifier.height(16.dp))
                    PaymentMethodComponent(
                        Modifier.padding(horizontal = 16.dp),
                        paymentMethod.paymentMethodType,
                        paymentMethod.isLoading,
                        onPaymentMethodSelection,
                    )
                }
            }
        }
    }
}

private fun LazyListScope.onsitePaymentValidationSection(
    paymentType: PaymentType,
    paymentLoadingState: Boolean,
    basket: Basket,
    onCgvClicked: () -> Unit,
    onValidate: () -> Unit,
) {
    item(key = "onsite-payment-validation") {
        if (paymentType == PaymentType.OnSite) {
            // Shown only for on-site payment; the total amount is passed but not displayed, and
            // the button is disabled while slot selection is loading.
            ValidatePaymentComponent(
                totalAmount = basket.amounts.totalMonetaryAmountIncludingTaxes,
                isLoading = paymentLoadingState,
                isEnabled = !paymentLoadingState,
                text = stringResource(2132018089),
                showAmount = false,
                background = Color.Transparent,
                elevation = 0.dp,
                onValidate = onValidate,
                onCgvClicked = onCgvClicked,
            )
        }
    }
}

private fun LazyListScope.securePaymentSection(paymentType: PaymentType) {
    item(key = "secure") {
        // The secure payment notice accompanies online payment only.
        if (paymentType == PaymentType.Online) {
            LocalSpacer()
            SecuredPaymentComponent(Modifier.padding(horizontal = 16.dp))
        }
    }
}

// 4xCB and gift card methods are shown in their own blocks
private fun withoutSpecialPaymentMethods(paymentMethods: List<PaymentMethodState>): List<PaymentMethodState> =
    paymentMethods.filter {
        // Only 4XCB, the gift card and e-pay types are removed here; the ticket-restaurant type
        // stays and is filtered by balance in the calling loop.
        it.paymentMethodType != PaymentMethodType._4XCB &&
            it.paymentMethodType != PaymentMethodType.CARREFOUR_CADEAU &&
            it.paymentMethodType != PaymentMethodType.CARREFOUR_EPAY
    }

/* =====================  COMPONENTS  ===================== */

@Composable
private fun OnsitePaymentMethodsComponent(
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>,
) {
    // Stacks a centred heading and store name, then a bordered card holding the accepted-payment
    // title, the logo row and a closing text.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(2132018087),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.textSecondary,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
        Text(
            text = storeName,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = ColorPalette.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        Column(
            modifier = Modifier
                .background(ColorPalette.backgroundPrimary, RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(2132018085),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // An empty list skips the logo row but keeps the surrounding card text.
            if (storePaymentMethods.isNotEmpty()) {
                Row(
                    modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A shared card logo is drawn once when Visa or Mastercard is accepted, before
                    // the per-type logos; for [VISA, CBPASS] the row shows that logo, then Visa,
                    // then CB Pass.
                    if (storePaymentMethods.contains(OnSitePaymentType.VISA) ||
                        storePaymentMethods.contains(OnSitePaymentType.MASTERCARD)
                    ) {
                        Image(painterResource(2131231731), stringResource(2132017155))
                    }
                    // Logos follow the list order; types other than Visa, Mastercard and CB Pass
                    // draw nothing.
                    storePaymentMethods.forEach { type ->
                        when (type) {
                            OnSitePaymentType.VISA ->
                                Image(painterResource(2131231992), stringResource(2132017161))

                            OnSitePaymentType.MASTERCARD ->
                                Image(painterResource(2131231873), stringResource(2132017156))

                            OnSitePaymentType.CBPASS ->
                                Image(painterResource(2131231898), stringResource(2132017157))

                            else -> Unit
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(2132018086),
                color = ColorPalette.textSecondary,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun PaymentTypeComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
) {
    // Prefixes the label with the inline icon placeholder only for the selected half, so the check
    // mark marks the current choice.
    fun getFormatedAnnotatedString(text: String, isSelected: Boolean): AnnotatedString = buildAnnotatedString {
        if (isSelected) {
            appendInlineContent("inlineIcon")
        }
        append(text)
    }

    // The map key must match the id used by appendInlineContent, otherwise no icon is drawn in the
    // placeholder.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(30.sp, 20.sp, PlaceholderVerticalAlign.Center)
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
    )

    Row(modifier = modifier.height(40.dp).fillMaxWidth()) {
        // Percent-based corners: 50 on the outer corners and 0 on the inner ones make the two
        // halves form a single pill.
        val startShape = RoundedCornerShape(50, 0, 0, 50)
        val endShape = RoundedCornerShape(0, 50, 50, 0)
        // The left half takes half the row width; the right box's fillMaxWidth then fills whatever
        // width the row has left.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .clip(startShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), startShape)
                .background(if (isOnline) ColorPalette.backgroundPrimary else Color.Transparent)
                .clickable(onClick = onChoiceOnline),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(2132018020), isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(endShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), endShape)
                .background(if (!isOnline) ColorPalette.backgroundPrimary else Color.Transparent)
                .clickable(onClick = onChoiceOnsite),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(2132018019), !isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent,
            )
        }
    }
}

@Composable
private fun LoadingScreen() {
    // Shimmer placeholders approximate the header, a summary card, a title and four rows while
    // data loads.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().height(58.dp).dsShimmer(true)) {}
        LocalSpacer()
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(113.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        ) {}
        LocalSpacer()
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(0.4f)
                .height(19.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        ) {}
        // Four 72dp shimmer rows stand in for the payment method list.
        repeat(4) {
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            ) {}
        }
    }
}

/**
 * Standard 24dp gap used between most sections and inside the loading placeholder.
 */
@Composable
private fun LocalSpacer() = Spacer(Modifier.height(24.dp))

/* =====================  PREVIEWS  ===================== */

@Preview(heightDp = 900, showBackground = true, widthDp = 400)
@Composable
private fun CheckoutStep3ScreenPreview() {
    // Previews only the loading layout, since the full screen needs view-model state.
    oneAppTheme {
        LoadingScreen()
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentTypeComponentPreview() {
    oneAppTheme {
        PaymentTypeComponent(isOnline = false, onChoiceOnline = {}, onChoiceOnsite = {})
    }
}

@Preview
@Composable
private fun PaymentTypeComponentOnlinePreview() {
    oneAppTheme {
        PaymentTypeComponent(isOnline = true, onChoiceOnline = {}, onChoiceOnsite = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun OnSiteAllPaymentAllowedPreview() {
    oneAppTheme {
        // Previews the logo row with all three known on-site types, so both the shared logo and
        // every per-type logo appear.
        OnsitePaymentMethodsComponent(
            "Store name",
            listOf(OnSitePaymentType.VISA, OnSitePaymentType.MASTERCARD, OnSitePaymentType.CBPASS),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OnSiteOnlyCBPassPaymentAllowedPreview() {
    oneAppTheme {
        // With only CB Pass the shared card logo is not drawn.
        OnsitePaymentMethodsComponent("Store name", listOf(OnSitePaymentType.CBPASS))
    }
}

@Preview(showBackground = true)
@Composable
private fun OnSiteOnlyVisaPaymentAllowedPreview() {
    oneAppTheme {
        // With Visa alone the shared card logo appears before the Visa logo.
        OnsitePaymentMethodsComponent("Store name", listOf(OnSitePaymentType.VISA))
    }
}
