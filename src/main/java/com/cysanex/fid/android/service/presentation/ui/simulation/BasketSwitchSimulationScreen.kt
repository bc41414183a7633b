/*
 * Shows the products that would be missing from the basket after a service switch, and lets the
 * user cancel or confirm. BasketSwitchSimulationStateful collects state from
 * BasketSwitchSimulationViewModel and a SlotListViewModel, then passes it to the stateless
 * BasketSwitchSimulationScreen. It also reacts to the event flows of both view models. A
 * NavigateToSlot event loads slots and opens a slot-picking bottom sheet. Slot list events close
 * that sheet through hideSheetAndDisplaySnackbar and show a snackbar, and only a booked or updated
 * slot returns home. The isBottomSheetDialogDisplayed flag decides whether the sheet is composed
 * at all, so it is set before show() and cleared only after hide() completes.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.basket.PictureOrdered
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.drive.map.getFirstSlotId
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless screen: every value and action comes from the caller, so it can be previewed with
 * fixed data. The bottom sheet is composed after the Scaffold rather than inside it, and only
 * while isBottomSheetDialogDisplayed is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasketSwitchSimulationScreen(
    snackBarHostState: SnackbarHostState,
    modalBottomSheetState: SheetState,
    isYieldEligible: Boolean,
    isCollabDeliveryEligible: Boolean,
    unavailableProducts: List<MissingProduct>,
    dailySlots: SlotsState,
    omrFacilityServiceId: FacilityServiceId?,
    currentSlotId: SlotId?,
    processingSlot: SlotId?,
    isBottomSheetDialogDisplayed: Boolean,
    simulation: BasketSwitchSimulation,
    isLoading: Boolean,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onSlotChosen: (Slot) -> Unit,
    onCloseSlots: () -> Unit,
    onRetry: () -> Unit,
    onCollabDeliveryClicked: () -> Unit,
) {
    // The header's navigation action and the Cancel button both call the same onBack.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.home_store_set_simulation_title),
                navigationDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationClicked = onBack
            )
        },
        snackbarHost = {
            SnackBarComponent(snackBarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            // The count picks the plural form and is then formatted into it. For 17 products, the
            // plural form for 17 is chosen and 17 is inserted. The count comes from
            // simulation.missingProducts, not from unavailableProducts.
            Text(
                text = String.format(
                    pluralStringResource(R.plurals.basket_switch_simulation_title, simulation.missingProducts.size),
                    simulation.missingProducts.size
                ),
                modifier = Modifier.padding(bottom = 16.dp),
                style = MaterialTheme.typography.bodyMedium
            )

            // Remembered so the list keeps its scroll position across recompositions.
            val scrollState = rememberScrollState()

            // weight(1f) makes the list fill the height left in the Column, which keeps the button
            // row at the bottom however many products there are. BoxWithConstraints exposes
            // maxWidth, which is passed to each card as its fixed width.
            BoxWithConstraints(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // One card per missing product. The image is the path of the first small
                    // picture, falling back to orEmpty() when that list is empty.
                    simulation.missingProducts.forEach { product ->
                        MissingProductCard(
                            title = product.name,
                            imageUrl = product.pictures.small.firstOrNull()?.path.orEmpty(),
                            widthDp = this@BoxWithConstraints.maxWidth
                        )
                    }
                }
            }

            // Both buttons take half of the row's width, minus the 16dp spacer.
            Row {
                // Cancel is disabled while a confirmation is loading, so the user cannot leave
                // mid-request.
                LargeButton(
                    modifier = Modifier.weight(1f),
                    onClick = onBack,
                    type = ButtonType.Secondary,
                    text = stringResource(id = R.string.general_cancel),
                    isEnabled = !isLoading
                )

                Spacer(Modifier.width(16.dp))

                // Confirm shows its loading state from the same isLoading flag.
                LargeButton(
                    modifier = Modifier.weight(1f),
                    onClick = onContinue,
                    text = stringResource(id = R.string.general_confirm),
                    isLoading = isLoading
                )
            }
        }
    }
    // A null currentSlotId is replaced by SlotId(). isLastSelectedSlotExpired is always false on
    // this screen.
    if (isBottomSheetDialogDisplayed) {
        oneAppThemeM3 {
            SlotListBottomSheet(
                sheetState = modalBottomSheetState,
                slots = dailySlots,
                currentSlotId = currentSlotId ?: SlotId(),
                unavailableProducts = unavailableProducts,
                isLastSelectedSlotExpired = false,
                isYieldEligible = isYieldEligible,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                omrFacilityServiceId = omrFacilityServiceId,
                processingSlot = processingSlot,
                onCollabDeliveryClick = onCollabDeliveryClicked,
                onSlotSelected = onSlotChosen,
                onRetry = onRetry,
                onClose = onCloseSlots
            )
        }
    }
}

/**
 * Preview with 17 identical products and the sheet hidden, which is enough to exercise scrolling
 * and the plural title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun BasketSwitchSimulationScreenPreview() {
    // List(17) calls the builder 17 times, giving 17 equal MissingProduct entries.
    val simulation = BasketSwitchSimulation(List(17) {
        MissingProduct(
            gtin = "",
            name = "Glace chocolat noir CARTE NOIRE",
            isNonFood = false,
            pictures = MissingProductPictures(
                small = listOf(
                    PictureOrdered("https://media.retail.example/medias/5f3d0dc998fd3a20831086a36082fd36/p_96x96/1838.jpg", 0)
                )
            )
        )
    })

    oneAppThemeM3 {
        BasketSwitchSimulationScreen(
            snackBarHostState = SnackbarHostState(),
            modalBottomSheetState = rememberModalBottomSheetState(),
            isYieldEligible = false,
            isCollabDeliveryEligible = false,
            unavailableProducts = listOf(),
            dailySlots = SlotsState.NoneState,
            omrFacilityServiceId = null,
            currentSlotId = SlotId(),
            processingSlot = null,
            isBottomSheetDialogDisplayed = false,
            simulation = simulation,
            isLoading = false,
            onContinue = {},
            onBack = {},
            onSlotChosen = {},
            onCloseSlots = {},
            onRetry = {},
            onCollabDeliveryClicked = {}
        )
    }
}

/**
 * Wires both view models to the stateless screen and turns their events into navigation, sheet
 * visibility and snackbars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasketSwitchSimulationStateful(
    viewModel: BasketSwitchSimulationViewModel,
    onNavigateToHome: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Nothing is drawn until this state is non-null.
    val state by viewModel.serviceState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    val sheetState = rememberModalBottomSheetState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered across recompositions. It is true from a NavigateToSlot event until the sheet's
    // hide completes.
    var isBottomSheetDialogDisplayed by remember { mutableStateOf(false) }
    // hiltViewModel returns the SlotListViewModel of the current ViewModelStoreOwner, so the slot
    // state comes from a view model separate from the simulation one.
    val slotListViewModel = hiltViewModel<SlotListViewModel>()
    val isDriveEligible by slotListViewModel.isDrive.collectAsState()
    val isCollabDeliveryEligible by slotListViewModel.collabDelivery.collectAsState()
    val lineItems by slotListViewModel.basketLines.collectAsState()
    val uiStateSlots by slotListViewModel.uiState.collectAsState()
    val propertiesFacilityServiceId by slotListViewModel.selectedFacilityServicedId.collectAsState()
    val selectedSlotId by slotListViewModel.selectedSlotId.collectAsState()

    // Passed to the sheet as the current slot. It starts as SlotId() and is replaced by the effect
    // on uiState below.
    var currentSlot by remember { mutableStateOf(SlotId()) }
    val scope = rememberCoroutineScope()

    // Any other event from the simulation view model is ignored here.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is BasketSwitchSimulationViewModel.Event.NavigateToHome -> onNavigateToHome()
            is BasketSwitchSimulationViewModel.Event.NavigateToSlot -> {
                // The slots of the chosen service are fetched for the sheet. The flag must be set
                // before show(), because show() can only animate a sheet that is already in the
                // composition.
                slotListViewModel.initialize(event.facilityServiceId, SlotAction.Add, null, null)
                // Compose state, so the next recomposition adds SlotListBottomSheet.
                isBottomSheetDialogDisplayed = true
                // show() suspends, so it runs in the remembered scope rather than in the event
                // handler.
                scope.launch { sheetState.show() }
            }
            else -> Unit
        }
    }

    // A screen view is sent on every resume, not only on first display.
    EventLifecycleObserver(
        onResume = { viewModel.analytics.sendScreenView() }
    )

    // While state is null the screen and the sheet are both absent, so events that open the sheet
    // have no visible effect until state arrives.
    state?.let {
        BasketSwitchSimulationScreen(
            snackBarHostState = snackbarHostState,
            modalBottomSheetState = sheetState,
            isYieldEligible = isDriveEligible,
            isCollabDeliveryEligible = isCollabDeliveryEligible,
            unavailableProducts = lineItems,
            dailySlots = uiStateSlots,
            omrFacilityServiceId = propertiesFacilityServiceId,
            currentSlotId = currentSlot,
            processingSlot = selectedSlotId,
            isBottomSheetDialogDisplayed = isBottomSheetDialogDisplayed,
            simulation = it.simulation,
            isLoading = isLoading,
            onContinue = viewModel::confirmServiceSelection,
            onBack = {
                viewModel.analytics.tagCancelPressed()
                onBack()
            },
            onSlotChosen = {
                slotListViewModel.selectSlot(it)
            },
            onCloseSlots = {
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion runs once the hide coroutine ends. The flag is
                        // cleared and the user is sent home, so closing the sheet always leaves
                        // this screen.
                        isBottomSheetDialogDisplayed = false
                        onNavigateToHome()
                    }
            },
            onRetry = {
                slotListViewModel.reloadSlots()
            },
            onCollabDeliveryClicked = {
                scope.launch {
                    // Choosing collaborative delivery here only shows a server error message in a
                    // plain snackbar.
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.general_error_parameters_server_not_responding_01)
                    )
                }
            }
        )
    }

    // Only SuccessState updates currentSlot. It becomes the first slot for the simulation view
    // model's selected date filter, or SlotId() when getFirstSlotId finds none. Other states leave
    // the previous value.
    slotListViewModel.uiState.LaunchedEffectWithLifecycle {
        // unwrap() is reached only for a SuccessState; other states give null through the safe
        // cast.
        val slots = (it as? SlotsState.SuccessState)?.unwrap()
        if (slots != null) {
            val firstSlotId = slots.getFirstSlotId(viewModel.selectedDateFilter.value)
            currentSlot = firstSlotId ?: SlotId()
        }
    }

    // Selecting a slot calls selectSlot, and its outcome arrives here rather than through the
    // callback.
    slotListViewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is SlotListEvents.SlotBooked, is SlotListEvents.OrderUpdated -> {
                // A booked or updated slot closes the sheet, shows a success snackbar and
                // returns home. The error cases below also close the sheet but keep the user on
                // this screen.
                scope.hideSheetAndDisplaySnackbar(
                    sheetState = sheetState,
                    snackBarHostState = snackbarHostState,
                    snackbarMessage = context.getString(R.string.checkout_book_slot_reserved),
                    snackbarTitle = "",
                    snackbarVariant = Variant.Success,
                    onSheetHidden = {
                        isBottomSheetDialogDisplayed = false
                        onNavigateToHome()
                    })
            }

            // The flag is cleared so the sheet leaves the composition, but there is no navigation,
            // so the user can confirm again.
            SlotListEvents.SlotBookError -> {
                scope.hideSheetAndDisplaySnackbar(
                    sheetState = sheetState,
                    snackBarHostState = snackbarHostState,
                    snackbarMessage = context.getString(R.string.general_error_parameters_server_not_responding_01),
                    snackbarTitle = "",
                    snackbarVariant = Variant.Error,
                    onSheetHidden = {
                        isBottomSheetDialogDisplayed = false
                    })
            }

            is SlotListEvents.SlotUnavailableEvent -> {
                // The message is filled in with the start date of the rejected slot, formatted by
                // DateUtil.
                scope.hideSheetAndDisplaySnackbar(
                    sheetState = sheetState,
                    snackBarHostState = snackbarHostState,
                    snackbarMessage = String.format(
                        context.getString(R.string.slot_unavailable_error),
                        DateUtil.formatSlotBeginDate(event.slot.dateBegin)
                    ),
                    snackbarTitle = "",
                    snackbarVariant = Variant.Error,
                    onSheetHidden = {
                        isBottomSheetDialogDisplayed = false
                    })
            }

            else -> Unit
        }
    }
}

/**
 * Card of fixed height 130dp and the given width. The bottom padding is applied before the border
 * and background, so each card draws inside an area 8dp shorter. That leaves an 8dp gap between
 * stacked cards.
 */
@Composable
fun MissingProductCard(title: String, imageUrl: String, widthDp: Dp) {
    Column(
        modifier = Modifier
            .size(width = widthDp, height = 130.dp)
            .padding(bottom = 8.dp)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.ds_grey_60),
                shape = RoundedCornerShape(5.dp)
            )
            .background(colorResource(id = R.color.ds_grey_80)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The URL is passed lazily as a lambda. The calendar drawable appears only as the preview
        // placeholder, not at runtime.
        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier
                .size(70.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            previewPlaceholder = painterResource(id = R.drawable.ds_ic_calendar)
        )

        // Gap between image and title inside the fixed 130dp height.
        Spacer(Modifier.height(5.dp))

        // Long names are cut to two lines with an ellipsis, which keeps the text within the card's
        // fixed height.
        Text(
            text = title,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        )
    }
}

/**
 * Shared by all three slot list outcomes: hide the sheet, run the caller's cleanup, then show the
 * snackbar. The snackbar is launched only after the hide coroutine has completed, so it is never
 * shown under a sheet that is still animating.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideSheetAndDisplaySnackbar(
    sheetState: SheetState,
    snackBarHostState: SnackbarHostState,
    snackbarMessage: String,
    @Suppress("SameParameterValue") snackbarTitle: String,
    snackbarVariant: Variant,
    onSheetHidden: () -> Unit,
) {
    // hide() is skipped when the sheet is not visible, so the completion handler still runs
    // promptly for an already hidden sheet.
    launch { if (sheetState.isVisible) sheetState.hide() }
        .invokeOnCompletion {
            // Runs before the snackbar is launched. Callers use it to clear
            // isBottomSheetDialogDisplayed and, after a booking, to navigate home.
            onSheetHidden()

            // Launched in the same receiver scope, because showSnackBarWithTitle is called as a
            // suspending step here.
            launch {
                showSnackBarWithTitle(
                    snackBarHostState,
                    snackbarTitle,
                    snackbarMessage,
                    snackbarVariant
                )
            }
        }
}
