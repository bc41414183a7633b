/*
 * Collects slot-list events and turns each one into a UI effect for the orders screen. Booking
 * errors, missing products and unavailable slots go to the two-string snackbar callback with
 * localized text. An order update first hides the sheet in the supplied scope. When that job ends,
 * it clears the shared bottom-sheet flag and navigates to the success screen with the order id,
 * the given title and description, and the current status label. Both MutableState values belong
 * to the caller and are read or written when each event arrives.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.content.Context

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvents
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared_core.util.DateUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class OrdersStatefulSlotCollector(
    private val coroutineScope: CoroutineScope,
    private val onShowSlotErrorSnackbar: (String, String) -> Unit,
    private val context: Context,
    private val sheetState: SheetState,
    private val onNavigateToOrderSuccess: (String, String, String, String, Boolean) -> Unit,
    private val slotChangeTitle: String,
    private val slotChangeDescription: String,
    private val isBottomSheetDisplayed: MutableState<Boolean>,
    private val currentOrderStatus: MutableState<OrderStatus?>,
) : FlowCollector<SlotListEvents> {

    override suspend fun emit(value: SlotListEvents) {
        when (value) {
            is SlotListEvents.SlotBooked -> Unit
            SlotListEvents.SlotBookError -> {
                // Passes an empty first string, so only the server-not-responding message is
                // supplied.
                onShowSlotErrorSnackbar(
                    "",
                    context.getString(R.string.general_error_parameters_server_not_responding_01),
                )
            }

            is SlotListEvents.OrderUpdated -> {
                // Navigate once the sheet has finished hiding
                coroutineScope.launch {
                    sheetState.awaitOrdersSheet()
                }.invokeOnCompletion {
                    isBottomSheetDisplayed.value = false
                    // With no current status the label argument is an empty string; otherwise the
                    // label resource comes from getLabelResId(false).
                    onNavigateToOrderSuccess(
                        value.orderId,
                        slotChangeTitle,
                        slotChangeDescription,
                        currentOrderStatus.value?.let { context.getString(it.getLabelResId(false)) } ?: "",
                        false,
                    )
                }
            }

            SlotListEvents.MissingProductsEvent -> {
                onShowSlotErrorSnackbar(
                    context.getString(R.string.basket_changed_snackbar),
                    context.getString(R.string.basket_changed_snackbar_title),
                )
            }
            is SlotListEvents.SlotUnavailableEvent -> {
                // The unavailable-slot string is used as a format pattern whose placeholder
                // receives the slot's begin date, formatted by DateUtil.
                val errorMessage = context.getString(R.string.slot_unavailable_error).format(
                    DateUtil.formatSlotBeginDate(value.slot.dateBegin),
                )
                onShowSlotErrorSnackbar("", errorMessage)
            }
        }
    }
}
