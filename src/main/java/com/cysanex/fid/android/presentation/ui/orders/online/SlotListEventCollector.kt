/*
 * Turns slot list events into UI effects. Every event except SlotBooked launches a coroutine on
 * the given scope that hides the bottom sheet, and clears the displayed flag once that job
 * completes. After an order update it then navigates to the success screen. After a failure event
 * it shows a snack bar.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.shared_core.util.DateUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SlotListEventCollector(
    private val coroutineScope: CoroutineScope,
    private val onShowSlotErrorSnackbar: (String, String) -> Unit,
    private val context: Context,
    private val sheetState: SheetState,
    private val onNavigateToSuccessScreen: (String, String, Boolean) -> Unit,
    private val slotChangeTitle: String,
    private val slotChangeDescription: String,
    private val isSlotBottomSheetDisplayed: MutableState<Boolean>
) : FlowCollector<SlotListEvents> {
    override suspend fun emit(value: SlotListEvents) {
        when (value) {
            is SlotListEvents.OrderUpdated -> {
                // invokeOnCompletion also runs if the hide job is cancelled, so the flag reset and
                // navigation still happen when the animation is interrupted.
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    isSlotBottomSheetDisplayed.value = false
                    onNavigateToSuccessScreen(
                        slotChangeTitle,
                        slotChangeDescription,
                        false
                    )
                }
            }

            is SlotListEvents.SlotUnavailableEvent -> {
                // launch returns at once, so the snack bar below is shown without waiting for the
                // sheet to finish hiding.
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    isSlotBottomSheetDisplayed.value = false
                }
                val message = context.getString(R.string.slot_unavailable_error)
                // The first argument is empty. The resource string serves as a format pattern, and
                // the formatted slot start date is its only argument.
                onShowSlotErrorSnackbar(
                    "",
                    String.format(
                        message,
                        DateUtil.formatSlotBeginDate(
                            value.slot.dateBegin
                        )
                    )
                )
            }

            SlotListEvents.MissingProductsEvent -> {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    isSlotBottomSheetDisplayed.value = false
                }
                // Both texts come from resources, so nothing specific to the event is shown.
                val errorMessage =
                    context.getString(R.string.basket_changed_snackbar)
                val errorTitle =
                    context.getString(R.string.basket_changed_snackbar_title)
                onShowSlotErrorSnackbar(errorMessage, errorTitle)
            }

            is SlotListEvents.SlotBooked -> {}
            // A booking failure hides the sheet and shows a generic server error text with an
            // empty first argument.
            SlotListEvents.SlotBookError -> {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    isSlotBottomSheetDisplayed.value = false
                }
                onShowSlotErrorSnackbar(
                    "",
                    context.getString(R.string.general_error_parameters_server_not_responding_01)
                )
            }
        }
    }

}
