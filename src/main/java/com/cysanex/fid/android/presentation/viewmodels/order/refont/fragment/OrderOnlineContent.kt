/*
 * Renders the online order screen inside the fragment's ComposeView and, on request, a modal
 * slot-list bottom sheet over it. invoke gets two Hilt view models, turns the slot list view
 * model's flows into Compose state, and hands each screen and sheet callback to a small action
 * object built from the fragment or shared state. A remembered boolean decides whether the sheet
 * is composed. The modify-order action, the sheet's fourth action and the checkout event handler
 * all receive this flag, so each can show or hide the sheet.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.OrderOnlineScreen
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@OptIn(ExperimentalMaterial3Api::class)
class OrderOnlineContent(
    private val fragment: OrderOnlineFragment,
    private val composeView: ComposeView
) {

    /**
     * Read and write the sheet flag in one place; setBottomSheetDisplayed is internal so other
     * classes in the module can toggle it.
     */
    companion object Companion {
        private fun isBottomSheetDisplayed(bottomSheetDisplayed: MutableState<Boolean>): Boolean {
            return bottomSheetDisplayed.value
        }

        internal fun setBottomSheetDisplayed(bottomSheetDisplayed: MutableState<Boolean>, bottomSheetState: Boolean) {
            bottomSheetDisplayed.value = bottomSheetState
        }
    }

    @Composable
    operator fun invoke() {
        val viewModel = hiltViewModel<OrderOnlineViewModel>()
        val slotListViewModel = hiltViewModel<SlotListViewModel>()
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // remember keeps the flag across recompositions; it starts false, so the sheet stays
        // hidden until an action sets it to true.
        val isBottomSheetDisplayed = remember { mutableStateOf(false) }

        // collectAsState makes each flow a Compose State, so a new emission recomposes this
        // function and the sheet reads the latest values.
        val isYieldEligible = slotListViewModel.isDriveFlow.collectAsState()
        val isCollabDeliveryEligible = slotListViewModel.collabDeliveryFlow.collectAsState()
        val missingProducts = slotListViewModel.basketLinesFlow.collectAsState()
        val dailySlots = slotListViewModel.uiState.collectAsState()
        val omrFacilityServiceId = slotListViewModel.facilityServiceIdFlow.collectAsState()
        val processingSlot = slotListViewModel.selectedSlotIdFlow.collectAsState()

        OrderOnlineScreen(
            viewModel = viewModel,
            analytics = fragment.analytics,
            onSlotRebookingClicked = OrderOnlineAction1(fragment),
            onVoucherRedemptionClicked = OrderOnlineAction2(fragment),
            onModifyMyOrderClicked = OrderOnlineAction3(coroutineScope, isBottomSheetDisplayed, sheetState, slotListViewModel),
            onRequestToLoginScreen = OrderOnlineAction4(fragment),
            onRequestToContactCenter = OrderOnlineAction5(fragment),
            onRequestToContactSupport = OrderOnlineAction6(fragment),
            onProductAvailabilityFeatureClicked = OrderOnlineAction7(fragment),
            onRequestToCapturedOrderDetails = OrderOnlineAction8(fragment)

        )

        // The sheet is composed only while the flag is true; setting it back to false removes the
        // sheet from the tree.
        if(isBottomSheetDisplayed(isBottomSheetDisplayed)) {
            oneAppThemeM3() {
                // Arguments are positional; the slot id, the boolean and the null are fixed here,
                // while the rest come from the collected states.
                SlotListBottomSheet(
                    sheetState,
                    dailySlots.value,
                    SlotId(""),
                    missingProducts.value,
                    false,
                    isYieldEligible.value,
                    isCollabDeliveryEligible.value,
                    omrFacilityServiceId.value,
                    processingSlot.value,
                    null,
                    SlotSheetAction1(fragment),
                    SlotSheetAction2(slotListViewModel),
                    SlotSheetAction3(slotListViewModel),
                    SlotSheetAction4(coroutineScope, sheetState, isBottomSheetDisplayed),
                )
            }
        }

        // OrderOnlineSheetEffect is the effect block, keyed only on sheetState, so it restarts
        // only if a different sheet state instance is remembered.
        LaunchedEffect(sheetState, OrderOnlineSheetEffect(sheetState, viewModel))

        // A new CheckoutEventHandler is built for each event and shares the scope, sheet state and
        // flag, so handling an event can change the sheet.
        LaunchedEffectWithLifecycle(slotListViewModel.events) { scResult ->
            CheckoutEventHandler(
                coroutineScope,
                fragment,
                composeView,
                sheetState,
                isBottomSheetDisplayed
            ).invoke(scResult)
        }
    }
}
