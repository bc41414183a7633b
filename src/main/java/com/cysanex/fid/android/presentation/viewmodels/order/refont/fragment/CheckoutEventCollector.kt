/*
 * Builds a FlowCollector that turns each CheckoutEvent into a reaction on the online orders
 * fragment. An updated order runs the sheet state's n() call in the given scope, then clears the
 * shared sheet flag and navigates to that order. A slot booking error, missing products and an
 * unavailable slot each show an error notification, with text read through the compose view's
 * context. A booked slot causes no reaction.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.CheckoutEvent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The opt-in covers the experimental Material3 SheetState parameter; the returned collector keeps
 * every argument for as long as it is collecting.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CheckoutEventCollector(
    scope: CoroutineScope,
    fragment: OrderOnlineFragment,
    composeView: ComposeView,
    sheetState: SheetState,
    isBottomSheetDisplayed: MutableState<Boolean>
) = FlowCollector<CheckoutEvent> {
    when (it) {
        is CheckoutEvent.OrderUpdated -> {
            // Once the sheet state call completes, mark the sheet as hidden and open the updated order
            scope.launch { sheetState.n() }.also { job ->
                job.invokeOnCompletion { _ ->
                    isBottomSheetDisplayed.value = false
                    // Here `it` is still the collected OrderUpdated event, because the completion
                    // handler names its own parameter `_`.
                    fragment.navigator.navigateToOrderUpdated(
                        fragment.findNavController(),
                        orderNumber = it.orderNumber
                    )
                }
            }
        }

        is CheckoutEvent.SlotBooked -> {
            // Nothing to do
        }

        // SlotBookError and MissingProductsEvent are matched by equality, without `is`, since they
        // carry no data.
        CheckoutEvent.SlotBookError -> {
            // Handle slot book error
            fragment.showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = "",
                body = composeView.context.getString(R.string.cc_not_available_slot_msg)
            )
        }

        CheckoutEvent.MissingProductsEvent -> {
            fragment.showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = composeView.context.getString(R.string.text_missing_prod_title),
                body = composeView.context.getString(R.string.text_missing_prod_msg)
            )
        }

        is CheckoutEvent.SlotUnavailableEvent -> {
            // String.format uses the default locale to place the formatted slot date into the
            // slot_time_expired text.
            fragment.showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = "",
                body = String.format(
                    composeView.context.getString(R.string.slot_time_expired),
                    DateFormatter.format(it.slotValue.date)
                )
            )
        }
    }
}
