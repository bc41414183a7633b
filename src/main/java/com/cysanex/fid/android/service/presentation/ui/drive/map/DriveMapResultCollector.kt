/*
 * Turns checkout events into a hidden bottom sheet, a snackbar and a return to the previous
 * screen. Each of the five handled event kinds picks a message, a title and an error or success
 * variant. They go to the fragment's hideSheetAndDisplaySnackbar with a callback that clears
 * isBottomSheetDisplayed and pops the navigation back stack. Any other event falls through every
 * branch and is ignored, so the sheet stays open and nothing is shown.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.checkout.presentation.viewmodels.CheckoutEvent2
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.shared.util.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DriveMapResultCollector(
    val fragment: DriveMapFragment, val scope: CoroutineScope, val sheetState: SheetState,
    val context: Context, val isBottomSheetDisplayed: MutableState<Boolean>
) : FlowCollector<CheckoutEvent2> {
    override suspend fun emit(value: CheckoutEvent2) {
        // MissingProductsEvent is matched by equality, while the other branches match by type
        // because they read data from the event.
        if (value == CheckoutEvent2.MissingProductsEvent) {
            val missingProductsMessage =
                context.getString(R.string.basket_changed_snackbar)
            val missingProductsTitle =
                context.getString(R.string.basket_changed_snackbar_title)
            fragment.hideSheetAndDisplaySnackbar(
                scope,
                sheetState,
                missingProductsMessage,
                missingProductsTitle,
                NotificationComponent.Variant.ERROR
            ) {
                // The flag is cleared only inside the callback, so it stays true until the
                // fragment runs it; the back stack is popped right after.
                isBottomSheetDisplayed.value = false
                fragment.findNavController().popBackStack()
            }
        } else if (value is CheckoutEvent2.SlotBookError) {
            // A failed booking shows the generic server error with no title.
            val missingProductsMessage =
                context.getString(R.string.general_error_parameters_server_not_responding_01)
            fragment.hideSheetAndDisplaySnackbar(
                scope,
                sheetState,
                missingProductsMessage,
                "",
                NotificationComponent.Variant.ERROR
            ) {
                isBottomSheetDisplayed.value = false
                fragment.findNavController().popBackStack()
            }
        } else if (value is CheckoutEvent2.SlotBooked) {
            // Only BASKET_V4_DRIVE gets the drive title; every other basket type falls back to the
            // home delivery title.
            val title: Int =
                if (value.basketValue.type == BasketType.BASKET_V4_DRIVE) R.string.home_drive_store_slot_booked_title else R.string.home_delivery_store_slot_booked_title
            val request = context.getString(R.string.home_store_slot_booked_message)
            val titleRequet = context.getString(title)
            fragment.hideSheetAndDisplaySnackbar(
                scope,
                sheetState,
                request,
                titleRequet,
                NotificationComponent.Variant.SUCCESS
            ) {
                isBottomSheetDisplayed.value = false
                fragment.findNavController().popBackStack()
            }
        } else if (value is CheckoutEvent2.OrderUpdated) {
            // An updated order reuses the reserved-slot text as a success message without a title.
            val missingProductsMessage =
                context.getString(R.string.checkout_book_slot_reserved)
            fragment.hideSheetAndDisplaySnackbar(
                scope,
                sheetState,
                missingProductsMessage,
                "",
                NotificationComponent.Variant.SUCCESS
            ) {
                isBottomSheetDisplayed.value = false
                fragment.findNavController().popBackStack()
            }
        } else if (value is CheckoutEvent2.SlotUnavailableEvent) {
            // The slot's start date goes through DateFormatter and into the slot_unavailable_error
            // template; String.format without a locale uses the default locale.
            val errorFormatted: String =
                String.format(
                    context.getString(R.string.slot_unavailable_error),
                    DateFormatter.format(value.slotValue.startDate)
                )

            fragment.hideSheetAndDisplaySnackbar(
                scope,
                sheetState,
                errorFormatted,
                "",
                NotificationComponent.Variant.ERROR
            ) {
                isBottomSheetDisplayed.value = false
                fragment.findNavController().popBackStack()
            }
        }
    }
}
