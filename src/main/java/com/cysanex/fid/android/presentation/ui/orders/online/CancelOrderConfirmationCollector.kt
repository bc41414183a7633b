/*
 * Closes the bottom sheet when an additional-order event is collected from a flow, then either
 * reports a failure in a snackbar or navigates onward. Each branch launches the sheet's hide call
 * in the given scope. The follow-up work runs in that job's completion handler, so the visibility
 * flag is cleared and the next step happens only after hiding ends.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context

import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.AdditionalOrderEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CancelOrderConfirmationCollector(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val isAdditionalOrderDialogDisplayed: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onNavigateToAdditionalOrder: () -> Unit
) : FlowCollector<AdditionalOrderEvents> {
    override suspend fun emit(value: AdditionalOrderEvents) {
        when (value) {
            // Expired and error events share one path. The message is chosen by type below: an
            // expired order shows the not-eligible text, and an error shows the generic text.
            AdditionalOrderEvents.AdditionalOrderExpired.INSTANCE, AdditionalOrderEvents.Error.INSTANCE -> {
                // Hide the sheet first, then report the failure once hiding has finished
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // A completion handler runs whether hide finished normally or was
                        // cancelled, so the flag is reset in either case.
                        isAdditionalOrderDialogDisplayed.value = false
                        // A completion handler is not a suspend context, so the suspending
                        // snackbar call needs its own launched coroutine.
                        coroutineScope.launch {
                            snackbarHostState.showCustomSnackbar(
                                message = context.getString(if (value is AdditionalOrderEvents.AdditionalOrderExpired) R.string.additional_order_not_eligible else R.string.general_an_error_occurred),
                                variant = Variant.Error
                            )
                        }
                    }
            }

            AdditionalOrderEvents.Success.INSTANCE -> {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // Navigation runs only after the sheet has stopped hiding and the flag is
                        // false.
                        isAdditionalOrderDialogDisplayed.value = false
                        onNavigateToAdditionalOrder()
                    }
            }
        }
    }
}
