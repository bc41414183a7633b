/*
 * Renders the third checkout step, where the customer picks online or on-site payment, applies
 * loyalty, promo codes and e-pay or ticket balances, and validates the order. CheckoutStep3ScreenB
 * collects the StateFlows of CheckoutStep3ViewModel and SlotListViewModel, then shows one of three
 * things: the loyalty payment dialog, the stateless CheckoutStep3Screen, or a scaffold holding an
 * error view or a shimmer placeholder. CheckoutStep3Screen fills a LazyColumn from keyed
 * LazyListScope sections, and several of them check paymentType to decide whether they draw
 * anything. One-shot view model events open the slot bottom sheet, show snackbars, raise
 * confirmation dialogs or call the navigation lambdas. The slot sheet and the basket details sheet
 * share one SheetState, so the callbacks that leave a sheet hide it and clear its flag before the
 * next step runs.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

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
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import checkoutevent.Step3Event
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.DailySlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvent
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogType
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.displaySnackbar
import com.cysanex.fid.android.design.components.compose.shimmer
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.brandFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppM3Theme
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.ErrorMessageScreen
import com.cysanex.fid.android.presentation.ui.checkout.common.CgvComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.PaymentMethodComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ValidatePaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutEvent
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import payment.OnlinePaymentMethodsSuccess
import app.checkout.state.PaymentMethodState
import payment.TicketRestaurantState
import product.UnavailableProduct
import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import resource.Resource
import resource.dataOrNull

/**
 * Design-time preview at 400x900 dp, wrapped in the Material 3 app theme so the wrapper's
 * components get their colours and typography.
 */
@Preview(widthDp = 400, heightDp = 900, showBackground = true)
@Composable
private fun CheckoutStep3ScreenBPreview() {
    oneAppM3Theme {
        CheckoutStep3ScreenBPreviewWrapper()
    }
}

/**
 * Shimmer skeleton shown by CheckoutStep3ScreenB while the basket, the facility service id or the
 * loading flag are not ready and no error is present. It draws a 58dp bar, a 113dp card, a short
 * title at 40% width, then rows of 72dp, all clipped to 8dp corners before the shimmer so the
 * effect follows the rounded shape.
 */
@Composable
private fun LoadingScreen() {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().height(58.dp).shimmer(true)) {}
        LocalSpacer()
        Row(
            Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(113.dp)
                .clip(RoundedCornerShape(8.dp)).shimmer(true)
        ) {}
        LocalSpacer()
        Row(
            Modifier.padding(horizontal = 16.dp).fillMaxWidth(0.4f).height(19.dp)
                .clip(RoundedCornerShape(8.dp)).shimmer(true)
        ) {}
        // Four placeholder rows, each preceded by its own 16dp gap, so the column's last element
        // is a row and not a spacer.
        repeat(4) {
            Spacer(Modifier.height(16.dp))
            Row(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(72.dp)
                    .clip(RoundedCornerShape(8.dp)).shimmer(true)
            ) {}
        }
    }
}

/**
 * Fixed 24dp vertical gap, shared by the loading skeleton and the section builders so sections are
 * spaced the same way.
 */
@Composable
private fun LocalSpacer() {
    Spacer(Modifier.height(24.dp))
}

/**
 * Card for on-site payment, listing the store name and the logos of the accepted on-site types.
 * The list is read as given: the logo row draws in list order, and the footer text is always
 * present.
 */
@Composable
private fun OnsitePaymentMethodsComponent(
    storeName: String,
    storePaymentMethods: List<OnSitePaymentType>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.onsite_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontFamily = brandFontFamily,
            textAlign = TextAlign.Center,
        )
        Text(
            text = storeName,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = AppColors.textSecondary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = brandFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        Column(
            modifier = Modifier
                .background(AppColors.cardBackground, RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(2132018085),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = brandFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            // With an empty list the whole logo row is skipped, but both 16dp spacers and the
            // footer still show, so the card keeps a stable height apart from the logos.
            if (storePaymentMethods.isNotEmpty()) {
                Row(
                    modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One shared logo is drawn once, ahead of the per-type logos, when VISA or
                    // MASTERCARD appears at least once; a list holding both still yields only one
                    // shared image.
                    if (storePaymentMethods.contains(OnSitePaymentType.VISA) ||
                        storePaymentMethods.contains(OnSitePaymentType.MASTERCARD)
                    ) {
                        Image(painterResource(2131231731), stringResource(2132017155))
                    }
                    // Each entry draws its own logo, so a type listed twice shows twice. Only
                    // VISA, MASTERCARD and CBPASS have images; any other OnSitePaymentType falls
                    // to the else branch and adds nothing to the row.
                    storePaymentMethods.forEach {
                        when (it) {
                            OnSitePaymentType.VISA ->
                                Image(painterResource(R.drawable.visa), stringResource(2132017161))
                            OnSitePaymentType.MASTERCARD ->
                                Image(painterResource(R.drawable.mastercard), stringResource(2132017156))
                            OnSitePaymentType.CBPASS ->
                                Image(painterResource(R.drawable.cbpass), stringResource(2132017157))
                            else -> Unit
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.onsite_footer),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontFamily = brandFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Two-segment toggle between online and on-site payment. It holds no state: isOnline decides which
 * half gets the card background, bold text and the check icon, and the click lambdas only report
 * the choice. The selection changes only when the caller passes a new isOnline.
 */
@Composable
private fun PaymentTypeComponent(
    modifier: Modifier = Modifier,
    isOnline: Boolean,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
) {
    // Label of a payment type button, with an inline icon when the type is selected
    fun getFormatedAnnotatedString(text: String, isSelected: Boolean): AnnotatedString =
        buildAnnotatedString {
            // The selected label is prefixed with the inline icon slot, so the check mark sits
            // before the bold text; an unselected label is plain text with no placeholder.
            if (isSelected) {
                appendInlineContent("inlineIcon")
            }
            withStyle(SpanStyle(fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)) {
                append(text)
            }
        }

    // The map key must equal the id given to appendInlineContent, since Text swaps each inline
    // slot for the entry whose key matches. The placeholder reserves 30sp by 20sp, centred on the
    // text line, for the check icon.
    val inlineContent = mapOf(
        "inlineIcon" to InlineTextContent(
            Placeholder(30.sp, 20.sp, PlaceholderVerticalAlign.Center)
        ) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    )
    Row(
        modifier = modifier.height(40.dp).fillMaxWidth()
    ) {
        // Corner values are percentages, so 50 on the outer corners makes pill-shaped ends while
        // the two inner edges where the halves meet stay square.
        val startShape = RoundedCornerShape(50, 0, 0, 50)
        val endShape = RoundedCornerShape(0, 50, 50, 0)
        // fillMaxWidth(0.5f) takes half the row width; the second box's fillMaxWidth then fills
        // what is left, so the two segments split the 40dp-high row evenly.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .clip(startShape)
                .border(BorderStroke(1.dp, Color(0xFFCACCCF)), startShape)
                .background(if (isOnline) AppColors.cardBackground else Color.Transparent)
                .clickable(onClick = onChoiceOnline),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(R.string.payment_online), isOnline),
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
                .background(if (!isOnline) AppColors.cardBackground else Color.Transparent)
                .clickable(onClick = onChoiceOnsite),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getFormatedAnnotatedString(stringResource(R.string.payment_onsite), !isOnline),
                fontSize = 14.sp,
                inlineContent = inlineContent,
            )
        }
    }
}

/**
 * Stateless layout of the loaded step. Every value and callback comes from CheckoutStep3ScreenB,
 * so this function decides only what is drawn and in what order, never what a click does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckoutStep3Screen(
    snackbarState: SnackbarHostState,
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    loyaltyResultState: Resource<LoyaltyState>,
    epayCardState: EpayCardState?,
    ticketRestaurantState: TicketRestaurantState?,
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
    addPromoCodeState: AddPromoCodeState,
    removePromoCodeState: RemovePromoCodeState,
    isBottomSheetDialogDisplayed: Boolean,
    isCollabDeliveryEligible: Boolean,
    onCloseSlots: () -> Unit,
    unavailableProducts: List<UnavailableProduct>,
    dailySlots: DailySlotsState,
    isLastSelectedSlotExpired: Boolean,
    omrFacilityServiceId: String?,
    processingSlot: String?,
    currentSlotId: String,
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
    onAddPromoCodeClicked: (String) -> Unit,
    onRemovePromoCodeClicked: () -> Unit,
    onBasketDetailsClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            oneAppTheme {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        },
        snackbarHost = {
            SnackBarComponent(snackbarState)
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(painterResource(2131231121), contentScale = ContentScale.Crop)
                    .padding(paddingValues)
            ) {
                // The order of these section calls is the order on screen. The express banner is
                // added only for a non-null slot, so the header becomes the first item when there
                // is none.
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
                    onBasketDetailsClicked,
                )
                paymentTypeSection(hasPaymentTypeChoice, paymentType, onChoiceOnline, onChoiceOnsite)
                loyaltySection(loyaltyResultState, paymentType, onUseAllLoyaltyClicked, onPaymentWithLoyaltyClicked)
                // The promo input counts as busy while either an add or a remove request is
                // loading. Only the add state's error is passed on; a failing remove shows no
                // error here.
                promoCodeSection(
                    basket.promotionCode,
                    addPromoCodeState.error,
                    addPromoCodeState.isLoading || removePromoCodeState.isLoading,
                    onAddPromoCodeClicked,
                    onRemovePromoCodeClicked,
                )
                // The on-site and online method sections are both always called, and each emits
                // content only for its own paymentType, so switching type swaps what the keyed
                // items draw without changing the item list.
                onsitePaymentMethodsSection(paymentType, storeName, storePaymentMethods)
                onlinePaymentMethodsSection(
                    paymentType,
                    onlinePaymentMethods,
                    epayCardState,
                    ticketRestaurantMaxAmountToPay,
                    onPaymentMethodSelection,
                )
                // This section takes onValidate, which is the only route to the on-site
                // confirmation dialog; it draws the validate button for on-site payment and a
                // plain CGV link otherwise.
                onsitePaymentValidationSection(paymentType, paymentLoadingState, basket, onCgvClicked, onValidate)
                securePaymentSection(paymentType)
            }
        },
    )
    // The slot sheet is composed over the scaffold only while the flag is true. The ShowSlots
    // event sets the flag, and onCloseSlots or the slot list events clear it after the sheet has
    // been hidden.
    if (isBottomSheetDialogDisplayed) {
        oneAppM3Theme {
            SlotListBottomSheet(
                sheetState = sheetState,
                dailySlots = dailySlots,
                currentSlotId = currentSlotId,
                unavailableProducts = unavailableProducts,
                isLastSelectedSlotExpired = isLastSelectedSlotExpired,
                isYieldEligible = isYieldEligible,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                omrFacilityServiceId = omrFacilityServiceId,
                processingSlot = processingSlot,
                onCollabDeliveryClick = onCollabDeliveryClick,
                onSlotChosen = { slot -> onSlotChosen(slot) },
                onRetrySlots = onRetrySlots,
                onCloseSlots = onCloseSlots,
            )
        }
    }
}

/**
 * Stateful entry point of the step. It collects view model state, keeps the local dialog and sheet
 * flags, maps UI callbacks to view model calls and analytics, and routes one-shot events to
 * snackbars, dialogs and the navigation lambdas supplied by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutStep3ScreenB(
    checkoutViewModel: CheckoutViewModel,
    checkoutStep3ViewModel: CheckoutStep3ViewModel,
    expressPickupSlot: SlotExpress?,
    postOrderSubstitutionEnabled: Boolean,
    onBackPressed: () -> Unit,
    onCheckFidCardCode: (String) -> Unit,
    onCgvClicked: () -> Unit,
    onPayment4xForm: () -> Unit,
    onGiftCardPayment: () -> Unit,
    onTicketRestaurantPayment: () -> Unit,
    onNextStepNavigation: (Step3Event.NavigateToNextStep) -> Unit,
    onNavigateToSlotsScreen: () -> Unit,
) {
    // Each collectAsState recomposes this function whenever its flow emits, so every branch below
    // always sees the latest value.
    val paymentType by checkoutStep3ViewModel.paymentType.collectAsState()
    val hasPaymentTypeChoice by checkoutStep3ViewModel.hasPaymentTypeChoice.collectAsState()
    val storeName by checkoutStep3ViewModel.storeName.collectAsState()
    val storePaymentMethods by checkoutStep3ViewModel.storePaymentMethods.collectAsState()
    val onlinePaymentMethods by checkoutStep3ViewModel.onlinePaymentMethods.collectAsState()
    val loyaltyResultState by checkoutStep3ViewModel.loyaltyResultState.collectAsState()
    val basketState by checkoutStep3ViewModel.basketResult.collectAsState()
    val paymentLoadingState by checkoutStep3ViewModel.paymentLoadingState.collectAsState()
    val remainingAmountToPay by checkoutStep3ViewModel.onSiteAmount.collectAsState()
    val ticketRestaurantMaxAmountToPay by checkoutStep3ViewModel.ticketRestaurantMaxAmountToPay.collectAsState()
    // The dialog and sheet flags are held with remember, so they survive recomposition but reset
    // to false if this composable leaves the composition.
    var displayLoyaltyPaymentDialog by remember { mutableStateOf(false) }
    val isLoading by checkoutStep3ViewModel.isLoading.collectAsState()
    val epayCardState by checkoutStep3ViewModel.epayCardState.collectAsState()
    val ticketRestaurantState by checkoutStep3ViewModel.ticketRestaurantState.collectAsState()
    val facilityServiceId by checkoutStep3ViewModel.facilityServiceId.collectAsState()
    val isLastSelectedSlotExpired by checkoutStep3ViewModel.isLastSelectedSlotExpired.collectAsState()

    // The basket and loyalty data are null whenever their resources carry no data; the branch
    // below needs a non-null basket before the main screen can be drawn.
    val loyaltyState = loyaltyResultState.dataOrNull()
    val basket = basketState.dataOrNull()
    val hasError = hasBasketError(basketState, onlinePaymentMethods)

    val snackbarHostState = remember { SnackbarHostState() }
    var showFullFidModal by remember { mutableStateOf(false) }
    var showOnsiteConfirmation by remember { mutableStateOf(false) }

    val slotListViewModel = hiltViewModel<SlotListViewModel>()
    var isSlotsBottomSheetDialogDisplayed by remember { mutableStateOf(false) }
    var isBasketDetailsBottomSheetDisplayed by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // All four conditions must hold for the main content. Example: a loaded basket with
    // facilityServiceId still null falls to the else branch and shows the shimmer; a basket in
    // error shows ErrorMessageScreen instead.
    if (basket != null && facilityServiceId != null && !isLoading && !hasError) {
        // The loyalty dialog replaces the whole step screen rather than overlaying it, and it
        // opens only if loyalty data exist, even when the flag is already true.
        if (displayLoyaltyPaymentDialog && loyaltyState != null) {
            oneAppTheme {
                LoyaltyPaymentScreen(
                    remainingAmountToPay,
                    loyaltyState.availableAmount,
                    loyaltyState.usableAmount,
                    false,
                    { amount ->
                        checkoutStep3ViewModel.payWithLoyalty(amount)
                        // The dialog closes only after payWithLoyalty has been called with the
                        // chosen amount, so the amount always reaches the view model before the
                        // step screen returns.
                        displayLoyaltyPaymentDialog = false
                    },
                    { displayLoyaltyPaymentDialog = false },
                    {
                        // The third callback applies the whole loyalty balance through
                        // useAllLoyalty and then closes the dialog.
                        checkoutStep3ViewModel.useAllLoyalty()
                        displayLoyaltyPaymentDialog = false
                    },
                    loyaltyState.selectedAmount,
                )
            }
        } else {
            // The context is read here so the event handlers and coroutines below can resolve
            // strings with getString, since they cannot call stringResource.
            val context = LocalContext.current
            // The slot list state is collected only in this branch, so the slot view model's flows
            // are not observed while the dialog, the error view or the loading view is shown.
            val dailySlots by slotListViewModel.uiState.collectAsState()
            val unavailableProducts by slotListViewModel.unavailableProducts.collectAsState()
            val isYieldEligible by slotListViewModel.isYieldEligible.collectAsState()
            val isCollabDeliveryEligible by slotListViewModel.isCollabDeliveryEligible.collectAsState()
            val omrFacilityServiceId by slotListViewModel.omrFacilityServiceId.collectAsState()
            val processingSlot by slotListViewModel.processingSlot.collectAsState()

            // The e-pay and ticket states are safe-cast, so a collected value of any other type
            // reaches the screen as null and their header entries show nothing.
            CheckoutStep3Screen(
                snackbarState = snackbarHostState,
                hasPaymentTypeChoice = hasPaymentTypeChoice,
                paymentType = paymentType,
                loyaltyResultState = loyaltyResultState,
                epayCardState = epayCardState as? EpayCardState,
                ticketRestaurantState = ticketRestaurantState as? TicketRestaurantState,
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
                addPromoCodeState = checkoutStep3ViewModel.addPromoCodeState.collectAsState().value,
                removePromoCodeState = checkoutStep3ViewModel.removePromoCodeState.collectAsState().value,
                isBottomSheetDialogDisplayed = isSlotsBottomSheetDialogDisplayed,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                onCloseSlots = {
                    coroutineScope.launch {
                        // The sheet is hidden first and the flag cleared afterwards in the same
                        // coroutine, so the hide animation plays out before SlotListBottomSheet
                        // leaves the composition.
                        sheetState.hide()
                        isSlotsBottomSheetDialogDisplayed = false
                    }
                },
                unavailableProducts = unavailableProducts,
                dailySlots = dailySlots,
                isLastSelectedSlotExpired = isLastSelectedSlotExpired,
                omrFacilityServiceId = omrFacilityServiceId?.value,
                processingSlot = processingSlot?.value,
                currentSlotId = basket.slotId.value,
                onSlotChosen = { slot -> slotListViewModel.selectSlot(slot) },
                onCollabDeliveryClick = {
                    coroutineScope.launch {
                        // This uses the same string resource id as the SlotChanged and SlotBooked
                        // snackbars below, with an empty title.
                        snackbarHostState.displaySnackbar("", context.getString(2132017867), Variant.Success)
                    }
                },
                onLoyaltyClear = {
                    checkoutStep3ViewModel.clearLoyalty()
                    checkoutStep3ViewModel.analytics.trackLoyaltyClick()
                    checkoutStep3ViewModel.analytics.trackLoyaltyClear()
                },
                onEpayClear = { checkoutStep3ViewModel.clearEpayCard() },
                onTicketRestaurantClear = { checkoutStep3ViewModel.clearTicketRestaurant() },
                onChoiceOnline = { checkoutStep3ViewModel.setOnlinePayment(true) },
                onChoiceOnsite = { checkoutStep3ViewModel.setOnlinePayment(false) },
                onUseAllLoyaltyClicked = {
                    checkoutStep3ViewModel.analytics.trackUseAllLoyalty()
                    checkoutStep3ViewModel.useAllLoyalty()
                },
                onRetrySlots = { checkoutStep3ViewModel.reload() },
                onPaymentWithLoyaltyClicked = {
                    displayLoyaltyPaymentDialog = true
                    checkoutStep3ViewModel.analytics.trackLoyaltyClick()
                },
                onPaymentMethodSelection = {
                    checkoutStep3ViewModel.analytics.trackPaymentMethodSelected(it)
                    when (it) {
                        // The e-pay and TRD_CONECS types open their own flows through the caller's
                        // lambdas instead of validating here; every other type calls
                        // validatePayment with the selected type and the
                        // postOrderSubstitutionEnabled flag. The analytics call always runs first.
                        PaymentMethodType.CARREFOUR_EPAY -> onGiftCardPayment()
                        PaymentMethodType.TRD_CONECS -> onTicketRestaurantPayment()
                        else -> checkoutStep3ViewModel.validatePayment(postOrderSubstitutionEnabled, it)
                    }
                },
                onCgvClicked = onCgvClicked,
                onBackPressed = onBackPressed,
                onValidate = {
                    if (paymentType == PaymentType.OnSite) {
                        // Validation is only reachable from the on-site button, and it only raises
                        // the confirmation dialog; the payment itself starts from that dialog's
                        // confirm callback.
                        showOnsiteConfirmation = true
                    }
                },
                onAddPromoCodeClicked = { checkoutStep3ViewModel.addPromoCode(it) },
                onRemovePromoCodeClicked = { checkoutStep3ViewModel.removePromoCode() },
                onBasketDetailsClicked = {
                    checkoutStep3ViewModel.analytics.trackBasketDetailsClick()
                    coroutineScope.launch {
                        // invokeOnCompletion runs once the hide coroutine ends, whether it
                        // finished or was cancelled, so the basket sheet flag is set only after
                        // the slot sheet has been hidden and its flag cleared on the shared
                        // SheetState.
                        sheetState.hide()
                        isSlotsBottomSheetDialogDisplayed = false
                    }.invokeOnCompletion {
                        isBasketDetailsBottomSheetDisplayed = true
                    }
                },
            )

            // Tracks a screen view, carrying the current basket, through the observer's onResume
            // callback, so returning to this screen tracks it again.
            EventLifecycleObserver(
                LocalLifecycleOwner.current,
                onResume = { checkoutStep3ViewModel.analytics.trackScreenView(basket) },
            )

            // Only SlotChanged from the checkout view model is handled here and shows a success
            // snackbar; every other checkout event is ignored by this observer.
            ObserveAsEvents(checkoutViewModel.events) { event ->
                if (event == CheckoutEvent.SlotChanged) {
                    val message = context.getString(2132017867)
                    coroutineScope.launch {
                        snackbarHostState.displaySnackbar("", message, Variant.Success)
                    }
                }
            }

            // Each slot list outcome hides the slot sheet, clears its flag and then shows a
            // snackbar, all through hideSheetAndDisplaySnackbar so the order is kept the same for
            // every case.
            ObserveAsEvents(slotListViewModel.events) { event ->
                when {
                    event is SlotListEvent.SlotBooked || event is SlotListEvent.SlotChanged ->
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132017867),
                            "",
                            Variant.Success,
                        ) { isSlotsBottomSheetDialogDisplayed = false }

                    // A slot error uses the error variant with a message only and an empty title.
                    event == SlotListEvent.Error ->
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132018803),
                            "",
                            Variant.Error,
                        ) { isSlotsBottomSheetDialogDisplayed = false }

                    // Only NoSlotAvailable passes two resource strings, filling both the message
                    // and the title slots.
                    event == SlotListEvent.NoSlotAvailable ->
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132017596),
                            context.getString(2132017597),
                            Variant.Error,
                        ) { isSlotsBottomSheetDialogDisplayed = false }

                    // The start date of the refused slot goes through DateFormatter and is
                    // substituted into the resource string with String.format before the snackbar
                    // shows.
                    event is SlotListEvent.SlotNotAvailable ->
                        coroutineScope.hideSheetAndDisplaySnackbar(
                            sheetState,
                            snackbarHostState,
                            context.getString(2132020064).format(DateFormatter.format(event.slot.startDate)),
                            "",
                            Variant.Error,
                        ) { isSlotsBottomSheetDialogDisplayed = false }
                }
            }
        }
    } else {
        // Fallback scaffold with only a back button. With hasError set it shows
        // ErrorMessageScreen, whose retry calls reload on the step view model; otherwise it shows
        // the shimmer skeleton.
        Scaffold(
            topBar = {
                oneAppTheme {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                }
            },
            content = { paddingValues ->
                if (hasError) {
                    ErrorMessageScreen(
                        Modifier.padding(paddingValues),
                        onRetry = { checkoutStep3ViewModel.reload() },
                    )
                } else {
                    LoadingScreen()
                }
            },
        )
    }

    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the event lambda below; the lambda only reads the captured values.
    val errorMessage = stringResource(2132018054)
    val paymentErrorMessage = stringResource(2132017895)
    val paymentRefusedErrorMessage = stringResource(2132018028)
    val paymentCancelledErrorMessage = stringResource(2132018029)
    val orderErrorMessage = stringResource(2132017862)
    val successMessage = stringResource(2132017926)
    val titledErrorTitle = stringResource(2132017921)
    val titledErrorMessage = stringResource(2132017919)

    // This observer sits outside the branch above, so step events are handled while the loading,
    // error or loyalty views are shown as well. Idle is matched explicitly and does nothing.
    ObserveAsEvents(checkoutStep3ViewModel.events) { event ->
        when {
            event is Step3Event.CheckFidCardCode -> onCheckFidCardCode(event.code)
            event == Step3Event.Idle -> Unit
            event == Step3Event.Error ->
                snackbarHostState.displaySnackbar("", errorMessage, Variant.Error)
            event == Step3Event.Success ->
                snackbarHostState.displaySnackbar("", successMessage, Variant.Success)
            event == Step3Event.ShowSlots -> {
                // The delegated state is copied into a local so it can be smart-cast to non-null;
                // a null service id makes ShowSlots do nothing.
                val serviceId = facilityServiceId
                if (serviceId != null) {
                    isSlotsBottomSheetDialogDisplayed = true
                    isBasketDetailsBottomSheetDisplayed = false
                    // The basket details flag is cleared as the slot flag is set, so the shared
                    // SheetState serves only the slot sheet. Slots load in invokeOnCompletion,
                    // after the show animation ends or is cancelled.
                    coroutineScope.launch {
                        sheetState.show()
                    }.invokeOnCompletion {
                        slotListViewModel.loadSlots(serviceId, basket)
                    }
                }
            }
            event is Step3Event.NavigateToNextStep -> onNextStepNavigation(event)
            event == Step3Event.PaymentError ->
                snackbarHostState.displaySnackbar("", paymentErrorMessage, Variant.Error)
            event == Step3Event.PaymentRefusedError ->
                snackbarHostState.displaySnackbar("", paymentRefusedErrorMessage, Variant.Error)
            event == Step3Event.PaymentCancelledError ->
                snackbarHostState.displaySnackbar("", paymentCancelledErrorMessage, Variant.Error)
            event == Step3Event.OrderError ->
                snackbarHostState.displaySnackbar("", orderErrorMessage, Variant.Error)
            event == Step3Event.TitledError ->
                snackbarHostState.displaySnackbar(titledErrorTitle, titledErrorMessage, Variant.Error)
            // Raising this flag composes the confirmation dialog below; the payment starts only
            // when the customer confirms there.
            event == Step3Event.ShowFullFidModal -> showFullFidModal = true
            event == Step3Event.OpenPayment4xForm -> onPayment4xForm()
        }
    }

    // The first callback validates the payment without a method type, closes the dialog and
    // records the analytics event; the second reports the dismissal to the view model and closes
    // the dialog.
    if (showFullFidModal) {
        DialogComponent(
            DialogType.Confirmation(
                stringResource(2132017889),
                stringResource(2132017888),
                stringResource(2132018832),
                stringResource(2132018791),
                {
                    checkoutStep3ViewModel.validatePayment(postOrderSubstitutionEnabled)
                    showFullFidModal = false
                    checkoutStep3ViewModel.analytics.trackFullFendaLix()
                },
                {
                    checkoutStep3ViewModel.onFullFidModalDismissed()
                    showFullFidModal = false
                },
            )
        )
    }

    // Confirmation for on-site payment: the first callback tracks the validation, starts
    // validatePayment and closes the dialog; the second callback only closes it.
    if (showOnsiteConfirmation) {
        DialogComponent(
            DialogType.Confirmation(
                stringResource(2132017893),
                stringResource(2132017892),
                stringResource(2132018794),
                stringResource(2132018791),
                {
                    checkoutStep3ViewModel.analytics.trackOnsitePaymentValidation()
                    checkoutStep3ViewModel.validatePayment(postOrderSubstitutionEnabled)
                    showOnsiteConfirmation = false
                },
                { showOnsiteConfirmation = false },
            )
        )
    }

    // The step 2 view model is obtained only while the basket details sheet is shown, and that
    // sheet reuses the SheetState also passed to the slot sheet.
    if (isBasketDetailsBottomSheetDisplayed) {
        val step2ViewModel = hiltViewModel<CheckoutStep2ViewModelB>()
        // The effect is keyed on the flag, so basket details load each time the sheet enters the
        // composition, with the express slot passed through.
        LaunchedEffect(isBasketDetailsBottomSheetDisplayed) {
            if (isBasketDetailsBottomSheetDisplayed) {
                step2ViewModel.loadBasketDetails(expressPickupSlot)
            }
        }
        // Both callbacks hide the sheet and clear its flag; the second waits for the hide
        // coroutine to end before navigating to the slots screen, so the sheet is gone before
        // navigation starts.
        BasketDetailsModalBottomSheet(
            sheetState,
            step2ViewModel,
            {
                coroutineScope.launch {
                    sheetState.hide()
                    isBasketDetailsBottomSheetDisplayed = false
                }
            },
            {
                coroutineScope.launch {
                    sheetState.hide()
                    isBasketDetailsBottomSheetDisplayed = false
                }.invokeOnCompletion {
                    onNavigateToSlotsScreen()
                }
            },
        )
    }
}

/**
 * The fixed key keeps the promo item's state attached to it when other items appear or vanish
 * above it, such as the express banner; the context is handed to PromoCodeComponent.
 */
private fun LazyListScope.promoCodeSection(
    promoCode: BasketPromotionCode?,
    errorMessage: Throwable?,
    isValidationLoading: Boolean,
    onCodeValidation: (String) -> Unit,
    onRemoveCode: () -> Unit,
) = this.item(key = "key-promo-code") {
    val context = LocalContext.current
    oneAppTheme {
        PromoCodeComponent(promoCode, context, errorMessage, isValidationLoading, onCodeValidation, onRemoveCode)
    }
}

/**
 * With no express slot the function returns without adding an item, so the list holds no banner
 * rather than an empty one.
 */
private fun LazyListScope.expressPickupBanner(
    basketSlotExpress: SlotExpress?
) {
    if (basketSlotExpress == null) return
    return this.item(key = "slot-express-banner") {
        oneAppTheme {
            ExpressPickupBanner(basketSlotExpress)
        }
    }
}

/**
 * Header item with the basket, the remaining amount and the applied loyalty, e-pay and ticket
 * states, each paired with the callback that clears it.
 */
private fun LazyListScope.headerSection(
    basket: Basket,
    loyaltyState: LoyaltyState?,
    epayCardState: EpayCardState?,
    ticketRestaurantState: TicketRestaurantState?,
    remainingAmountToPay: Long,
    onLoyaltyClear: () -> Unit,
    onEpayClear: () -> Unit,
    onTicketRestaurantClear: () -> Unit,
    onBasketDetailsClicked: () -> Unit,
) = this.item(key = "header") {
    oneAppTheme {
        HeaderBasket(
            basket,
            remainingAmountToPay,
            loyaltyState,
            epayCardState,
            ticketRestaurantState,
            onLoyaltyClear,
            onEpayClear,
            onTicketRestaurantClear,
            onBasketDetailsClicked,
        )
    }
}

/**
 * When no choice is offered the item still emits a 0.5dp spacer, so the keyed item is present with
 * content but takes almost no height.
 */
private fun LazyListScope.paymentTypeSection(
    hasPaymentTypeChoice: Boolean,
    paymentType: PaymentType,
    onChoiceOnline: () -> Unit,
    onChoiceOnsite: () -> Unit,
) = this.item(key = "payment-type") {
    if (hasPaymentTypeChoice) {
        Spacer(Modifier.height(24.dp))
        PaymentTypeComponent(
            Modifier.padding(horizontal = 16.dp),
            paymentType == PaymentType.Online,
            onChoiceOnline,
            onChoiceOnsite,
        )
    } else {
        Spacer(Modifier.height(0.5.dp))
    }
}

/**
 * Loyalty item; LoyaltyComponent receives the raw resource and the payment type, so loading and
 * error handling stay inside that component.
 */
private fun LazyListScope.loyaltySection(
    loyaltyResultState: Resource<LoyaltyState>,
    paymentType: PaymentType,
    onUseAllLoyaltyClicked: () -> Unit,
    onPaymentWithLoyaltyClicked: () -> Unit,
) = this.item(key = "loyalty") {
    oneAppTheme {
        LoyaltyComponent(loyaltyResultState, paymentType, onUseAllLoyaltyClicked, onPaymentWithLoyaltyClicked)
    }
}

/**
 * The item is always added, but it draws nothing unless the payment type is on-site.
 */
private fun LazyListScope.onsitePaymentMethodsSection(
        paymentType: PaymentType,
        storeName: String,
        storePaymentMethods: List<OnSitePaymentType>
    ) = this.item(key = "onsite-payment-methods") {
                if (paymentType == PaymentType.OnSite) {
                    LocalSpacer()
                    OnsitePaymentMethodsComponent(storeName, storePaymentMethods)
                }
    }

/**
 * Online payment item, drawn only for online payment with a successful methods result. It shows up
 * to three groups: standard methods, the _4XCB method, and the gift and e-pay methods, each group
 * under its own heading.
 */
private fun LazyListScope.onlinePaymentMethodsSection(
    paymentType: PaymentType,
    onlinePaymentMethods: OnlinePaymentMethods?,
    epayCardState: EpayCardState?,
    ticketRestaurantMaxAmountToPay: Long,
    onPaymentMethodSelection: (PaymentMethodType) -> Unit,
) = this.item(key = "online-payment-methods") {
    // Any methods value other than OnlinePaymentMethodsSuccess, including null, casts to null and
    // leaves this item empty.
    val availableMethods = onlinePaymentMethods as? OnlinePaymentMethodsSuccess
    if (paymentType == PaymentType.Online && availableMethods != null) {
        LocalSpacer()
        Text(
            text = stringResource(2132018075),
            modifier = Modifier.padding(start = 16.dp),
            color = AppColors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The first group leaves out the three types that get their own groups. TRD_CONECS is
            // also skipped while ticketRestaurantMaxAmountToPay is 0 or less; return@forEach moves
            // to the next entry rather than leaving the loop, and each shown method gets a 16dp
            // gap above it.
            filterOutSpecialMethods(availableMethods.paymentMethods).forEach { paymentMethod ->
                if (paymentMethod.paymentMethodType == PaymentMethodType.TRD_CONECS &&
                    ticketRestaurantMaxAmountToPay <= 0L
                ) {
                    return@forEach
                }
                Spacer(Modifier.height(16.dp))
                PaymentMethodComponent(
                    Modifier,
                    paymentMethod.paymentMethodType,
                    paymentMethod.isEnabled,
                    onPaymentMethodSelection,
                )
            }
        }

        // Only the first _4XCB entry is used, so a duplicate entry still yields a single component
        // with that entry's enabled flag.
        val paymentMethod4x = availableMethods.paymentMethods.firstOrNull {
            it.paymentMethodType == PaymentMethodType._4XCB
        }
        if (paymentMethod4x != null) {
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(2132018060),
                modifier = Modifier.padding(start = 16.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(16.dp))
            PaymentMethodComponent(
                Modifier.padding(horizontal = 16.dp),
                PaymentMethodType._4XCB,
                paymentMethod4x.isEnabled,
                onPaymentMethodSelection,
            )
        }

        // With a non-zero e-pay card balance only the gift card stays selectable
        val giftPaymentMethods = availableMethods.paymentMethods.filter {
            // Example: a balance of 1500 keeps only the gift card type; a null or 0 balance keeps
            // the e-pay type as well. Both cases keep the order of the source list.
            if (epayCardState?.balance != null && epayCardState.balance != 0L) {
                it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU
            } else {
                it.paymentMethodType == PaymentMethodType.CARREFOUR_CADEAU ||
                    it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY
            }
        }
        // With no matching entries the heading is skipped too, so an empty group leaves no title
        // on screen.
        if (giftPaymentMethods.isNotEmpty()) {
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(2132018067),
                modifier = Modifier.padding(start = 16.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            giftPaymentMethods.forEach { paymentMethod ->
                Spacer(Modifier.height(16.dp))
                PaymentMethodComponent(
                    Modifier.padding(horizontal = 16.dp),
                    paymentMethod.paymentMethodType,
                    paymentMethod.isEnabled,
                    onPaymentMethodSelection,
                )
            }
        }
    }
}

/**
 * Last action item: for on-site payment it shows ValidatePaymentComponent with the basket total
 * and onValidate; for online payment only the CGV link remains, since online methods validate on
 * selection.
 */
private fun LazyListScope.onsitePaymentValidationSection(
    paymentType: PaymentType,
    paymentLoadingState: Boolean,
    basket: Basket,
    onCgvClicked: () -> Unit,
    onValidate: () -> Unit,
) = this.item(key = "onsite-payment-validation") {
    if (paymentType == PaymentType.OnSite) {
        // paymentLoadingState and its negation are both passed, so while a payment loads the
        // component receives true for the first flag and false for the second.
        ValidatePaymentComponent(
            Modifier,
            basket.prices.total,
            paymentLoadingState,
            !paymentLoadingState,
            stringResource(2132018089),
            false,
            Color.Transparent,
            0.dp,
            onValidate,
            onCgvClicked,
        )
    } else {
        CgvComponent(Modifier.fillMaxWidth().padding(16.dp), onCgvClicked)
    }
}

private fun LazyListScope.securePaymentSection(
    paymentType: PaymentType
) = this.item(key = "secure") {
    // The secured payment notice appears only for online payment; on-site payment gets an empty
    // item.
    if (paymentType == PaymentType.Online) {
        LocalSpacer()
        SecuredPaymentComponent(Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * Runs the sheet hide and the snackbar in strict order inside the receiver scope: hide the sheet
 * if needed, run onSheetHidden, then show the snackbar with the given title, message and variant.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideSheetAndDisplaySnackbar(
    sheetState: SheetState,
    snackBarHostState: SnackbarHostState,
    snackbarMessage: String,
    snackbarTitle: String,
    snackbarVariant: Variant,
    onSheetHidden: () -> Unit,
) {
    launch {
        // hide is skipped for an already hidden sheet, so the first coroutine ends at once and the
        // callback and snackbar follow straight away.
        if (sheetState.isVisible) {
            sheetState.hide()
        }
    }.invokeOnCompletion {
        // invokeOnCompletion also fires if the hide coroutine is cancelled, so the flag is cleared
        // either way; the snackbar runs in a new coroutine because the completion handler itself
        // cannot suspend.
        onSheetHidden()
        launch {
            snackBarHostState.displaySnackbar(snackbarTitle, snackbarMessage, snackbarVariant)
        }
    }
}

/**
 * Returns true when the basket resource is Resource.Error or when onlinePaymentMethods is an
 * OnlinePaymentMethodAvailable; any other pair, including null methods, returns false and lets the
 * loaded or loading branch decide.
 */
private fun hasBasketError(
    basketState: Resource<Basket>,
    onlinePaymentMethods: OnlinePaymentMethods?
) = when {
    basketState is Resource.Error -> true
    onlinePaymentMethods is OnlinePaymentMethodAvailable -> true
    else -> false
}

/**
 * Removes the three types that onlinePaymentMethodsSection draws in their own groups, keeping the
 * order of the remaining methods; an empty list stays empty.
 */
private fun filterOutSpecialMethods(
    list: List<PaymentMethodState>
): List<PaymentMethodState> {
    return list.filter {
        it.paymentMethodType != PaymentMethodType._4XCB &&
        it.paymentMethodType != PaymentMethodType.CARREFOUR_CADEAU &&
        it.paymentMethodType != PaymentMethodType.CARREFOUR_EPAY
    }
}
