/*
 * Turns each checkout event from a flow into UI side effects: scrolling the list to the stored
 * slot index, showing localized error snackbars, calling basket state methods and firing
 * navigation callbacks. Collaborators are fixed at construction, while the slot index and bottom
 * sheet flag are read as each event arrives. Each branch runs its steps in order inside the
 * collecting coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import basketstate.BasketState
import app.ui.checkout.CheckoutEvent2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles CheckoutEvent2 emissions in one place.
 */
internal class CheckoutStep2StatefulCollector(
    private val onMinAmountNotReached: () -> Unit,
    private val onMinAmountNotReachedDismissed: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val basketState: BasketState,
    private val basket: Basket?,
    private val onNextStep: (isDeliveryService: Boolean) -> Unit,
    private val slotIndexState: MutableState<Int?>,
    private val listState: LazyListState,
    private val isBottomSheetDisplayedState: State<Boolean>,
) : FlowCollector<CheckoutEvent2> {

    /**
     * Runs in the collecting coroutine, so the next event is handled only after the current branch
     * returns.
     */
    override suspend fun emit(value: CheckoutEvent2) {
        when (value) {
            is CheckoutEvent2.BasketMinAmountNotReached -> {
                // Both callbacks fire back to back, in this order, with nothing awaited between
                // them.
                onMinAmountNotReached()
                onMinAmountNotReachedDismissed()
            }

            is CheckoutEvent2.ForcePhoneInput -> {
                // scrollToItem suspends until the list has moved, so the list is positioned before
                // the snackbar call; a null index skips scrolling but the error is still shown.
                slotIndexState.value?.let { slotIndex ->
                    listState.scrollToItem(slotIndex)
                }
                snackbarHostState.showSnackBarWithTitle(
                    title = "",
                    message = context.getString(R.string.phone_number_malformed),
                    variant = Variant.Error,
                )
            }

            is CheckoutEvent2.DeliveryServiceNeedFrenchPhoneNumber -> {
                slotIndexState.value?.let { slotIndex ->
                    listState.scrollToItem(slotIndex)
                }
                basketState.f()
                snackbarHostState.showSnackBarWithTitle(
                    title = context.getString(R.string.phone_number_malformed_title),
                    message = context.getString(R.string.phone_number_malformed_message),
                    variant = Variant.Error,
                )
            }

            is CheckoutEvent2.PhoneSaveError -> {
                snackbarHostState.showSnackBarWithTitle(
                    title = "",
                    message = context.getString(R.string.phone_number_malformed_update),
                    variant = Variant.Error,
                )
            }

            is CheckoutEvent2.SlotExpired -> {
                snackbarHostState.showSnackBarWithTitle(
                    title = context.getString(R.string.error_slot_expired_slot_title),
                    message = context.getString(R.string.error_slot_expired_title),
                    variant = Variant.Error,
                )
            }

            is CheckoutEvent2.NavigateToNextStep -> {
                // A null basket skips only this call; the bottom sheet check and navigation below
                // still run.
                basket?.let { basketState.l(it) }
                // The sheet flag is read at this moment, so a sheet showing now selects the
                // delivery-service path: true calls g and passes true to onNextStep, false calls i
                // and passes false.
                val isDeliveryService = isBottomSheetDisplayedState.value
                if (isDeliveryService) basketState.g() else basketState.i()
                onNextStep(isDeliveryService)
            }
        }
    }
}
