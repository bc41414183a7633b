/*
 * Turns one-off slot-list events into UI effects for the postpone-order flow. Every event except a
 * booked slot launches a hide of the bottom sheet on the supplied scope. When that hide completes,
 * it clears the shared flag that keeps the sheet in composition. An updated order then opens the
 * success screen with the prepared strings, while the unavailable-slot, missing-products and
 * booking-error events report a message through the snackbar callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.shared_core.util.DateUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Built and remembered by the postpone screen. It holds only the references handed in, so the
 * sheet state, scope and flag it changes are that screen's own.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SlotListEventCollector(
    private val coroutineScope: CoroutineScope,
    private val onShowSlotErrorSnackbar: (title: String, description: String) -> Unit,
    private val context: Context,
    private val sheetState: SheetState,
    private val onNavigateToSuccessScreen: (title: String, description: String) -> Unit,
    private val slotChangeTitle: String,
    private val slotChangeDescription: String,
    private val isSlotBottomSheetDisplayed: MutableState<Boolean>
) : FlowCollector<SlotListEvents> {
    /**
     * Each hide is launched on the injected scope rather than awaited, so emit returns right after
     * dispatching and collection of the next event is not held up by the sheet animation.
     */
    override suspend fun emit(value: SlotListEvents) {
        when (value) {
            is SlotListEvents.SlotBooked -> {
            }

            is SlotListEvents.OrderUpdated -> {
                // Navigation waits for hide() to finish, so the success screen opens only after
                // the sheet is gone and the flag is cleared.
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        isSlotBottomSheetDisplayed.value = false
                        onNavigateToSuccessScreen(
                            slotChangeTitle,
                            slotChangeDescription
                        )
                    }
            }

            is SlotListEvents.SlotUnavailableEvent -> {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        isSlotBottomSheetDisplayed.value = false
                    }
                // Unlike the success case, the snackbar is shown at once, not after the hide
                // completes. The slot's begin date is formatted by DateUtil.formatSlotBeginDate
                // and substituted into the unavailable-slot string with format.
                onShowSlotErrorSnackbar(
                    "",
                    context.getString(R.string.slot_unavailable_error).format(
                        DateUtil.formatSlotBeginDate(
                            input = value.slot.dateBegin,
                        )
                    )
                )
            }

            // MissingProductsEvent and SlotBookError are matched by equality rather than with is,
            // so they are single objects without data. The snackbar receives the two
            // basket-changed strings in the order shown.
            SlotListEvents.MissingProductsEvent -> {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        isSlotBottomSheetDisplayed.value = false
                    }
                onShowSlotErrorSnackbar(
                    context.getString(R.string.basket_changed_snackbar),
                    context.getString(R.string.basket_changed_snackbar_title)
                )
            }

            SlotListEvents.SlotBookError -> {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        isSlotBottomSheetDisplayed.value = false
                    }
                // The snackbar gets no title and a generic server-not-responding message.
                onShowSlotErrorSnackbar(
                    "",
                    context.getString(R.string.general_error_parameters_server_not_responding_01)
                )
            }
        }
    }
}
