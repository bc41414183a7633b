/*
 * Renders checkout step 2 from the state flows of CheckoutStep2ViewModel and turns its one-shot
 * events into navigation or error snackbars. Each flow is collected into Compose state, so any
 * emission recomposes the sections that read it. The slot, phone, basket and billing sections show
 * only their titles until their value arrives. The local slotChoices counter links the list to the
 * sheet: a tap on an unbooked slot section raises it, and SlotSheet re-keys on it to reload and
 * show the slot list. The substitution choice stays local and is read only when the next-step
 * event arrives.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.booking.BookingState
import app.booking.FulfilmentService
import app.slot.extension.formatSlotLabel
import app.ui.checkout.CheckoutEvent2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import kotlinx.coroutines.launch
import resource.Resource

/**
 * The summary step of the food checkout: the service and its address, the slot, the phone, the
 * basket total and the billing address of [viewModel]; where the same-day service is on, the
 * post-order substitution choice. Validating goes on with that choice ([onNextStep]) once the
 * phone fits the service; the step's events show as snackbars. With no slot booked, the slot
 * section opens the slot list in the step's sheet, where the slot chosen is booked.
 */
@Composable
fun CheckoutStep2Stateful(
    viewModel: CheckoutStep2ViewModel,
    onNextStep: (isPostOrderSubstitution: Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // Kept for getString in the event handler, which runs outside composition, where
    // stringResource is not available.
    val context = LocalContext.current
    // One host for both the step's events and SlotSheet's booking errors, so every snackbar
    // appears in the Scaffold's SnackBarComponent. remember keeps it, and any snackbar it holds,
    // across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    // Each collectAsState read recomposes its readers on every emission. A Loading serviceState
    // replaces the whole list with a spinner, while the other flows only empty their own section.
    val serviceState by viewModel.serviceStateFlow.collectAsState()
    val slotState by viewModel.slotSectionStateFlow.collectAsState()
    val phone by viewModel.phoneStateFlow.collectAsState()
    val basketState by viewModel.basketStateFlow.collectAsState()
    val billingAddress by viewModel.addressStateFlow.collectAsState()
    val sameDayServiceEnabled by viewModel.sameDayServiceEnabledFlow.collectAsState()
    // Defaults to accepting substitution and survives configuration changes through
    // rememberSaveable. It only matters while sameDayServiceEnabled is true, since the next-step
    // callback receives sameDayServiceEnabled && postOrderSubstitution, which is false whenever
    // the service is off.
    var postOrderSubstitution by rememberSaveable { mutableStateOf(true) }
    // Starts hidden; only SlotSheet's effect calls show(), and each event SlotSheet receives, or
    // its close action, hides the sheet again.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The slot list (and its view model) comes into the sheet at the first choice; each choice
    // shows it again.
    var slotChoices by remember { mutableIntStateOf(0) }

    // Maps each step event. NavigateToNextStep forwards the substitution flag, and
    // BasketMinAmountNotReached leaves the step through onBack. The four others show an error
    // snackbar, two of them with an empty title so only the message shows. The outcome of
    // validate() arrives here, not from the button.
    LaunchedEffectWithLifecycle(viewModel.eventFlow) { event ->
        when (event) {
            is CheckoutEvent2.NavigateToNextStep -> onNextStep(sameDayServiceEnabled && postOrderSubstitution)
            is CheckoutEvent2.BasketMinAmountNotReached -> onBack()
            is CheckoutEvent2.ForcePhoneInput -> snackbarHostState.showSnackBarWithTitle(
                title = "",
                message = context.getString(R.string.checkout_phone_missing_error),
                variant = Variant.Error,
            )
            is CheckoutEvent2.DeliveryServiceNeedFrenchPhoneNumber -> snackbarHostState.showSnackBarWithTitle(
                title = context.getString(R.string.checkout_phone_not_french_code_error_title),
                message = context.getString(R.string.checkout_phone_not_french_code_error_message),
                variant = Variant.Error,
            )
            is CheckoutEvent2.SlotExpired -> snackbarHostState.showSnackBarWithTitle(
                title = context.getString(R.string.home_store_slot_expired_title),
                message = context.getString(R.string.home_store_slot_expired_message),
                variant = Variant.Error,
            )
            is CheckoutEvent2.PhoneSaveError -> snackbarHostState.showSnackBarWithTitle(
                title = "",
                message = context.getString(R.string.general_error_parameters_server_not_responding_03),
                variant = Variant.Error,
            )
        }
    }

    // The sheet content needs a loaded basket: while basketState is not Success, even a raised
    // counter composes nothing and the sheet is never shown.
    SlotsModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            val basket = (basketState as? Resource.Success)?.data
            if (slotChoices > 0 && basket != null) {
                // The counter is passed as SlotSheet's effect key, so each tap reloads and
                // re-shows the list even when the sheet content is already composed. After a
                // successful booking, the sheet is already hidden and only initSlotState runs on
                // the step's view model.
                SlotSheet(basket, sheetState, snackbarHostState, slotChoices) { viewModel.initSlotState() }
            }
        },
    ) {
        // Validate in the bottom bar only calls viewModel.validate(); navigation or errors follow
        // from the events handled above. The back arrow and BasketMinAmountNotReached both leave
        // through onBack.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                NavigationHeader(
                    title = stringResource(R.string.checkout_order_title),
                    navigationDescription = stringResource(R.string.accessibility_back_to_previous_page, ""),
                    onNavigationClicked = onBack,
                )
            },
            snackbarHost = { SnackBarComponent(snackbarHostState) },
            bottomBar = {
                LargeButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    onClick = { viewModel.validate() },
                    text = stringResource(R.string.general_validate),
                )
            },
        ) { paddings ->
            if (serviceState is Resource.Loading) {
                Box(Modifier.fillMaxSize().padding(paddings), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // Returning from the content lambda skips the list entirely while the service
                // loads, so no section, including the substitution choice, shows until then.
                return@Scaffold
            }
            // Each item has a fixed string key, so items keep their identity when the optional
            // substitution item appears or disappears.
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(paddings).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item(key = "service") {
                    // Any non-Success service yields null and an empty item. A drive store address
                    // gives two lines, the second one trimmed. A blank postCode with a city gives
                    // just the city, and two blanks give "", which SummarySection drops. A missing
                    // address gives no lines.
                    when (val service = (serviceState as? Resource.Success)?.data) {
                        is FulfilmentService.DriveService -> SummarySection(
                            stringResource(R.string.checkout_drive_title),
                            service.storeAddress?.let { listOf(it.addressOne, "${it.postCode} ${it.city}".trim()) }.orEmpty(),
                        )
                        is FulfilmentService.DeliveryService -> SummarySection(
                            stringResource(R.string.checkout_hd_delivery_title),
                            service.address?.let { listOf(it.singleLineAddress, it.postcodeAndCity) }.orEmpty(),
                        )
                        null -> Unit
                    }
                }
                item(key = "slot") {
                    val slot = (slotState as? Resource.Success)?.data
                    // A booked slot shows its formatted label and an express booking a fixed text.
                    // Any other state, including a slot flow still loading or failed, gives null.
                    val label = when (slot) {
                        is BookingState.SlotBooked -> slot.slot.formatSlotLabel(context)
                        is BookingState.SlotExpressBooked -> stringResource(R.string.checkout_express_delivery)
                        else -> null
                    }
                    // Only with no label is the section clickable: tapping it raises slotChoices,
                    // which opens the slot list in the sheet. Once a slot or express delivery is
                    // booked, takeIf passes null and the slot can no longer be changed from this
                    // section.
                    SummarySection(
                        stringResource(R.string.choose_slot),
                        listOfNotNull(label),
                        CheckoutStep2ScreenChooseSlot(ChooseSlotAction { slotChoices++ }).takeIf { label == null },
                    )
                }
                item(key = "phone") {
                    // A null phone or a blank number leaves only the title.
                    SummarySection(
                        stringResource(R.string.checkout_summary_item_telephone),
                        listOfNotNull(phone?.number?.takeIf { it.isNotBlank() }),
                    )
                }
                item(key = "basket") {
                    val basket = (basketState as? Resource.Success)?.data
                    // The total shows only once the basket is Success; the same basket value is
                    // what the sheet's SlotSheet needs before it can open.
                    SummarySection(
                        stringResource(R.string.checkout_summary_total_amount_title),
                        listOfNotNull(basket?.let { it.amounts.totalMonetaryAmountIncludingTaxes.formatEuroOrDash() }),
                    )
                }
                item(key = "billing") {
                    // The billing address gives two lines when Success and none otherwise; blank
                    // lines are dropped by SummarySection.
                    SummarySection(
                        stringResource(R.string.billing_address_title),
                        (billingAddress as? Resource.Success)?.data?.let { listOf(it.singleLineAddress, it.postcodeAndCity) }.orEmpty(),
                    )
                }
                // The substitution item only exists with the same-day service on. The two radio
                // buttons read one boolean, so exactly one is selected, and a tap on either sets
                // the value outright rather than toggling it.
                if (sameDayServiceEnabled) {
                    item(key = "substitution") {
                        Column {
                            Text(text = stringResource(R.string.al_substitution_label), style = MaterialTheme.typography.titleMedium)
                            SubstitutionChoice(stringResource(R.string.al_substitution_accept_action), postOrderSubstitution) {
                                postOrderSubstitution = true
                            }
                            SubstitutionChoice(stringResource(R.string.al_substitution_decline_action), !postOrderSubstitution) {
                                postOrderSubstitution = false
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The slot list of the basket's service in the step's sheet, shown at each [choice]: the slot
 * chosen is booked, then the sheet is hidden and [onBooked] runs; a booking refused shows why.
 */
@Composable
private fun SlotSheet(
    basket: Basket,
    sheetState: ModalBottomSheetState,
    snackbarHostState: SnackbarHostState,
    choice: Int,
    onBooked: suspend () -> Unit,
) {
    // Needed for getString inside the launched coroutine below.
    val context = LocalContext.current
    // Tied to this composable: leaving the composition cancels a hide or snackbar still running.
    val coroutineScope = rememberCoroutineScope()
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, so later choices
    // reuse the same instance while that owner lives.
    val slotListViewModel: SlotListViewModel = hiltViewModel()
    val slots by slotListViewModel.uiState.collectAsState()
    val unavailableProducts by slotListViewModel.basketLines.collectAsState()
    val isCollabDeliveryEligible by slotListViewModel.collabDelivery.collectAsState()
    val omrFacilityServiceId by slotListViewModel.selectedFacilityServicedId.collectAsState()
    val processingSlot by slotListViewModel.selectedSlotId.collectAsState()

    // Keyed on choice: each new value re-runs initialize for the basket's facility service with
    // SlotAction.Add and then calls show(). Recompositions with the same value do not re-run it.
    // With choice 1 on the first tap and 2 on the next, both taps reload.
    LaunchedEffect(choice) {
        slotListViewModel.initialize(basket.facilityServiceId.value, SlotAction.Add, basket.type, null)
        sheetState.show()
    }
    // Every event first hides the sheet. A booking or order update returns from the coroutine
    // through onBooked, so no snackbar follows. The other events build a title and message pair,
    // and SlotUnavailableEvent fills the slot's label into its message with String.format.
    ObserveAsEvents(slotListViewModel.events) { event ->
        coroutineScope.launch {
            sheetState.hide()
            val error = when (event) {
                is SlotListEvents.SlotBooked, is SlotListEvents.OrderUpdated -> return@launch onBooked()
                SlotListEvents.MissingProductsEvent -> context.getString(R.string.checkout_missing_products_title) to
                    context.getString(R.string.checkout_missing_products_message)
                SlotListEvents.SlotBookError -> "" to context.getString(R.string.checkout_slot_book_error)
                is SlotListEvents.SlotUnavailableEvent ->
                    "" to context.getString(R.string.checkout_slot_unavailable).format(event.slot.formatSlotLabel(context))
            }
            // Reached only for the three error events; an empty title leaves just the message.
            snackbarHostState.showSnackBarWithTitle(title = error.first, message = error.second, variant = Variant.Error)
        }
    }
    // currentSlotId marks the basket's current slot. Closing only hides the sheet without booking,
    // and the collaborative-delivery click does nothing. A chosen slot goes to selectSlot, whose
    // outcome comes back through the events above.
    SlotListScreen(
        isABottomSheet = true,
        slots = slots,
        currentSlotId = basket.slot.ref,
        unavailableProducts = unavailableProducts,
        isYieldEligible = false,
        isCollabDeliveryEligible = isCollabDeliveryEligible,
        omrFacilityServiceId = omrFacilityServiceId,
        processingSlot = processingSlot,
        onSlotSelected = CheckoutStep2ScreenSlotChosen(SlotChosenForwarder { slotListViewModel.selectSlot(it) }),
        onCollabDeliveryClick = {},
        onClose = { coroutineScope.launch { sheetState.hide() } },
        onRetry = slotListViewModel::reloadSlots,
    )
}

/**
 * A null onClick leaves the section inert. Blank lines are filtered out, so an empty or all-blank
 * list shows only the title.
 */
@Composable
private fun SummarySection(title: String, lines: List<String>, onClick: (() -> Unit)? = null) {
    Column(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        lines.filter { it.isNotBlank() }.forEach { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    }
}

@Composable
private fun SubstitutionChoice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the radio button takes taps; the label beside it is plain text.
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
    }
}
