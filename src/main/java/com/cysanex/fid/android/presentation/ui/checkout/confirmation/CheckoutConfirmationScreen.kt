/*
 * Renders the post-checkout confirmation flow in Jetpack Compose. A stateful entry point collects
 * the view model's UI state and picks one of three views: a loading placeholder, a payment error
 * screen or the order confirmation list. Dialog visibility flags live in remembered state in that
 * entry point and flow down to the stateless screens as booleans, with callbacks that flip them.
 * The view model is initialised once on first composition and again on retry. When a confirmation
 * carries a ticket, its state is forwarded to the lucky cart view model and a bottom sheet appears
 * after a fixed delay. Helpers build calendar and URL intents and log launch failures, and the
 * remaining functions supply preview sample data.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.design.components.compose.DialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.OrderOfferModel
import com.cysanex.fid.android.domain.models.TrackingData
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.models.CheckoutConfirmationParams
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.components.PaymentError
import com.cysanex.fid.android.presentation.ui.confirmation.LuckyCartBottomSheetDialog
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel
import com.cysanex.fid.android.shared.util.AppLogger
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.time.Duration.Companion.seconds

/**
 * Number of seconds the lucky cart bottom sheet waits after entering composition before it opens;
 * the Duration seconds extension turns 3 into a three-second delay.
 */
const val LUCKY_CART_BOTTOM_SHEET_DELAY_SECONDS = 3

/**
 * Both view models default to Hilt instances, so callers usually pass only the params and the
 * navigation callbacks. The params may be null; they are forwarded unchanged to init and read for
 * the calendar title.
 */
@Composable
fun CheckoutConfirmationStateful(
    modifier: Modifier = Modifier,
    viewModel: CheckoutConfirmationViewModel = hiltViewModel(),
    luckyCartViewModel: LuckyCartViewModel = hiltViewModel(),
    checkoutConfirmationParams: CheckoutConfirmationParams?,
    onClickClose: () -> Unit,
    backNavigation: () -> Unit,
    onPassCardClicked: () -> Unit,
) {
    // Both flows are collected as Compose state, so each new UI state or pass-card flag recomposes
    // this function and re-selects the branch below.
    val uiState by viewModel.uiState.collectAsState()
    val shouldShowPassCard by viewModel.shouldShowPassCard.collectAsState()

    val context = LocalContext.current
    // Dialog visibility is kept here rather than in the view model, so it survives recomposition
    // but not leaving composition; the child screens only receive the boolean and callbacks that
    // set it.
    var isSatisfactionDialogDisplayed by remember {
        mutableStateOf(false)
    }
    var isContactSAVDialogDisplayed by remember {
        mutableStateOf(false)
    }

    // This scope is cancelled when the composable leaves composition, which also cancels any
    // feedback coroutine launched from the satisfaction dialog.
    val scope = rememberCoroutineScope()

    // System back runs the same close callback as the header button, not backNavigation.
    BackHandler(onBack = { onClickClose() })

    // Binding the state to a local val lets smart casts reach each branch's fields; any state
    // other than these three renders nothing.
    when (val currentState = uiState) {
        is CheckoutConfirmationViewModel.UiState.ErrorState -> {
            // The masking modifier is built on a fresh Modifier, so the caller's modifier is not
            // applied to the error screen. Confirming the contact dialog closes it, resets
            // analytics and then opens the URL held in the contacter_le_service_client string
            // resource through openUrl.
            CheckoutConfirmationErrorScreen(
                modifier = Modifier.norlaVoMask(true),
                paymentErrorType = currentState.paymentErrorType,
                paymentMethod = currentState.paymentMethod,
                firstName = currentState.firstName,
                emailAddress = currentState.emailAddress,
                isContactSAVDialogDisplayed = isContactSAVDialogDisplayed,
                onClickClose = { onClickClose() },
                onRetry = {
                    if (currentState.isAdditionalOrder) {
                        // For an additional order, retry leaves the screen through backNavigation
                        // instead of re-running init.
                        backNavigation()
                    } else {
                        // Re-runs init with the same params used on first composition; any new
                        // state it emits is picked up by the collection above.
                        viewModel.init(checkoutConfirmationParams)
                    }
                },
                onContactSAV = { isContactSAVDialogDisplayed = true },
                onContactSAVDialogConfirmationClicked = {
                    isContactSAVDialogDisplayed = false
                    viewModel.resetAnalytics()
                    context.openUrl(context.getString(R.string.contacter_le_service_client))
                },
                onContactSAVDialogCancellationClicked = { isContactSAVDialogDisplayed = false },
            )
        }

        is CheckoutConfirmationViewModel.UiState.ConfirmationState -> {
            // The calendar callback reads the basket type's label resource from the params and the
            // slot dates from the model. A null model gives empty date strings, which
            // addToCalendar treats as having no time range.
            CheckoutConfirmationScreen(
                modifier = modifier,
                firstName = currentState.firstName,
                shouldShowPassCard = shouldShowPassCard,
                orderConfirmationModel = currentState.orderConfirmationModel,
                confirmSlot = currentState.confirmSlot,
                isAdditionalOrder = currentState.isAdditionalOrder,
                isSatisfactionDialogDisplayed = isSatisfactionDialogDisplayed,
                luckyCartTicket = currentState.luckyCartTicketModel,
                onClickAddToCalendar = {
                    viewModel.resetAnalytics()
                    val basketLabelResId = checkoutConfirmationParams?.basketType?.labelResId
                    addToCalendar(
                        context,
                        basketLabelResId,
                        currentState.orderConfirmationModel?.slotDateBegin.orEmpty(),
                        currentState.orderConfirmationModel?.slotDateEnd.orEmpty(),
                    )
                },
                onClickSatisfaction = { isSatisfactionDialogDisplayed = true },
                onCloseClicked = { onClickClose() },
                onOpenPassCard = { onPassCardClicked() },
                onSatisfactionConfirmationDialog = {
                    isSatisfactionDialogDisplayed = false
                    launchCritizr(scope, context, viewModel)
                },
                onSatisfactionCancellationDialog = { isSatisfactionDialogDisplayed = false },
            )

            // Keyed on the ticket, so the effect restarts whenever the ticket object changes. It
            // forwards state to the lucky cart view model only while a ticket is present; a null
            // ticket does nothing.
            LaunchedEffect(currentState.luckyCartTicketModel) {
                if (currentState.luckyCartTicketModel != null) {
                    viewModel.sendLuckyCartState(luckyCartViewModel)
                }
            }
        }

        is CheckoutConfirmationViewModel.UiState.LoadingState -> {
            CheckoutConfirmationLoadingScreen()
        }

        else -> Unit
    }

    // Keyed on Unit, so init runs once when this composable enters composition, not on each
    // recomposition; retry calls init again explicitly.
    LaunchedEffect(Unit) {
        viewModel.init(checkoutConfirmationParams)
    }
}

/**
 * Stateless confirmation layout: a header with isPaymentError false, a lazy list built by
 * confirmationStep, and, in the same content slot, the optional satisfaction dialog and the lucky
 * cart sheet. It holds no state of its own; every flag arrives as a parameter.
 */
@Composable
private fun CheckoutConfirmationScreen(
    modifier: Modifier,
    firstName: String,
    shouldShowPassCard: Boolean,
    orderConfirmationModel: OrderConfirmationModel?,
    confirmSlot: ConfirmSlot?,
    isAdditionalOrder: Boolean,
    isSatisfactionDialogDisplayed: Boolean,
    luckyCartTicket: LuckyCartTicketDomain?,
    onClickAddToCalendar: () -> Unit,
    onClickSatisfaction: () -> Unit,
    onCloseClicked: () -> Unit,
    onOpenPassCard: () -> Unit,
    onSatisfactionConfirmationDialog: () -> Unit,
    onSatisfactionCancellationDialog: () -> Unit,
) {
    Scaffold(
        topBar = { ConfirmationHeader(onClickClose = { onCloseClicked() }, isPaymentError = false) },
        content = { paddings ->
            LazyColumn(
                modifier = modifier
                    .background(Color.White)
                    .padding(paddings),
            ) {
                confirmationStep(
                    isAdditionalOrder = isAdditionalOrder,
                    firstName = firstName,
                    orderConfirmationModel = orderConfirmationModel,
                    confirmSlot = confirmSlot,
                    shouldShowPassCard = shouldShowPassCard,
                    onOpenPassCard = onOpenPassCard,
                    onClickAddToCalendar = onClickAddToCalendar,
                    onClickSatisfaction = onClickSatisfaction
                )
            }

            if (isSatisfactionDialogDisplayed) {
                // Shown only while the caller's flag is true. Both buttons call back upward, and
                // the caller clears the flag there.
                DialogComponent(
                    DialogData.ConfirmationDialogData(
                        stringResource(R.string.confirmation_step_satisfaction_dialog_title),
                        stringResource(R.string.confirmation_step_satisfaction_dialog_subtitle),
                        stringResource(R.string.confirmation_step_satisfaction_dialog_confirmation),
                        stringResource(R.string.confirmation_step_satisfaction_dialog_cancellation),
                        onSatisfactionConfirmationDialog,
                        onSatisfactionCancellationDialog,
                    ),
                )
            }

            luckyCartTicket
                ?.let {
                    // Composed only while a ticket exists, so the sheet's delay restarts each time
                    // this call enters composition.
                    LuckyCartBottomSheet(it)
                }
        },
    )
}

/**
 * The confirmation step's items: the order confirmation, then, when the order has a slot, the slot
 * with its offers and actions.
 */
private fun LazyListScope.confirmationStep(
    isAdditionalOrder: Boolean,
    firstName: String,
    orderConfirmationModel: OrderConfirmationModel?,
    confirmSlot: ConfirmSlot?,
    shouldShowPassCard: Boolean,
    onOpenPassCard: () -> Unit,
    onClickAddToCalendar: () -> Unit,
    onClickSatisfaction: () -> Unit,
) {
    // Fixed keys keep both items' identity stable in the lazy list. CommandConfirmationItem
    // returns a function, which is then invoked with the lazy item scope.
    item(key = "CommandConfirmation") {
        CommandConfirmationItem(isAdditionalOrder, firstName, orderConfirmationModel)(this)
    }
    // Without a slot, only the order confirmation item appears; the offers, pass card, calendar
    // and satisfaction actions all belong to the slot item.
    if (confirmSlot != null) {
        item(key = "SlotConfirmation") {
            SlotAndOffersItem(
                confirmSlot,
                orderConfirmationModel,
                shouldShowPassCard,
                onOpenPassCard,
                onClickAddToCalendar,
                onClickSatisfaction,
            )(this)
        }
    }
}

/**
 * Lucky cart sheet that appears after LUCKY_CART_BOTTOM_SHEET_DELAY_SECONDS. The flag decides
 * whether the dialog is in composition at all, while the Material 3 sheet state drives its show
 * and hide animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LuckyCartBottomSheet(
    ticket: LuckyCartTicketDomain,
) {
    var isBottomSheetDisplayed by remember {
        mutableStateOf(false)
    }
    val luckyCartBottomSheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Shows the sheet after a short delay once the confirmation is displayed
    LaunchedEffect(Unit) {
        // Compose cancels this effect if the sheet leaves composition during the delay, so no
        // sheet opens after the confirmation is gone.
        delay(LUCKY_CART_BOTTOM_SHEET_DELAY_SECONDS.seconds)
        // The flag is set first so that the dialog is composed, and then show() animates the sheet
        // open.
        isBottomSheetDisplayed = true
        luckyCartBottomSheetState.show()
    }

    if (isBottomSheetDisplayed) {
        // Wraps the dialog in oneAppThemeM3, matching the Material 3 sheet state it is given.
        oneAppThemeM3 {
            LuckyCartBottomSheetDialog(
                luckyCartBottomSheetState,
                ticket,
                {
                    // First callback: the hide animation runs, and on completion the sheet leaves
                    // composition and the ticket's redirection URL opens. invokeOnCompletion also
                    // fires when the hide job is cancelled, so the URL opens in that case too.
                    scope.launch { luckyCartBottomSheetState.hide() }.invokeOnCompletion {
                        isBottomSheetDisplayed = false
                        context.openUrl(ticket.redirectionUrl)
                    }
                },
                {
                    // Second callback: hides the sheet and removes it from composition without
                    // opening anything.
                    scope.launch { luckyCartBottomSheetState.hide() }.invokeOnCompletion {
                        isBottomSheetDisplayed = false
                    }
                },
            )
        }
    }
}

/**
 * Loading placeholder made of two shimmer blocks inside a box with 16 dp padding. The top block
 * gets its height before its top padding, so it takes 296 dp of layout, but the clipped shimmer is
 * only 296 − 60 = 236 dp tall.
 */
@Composable
internal fun CheckoutConfirmationLoadingScreen(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.padding(16.dp).fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Spacer(
            modifier = Modifier
                .height(296.dp)
                .fillMaxWidth()
                .padding(top = 60.dp)
                .clip(RoundedCornerShape(10.dp))
                .dsShimmer(true),
        )

        // Here the padding comes before the height, so the block occupies 68 dp: a 60 dp shimmer
        // sitting 8 dp above the box's padded bottom edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .height(60.dp)
                .align(Alignment.BottomCenter)
                .clip(MaterialTheme.shapes.medium)
                .dsShimmer(true),
        )
    }
}

/**
 * Row with the loyalty background and 8 dp rounded corners; the card image and the bold text are
 * centred vertically.
 */
@Composable
internal fun DigitalCardBanner(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(DsColor.loyaltyBackground, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_digital_card),
            contentDescription = "",
            modifier = Modifier.padding(end = 16.dp),
        )
        Text(
            text = stringResource(R.string.digital_card_banner_text),
            fontWeight = FontWeight.Bold,
            style = bodyM,
        )
    }
}

/**
 * Derives a PaymentError from the method string and the error type, then lays out the message and
 * the action buttons. The contact dialog is drawn on top while the caller's flag is set.
 */
@Composable
private fun CheckoutConfirmationErrorScreen(
    modifier: Modifier = Modifier,
    paymentErrorType: PaymentErrorType,
    paymentMethod: String,
    firstName: String,
    emailAddress: String,
    isContactSAVDialogDisplayed: Boolean,
    onClickClose: () -> Unit,
    onRetry: () -> Unit,
    onContactSAV: () -> Unit,
    onContactSAVDialogConfirmationClicked: () -> Unit,
    onContactSAVDialogCancellationClicked: () -> Unit,
) {
    // Example: "CBPASS" with PAYMENT_REFUSED gives PASS_PAYMENT_REFUSED, "CB" with the same type
    // gives PAYMENT_REFUSED, and any other method string gives PAYMENT_GENERIC_ERROR whatever the
    // type.
    val paymentError = when {
        // Six types map to PASS_ variants; every other type, PAYMENT_GENERIC_ERROR included, falls
        // through to the generic error.
        paymentMethod == "CBPASS" -> {
            when (paymentErrorType) {
                PaymentErrorType.PAYMENT_CANCELED -> PaymentError.PASS_PAYMENT_CANCELED
                PaymentErrorType.PAYMENT_REFUSED -> PaymentError.PASS_PAYMENT_REFUSED
                PaymentErrorType.CARD_EXPIRED -> PaymentError.PASS_CARD_EXPIRED
                PaymentErrorType.AMOUNT_LIMIT_EXCEEDED -> PaymentError.PASS_AMOUNT_LIMIT_EXCEEDED
                PaymentErrorType.REJECTED_TRANSACTION -> PaymentError.PASS_REJECTED_TRANSACTION
                PaymentErrorType.TECHNICAL_ERROR -> PaymentError.PASS_TECHNICAL_ERROR
                else -> PaymentError.PAYMENT_GENERIC_ERROR
            }
        }

        // This when has no else, so as an expression it must cover every PaymentErrorType. A new
        // type therefore needs a mapping here before the code compiles, while the branch above
        // absorbs it through its else.
        paymentMethod == "CB" -> {
            when (paymentErrorType) {
                PaymentErrorType.PAYMENT_CANCELED -> PaymentError.PAYMENT_CANCELED
                PaymentErrorType.PAYMENT_REFUSED -> PaymentError.PAYMENT_REFUSED
                PaymentErrorType.CARD_EXPIRED -> PaymentError.CARD_EXPIRED
                PaymentErrorType.AMOUNT_LIMIT_EXCEEDED -> PaymentError.AMOUNT_LIMIT_EXCEEDED
                PaymentErrorType.REJECTED_TRANSACTION -> PaymentError.REJECTED_TRANSACTION
                PaymentErrorType.TECHNICAL_ERROR -> PaymentError.TECHNICAL_ERROR
                PaymentErrorType.PAYMENT_GENERIC_ERROR -> PaymentError.PAYMENT_GENERIC_ERROR
            }
        }

        else -> PaymentError.PAYMENT_GENERIC_ERROR
    }

    // The header is built with isPaymentError true, and the column is centred vertically with 16
    // dp side padding.
    Scaffold(
        topBar = { ConfirmationHeader(onClickClose = { onClickClose() }, isPaymentError = true) },
        content = { paddings ->
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .background(Color.White)
                    .padding(paddings)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // PaymentError carries the text, subtext and icon resource ids used by the
                // message.
                PaymentConfirmationErrorMainContent(
                    firstName = firstName,
                    paymentComponentData = paymentError,
                    emailAddress = emailAddress,
                )

                // The buttons depend on the same PaymentError plus the raw method string, which
                // also decides the "CBPASS" extras.
                PaymentErrorBottomScreen(
                    onRetry = { onRetry() },
                    paymentMethod = paymentMethod,
                    paymentComponentData = paymentError,
                    onContactSAV = { onContactSAV() },
                )
            }

            if (isContactSAVDialogDisplayed) {
                DialogComponent(
                    DialogData.ConfirmationDialogData(
                        "", // No title
                        stringResource(R.string.confirmation_contact_sav_dialog_content),
                        stringResource(R.string.confirmation_contact_sav_dialog_confirmation),
                        stringResource(R.string.global_cancel),
                        onContactSAVDialogConfirmationClicked,
                        onContactSAVDialogCancellationClicked,
                    ),
                )
            }
        },
    )
}

@Composable
private fun PaymentConfirmationErrorMainContent(
    firstName: String,
    paymentComponentData: PaymentError,
    emailAddress: String,
) {
    Column {
        SinglePaymentErrorComponent(
            firstName = firstName,
            textError = stringResource(paymentComponentData.textResourceId),
            iconResourceId = paymentComponentData.iconResourceId,
        )

        // Only the generic error's subtext gets the email address as a format argument; other
        // subtexts are loaded with no arguments, so a placeholder in them would stay unfilled.
        Text(
            text = if (paymentComponentData == PaymentError.PAYMENT_GENERIC_ERROR) {
                stringResource(paymentComponentData.subTextResourceId, emailAddress)
            } else {
                stringResource(paymentComponentData.subTextResourceId)
            },
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = bodyMedium.copy(color = Color.Black),
        )
    }
}

@Composable
private fun PaymentErrorBottomScreen(
    onRetry: () -> Unit,
    paymentMethod: String,
    paymentComponentData: PaymentError,
    onContactSAV: () -> Unit,
) {
    Column {
        // Retry is offered for every mapped error except the generic one.
        if (paymentComponentData != PaymentError.PAYMENT_GENERIC_ERROR) {
            Button(
                onClick = { onRetry() },
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = DsColor.primary,
                ),
            ) {
                Text(text = stringResource(R.string.payment_error_retry))
            }
        }
        // Because && binds tighter than ||, this reads as: the generic error, or TECHNICAL_ERROR
        // with a method other than "CBPASS". For example, "CB" with TECHNICAL_ERROR shows retry
        // plus the contact button, while "CB" with PAYMENT_REFUSED shows only retry.
        if (paymentComponentData == PaymentError.PAYMENT_GENERIC_ERROR || paymentComponentData == PaymentError.TECHNICAL_ERROR && paymentMethod != "CBPASS") {
            // The generic case has no retry, so contact becomes the filled primary button with
            // white text. In the technical case it is white, with a primary border and primary
            // text, below the filled retry button.
            val backgroundColor = if (paymentComponentData == PaymentError.PAYMENT_GENERIC_ERROR) {
                DsColor.primary
            } else {
                DsColor.white
            }
            Button(
                onClick = { onContactSAV() },
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(1.dp, DsColor.primary),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor,
                ),
            ) {
                Text(
                    text = stringResource(R.string.confirmation_contact_sav_button),
                    modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                    color = if (paymentComponentData == PaymentError.PAYMENT_GENERIC_ERROR) {
                        DsColor.white
                    } else {
                        DsColor.primary
                    },
                    textAlign = TextAlign.Center,
                    style = button_m,
                )
            }
        }
        // For "CBPASS", the phone-number image and the pass retry text are added below whichever
        // buttons were shown.
        if (paymentMethod == "CBPASS") {
            val icon = R.drawable.ic_3x_numero_vert
            Image(
                painter = painterResource(id = icon),
                contentDescription = "numéro vert",
                modifier = Modifier.padding(horizontal = 64.dp).padding(top = 32.dp, bottom = 8.dp),
            )
            Text(
                text = stringResource(R.string.payment_error_retry_pass),
                textAlign = TextAlign.Center,
                style = bodySmall.copy(color = Color.Black),
            )
        }
    }
}

/**
 * Opens the calendar's insert-event screen. When the resource id is null, the title falls back to
 * a fixed literal.
 */
private fun addToCalendar(
    context: Context,
    @StringRes textResId: Int?,
    startDate: String,
    endDate: String,
) {
    val title = textResId?.let { context.getString(it) } ?: "Northwind"

    val calendarIntent = Intent(Intent.ACTION_INSERT)
        .setType("vnd.android.cursor.item/event")
        .putExtra(CalendarContract.Events.TITLE, title)

    // Begin and end times are set only when both strings are non-empty; otherwise the event
    // carries just a title. Joda's DateTime.parse reads each string as ISO-8601, and millis gives
    // epoch milliseconds.
    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
        calendarIntent.putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            DateTime.parse(startDate).millis,
        )
        calendarIntent.putExtra(
            CalendarContract.EXTRA_EVENT_END_TIME,
            DateTime.parse(endDate).millis,
        )
    }

    // startActivity throws when no app handles the intent; the exception is logged and not
    // rethrown, so the button then does nothing visible.
    try {
        context.startActivity(calendarIntent)
    } catch (e: Exception) {
        AppLogger.e("No Calendar application available", e)
    }
}

/**
 * Same pattern for a URL: an ACTION_VIEW intent with the parsed URI, with launch failures logged
 * instead of thrown.
 */
internal fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        AppLogger.e("Impossible to redirect to this url", e)
    }
}

/**
 * Asks the view model for feedback data inside the given scope. A null result opens nothing;
 * otherwise storeRef and params go to openFeedback on the object returned by getNordaRio, with an
 * empty callback.
 */
private fun launchCritizr(
    scope: CoroutineScope,
    context: Context,
    viewModel: CheckoutConfirmationViewModel,
) {
    scope.launch {
        val critizrData = viewModel.launchFeedback()
        if (critizrData != null) {
            viewModel.getNordaRio().openFeedback(context, {}, critizrData.storeRef, critizrData.params)
        }
    }
}

/**
 * Fixed sample order shared by the confirmation previews; nalPreview copies it with isNonFoodOrder
 * set to true.
 */
val previewModel = OrderConfirmationModel(
    orderId = "123654897",
    orderNumber = "123654897",
    orderAmount = 24.45,
    orderDiscountAmount = null,
    promoCode = null,
    promoDiscountAmount = null,
    fendaLixAmount = null,
    storeId = "2345",
    storeFormat = "store_format",
    paymentChoice = "CB",
    deliveryAddress = null,
    pickupPointName = null,
    offers = listOf(
        OrderOfferModel("ean", 1, 12.0, true),
    ),
    orderServiceAmount = 5.0,
    trackingData = TrackingData(
        orderService = null,
        airshipData = null,
        pageVariablesData = null,
        appsFlyerData = emptyMap(),
        contentIds = emptyList(),
        afQuantities = emptyList(),
        afPrices = emptyList(),
        orderCount = null,
    ),
    isNonFoodOrder = false,
    isDeliveryToPickupPoint = false,
    basketType = null,
    storeName = "Riverside Store",
)

/**
 * Each annotated preview wraps one private preview builder in oneAppTheme.
 */
@DevicePreviews
@Composable
fun CheckoutConfirmationLEXPreview() {
    oneAppTheme {
        lexPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationDrivePreview() {
    oneAppTheme {
        drivePreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationDriveReceptionPreview() {
    oneAppTheme {
        driveReceptionPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationR2HPreview() {
    oneAppTheme {
        r2hPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationNALPreview() {
    oneAppTheme {
        nalPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationAdditionalOrderPreview() {
    oneAppTheme {
        additionalOrderPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationLoadingPreview() {
    oneAppTheme {
        loadingPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorPassPreview() {
    oneAppTheme {
        errorPassPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorGenericPreview() {
    oneAppTheme {
        errorGenericPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorCBCanceledPreview() {
    oneAppTheme {
        errorCBCanceledPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorCBPreview() {
    oneAppTheme {
        errorCBPreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorCBTechnicalIssuePreview() {
    oneAppTheme {
        errorCBTechnicalIssuePreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorPassTechnicalIssuePreview() {
    oneAppTheme {
        errorPassTechnicalIssuePreview()
    }
}

@DevicePreviews
@Composable
fun CheckoutConfirmationErrorPassCanceledPreview() {
    oneAppTheme {
        errorPassCanceledPreview()
    }
}

/**
 * Renders the stateless screen with no-op callbacks, no dialog and no ticket, so only the list
 * appears. The slot date is overridden through copy, so every slot variant shows the same date
 * text.
 */
@Composable
private fun confirmationPreview(
    confirmSlot: ConfirmSlot,
    orderConfirmationModel: OrderConfirmationModel = previewModel,
    isAdditionalOrder: Boolean = false,
) = CheckoutConfirmationScreen(
    modifier = Modifier,
    firstName = "Jeanne",
    shouldShowPassCard = true,
    orderConfirmationModel = orderConfirmationModel,
    confirmSlot = confirmSlot.copy(slotDate = "vendredi 2 octobre"),
    isAdditionalOrder = isAdditionalOrder,
    isSatisfactionDialogDisplayed = false,
    luckyCartTicket = null,
    onClickAddToCalendar = {},
    onClickSatisfaction = {},
    onCloseClicked = {},
    onOpenPassCard = {},
    onSatisfactionConfirmationDialog = {},
    onSatisfactionCancellationDialog = {},
)

/**
 * Renders the error screen with fixed contact details and no dialog; the method and type passed in
 * select one row of the error mapping.
 */
@Composable
private fun errorPreview(paymentMethod: String, paymentErrorType: PaymentErrorType) = CheckoutConfirmationErrorScreen(
    paymentErrorType = paymentErrorType,
    paymentMethod = paymentMethod,
    firstName = "Jeanne",
    emailAddress = "jeanne@example.com",
    isContactSAVDialogDisplayed = false,
    onClickClose = {},
    onRetry = {},
    onContactSAV = {},
    onContactSAVDialogConfirmationClicked = {},
    onContactSAVDialogCancellationClicked = {},
)

@Composable
private fun lexPreview() = confirmationPreview(ConfirmSlot.ExpressDelivery)

@Composable
private fun drivePreview() = confirmationPreview(ConfirmSlot.Drive)

@Composable
private fun driveReceptionPreview() = confirmationPreview(ConfirmSlot.ReceptionDrive)

@Composable
private fun r2hPreview() = confirmationPreview(ConfirmSlot.Delivery)

/**
 * Non-food variant: the Delivery slot, with the sample model copied and isNonFoodOrder set to
 * true.
 */
@Composable
private fun nalPreview() = confirmationPreview(ConfirmSlot.Delivery, previewModel.copy(isNonFoodOrder = true))

@Composable
private fun additionalOrderPreview() = confirmationPreview(ConfirmSlot.Drive, isAdditionalOrder = true)

@Composable
private fun loadingPreview() = CheckoutConfirmationLoadingScreen()

/**
 * The "CBPASS" previews show the phone-number block. The generic preview shows no retry, only the
 * filled contact button.
 */
@Composable
private fun errorPassPreview() = errorPreview("CBPASS", PaymentErrorType.PAYMENT_REFUSED)

@Composable
private fun errorGenericPreview() = errorPreview("CB", PaymentErrorType.PAYMENT_GENERIC_ERROR)

@Composable
private fun errorCBCanceledPreview() = errorPreview("CB", PaymentErrorType.PAYMENT_CANCELED)

@Composable
private fun errorCBPreview() = errorPreview("CB", PaymentErrorType.PAYMENT_REFUSED)

@Composable
private fun errorCBTechnicalIssuePreview() = errorPreview("CB", PaymentErrorType.TECHNICAL_ERROR)

@Composable
private fun errorPassTechnicalIssuePreview() = errorPreview("CBPASS", PaymentErrorType.TECHNICAL_ERROR)

@Composable
private fun errorPassCanceledPreview() = errorPreview("CBPASS", PaymentErrorType.PAYMENT_CANCELED)
