/*
 * Maps each checkout step-two Event to its UI reaction: callbacks that leave or validate the step,
 * error snackbars, moving the list to the phone section, and analytics calls. As a FlowCollector,
 * it receives events through emit one at a time in the collecting coroutine. The State inputs are
 * read when each event arrives, so the latest phone section index and substitution choice apply.
 * The basket, by contrast, is fixed when the collector is built.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.analytics.CheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.event.Event
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.state.BasketWithTotalPrice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The basket may be null. onValidate receives two Booleans: first the substitution choice, then
 * the event's withoutReturnableBags flag.
 */
internal class CheckoutStep2EventCollector(
    private val onAmountNotReached: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val coroutineScope: CoroutineScope,
    private val analytics: CheckoutStep2Analytics,
    private val basketWithTotalPrice: BasketWithTotalPrice?,
    private val onValidate: (Boolean, Boolean) -> Unit,
    private val indexOfPhoneSection: State<Int?>,
    private val listState: LazyListState,
    private val postOrderSubstitutionSelection: State<Boolean>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (value) {
            is Event.BasketMinAmountNotReached -> {
                // The amount-not-reached callback runs before the back navigation.
                onAmountNotReached()
                onBackPressed()
            }

            is Event.ForcePhoneInput -> {
                // Bring the phone section into view before showing the error
                indexOfPhoneSection.value?.toInt()?.let {
                    listState.f0(it)
                }
                // If the phone section index is null, the list is left as it is and only the
                // snackbar is shown.
                val snackBarMessage = context.getString(R.string.checkout_phone_missing_error)
                snackbarHostState.showCustomSnackbar(
                    caption = "",
                    message = snackBarMessage,
                    variant = Variant.Error
                )
            }

            is Event.ForceBagsChoice -> {
                // Only this branch launches its snackbar in the given scope instead of calling it
                // within emit, so emit returns without waiting on it.
                coroutineScope.launch {
                    snackbarHostState.showCustomSnackbar(
                        caption = "",
                        message = context.getString(R.string.bags_choice_force),
                        variant = Variant.Error
                    )
                }
            }

            is Event.NavigateToNextStep -> {
                // Validate-basket analytics are skipped when no basket was supplied.
                basketWithTotalPrice?.let {
                    analytics.sendEventValidateBasket(it.basket)
                }
                // The substitution flag is read once and used for both analytics and validation.
                // If it is true, the accepted event is sent and onValidate(true,
                // withoutReturnableBags) is called; if false, the refused event and
                // onValidate(false, ...).
                with(postOrderSubstitutionSelection.value) {
                    if (this) analytics.sendEventProductReplacementAccepted()
                    else analytics.sendEventProductReplacementRefused()
                    onValidate(this, value.withoutReturnableBags)
                }
            }

            is Event.DeliveryServiceNeedFrenchPhoneNumber -> {
                // Bring the phone section into view before showing the error
                indexOfPhoneSection.value?.toInt()?.let {
                    listState.f0(it)
                }
                // The foreign-number analytics event is sent before the snackbar.
                analytics.sendEventForeignPhoneNumber()
                snackbarHostState.showCustomSnackbar(
                    caption = context.getString(R.string.checkout_phone_not_french_code_error_title),
                    message = context.getString(R.string.checkout_phone_not_french_code_error_message),
                    variant = Variant.Error
                )
            }

            is Event.SlotExpired -> {
                snackbarHostState.showCustomSnackbar(
                    variant = Variant.Error,
                    caption = context.getString(R.string.home_store_slot_expired_title),
                    message = context.getString(R.string.home_store_slot_expired_message)
                )
            }

            is Event.PhoneSaveError -> {
                // Uses a generic server error text with an empty caption.
                snackbarHostState.showCustomSnackbar(
                    caption = "",
                    message = context.getString(R.string.general_error_parameters_server_not_responding_03),
                    variant = Variant.Error
                )
            }

        }
    }
}
