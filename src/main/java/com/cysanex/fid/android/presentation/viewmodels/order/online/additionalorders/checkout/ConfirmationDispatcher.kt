/*
 * Forwards a confirmation flag to the confirmation view model as a Dispatch action.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutConfirmationViewModel.Action

class ConfirmationDispatcher(
    private val model: CheckoutConfirmationViewModel
) : Function1<Boolean, Unit> {

    /**
     * Lets the dispatcher be passed wherever a (Boolean) -> Unit is expected; calling it or
     * dispatchConfirmation sends the same action.
     */
    override operator fun invoke(confirmed: Boolean) =
        dispatchConfirmation(confirmed)

    fun dispatchConfirmation(confirmed: Boolean) {
        model.sendAction(Action.Dispatch(confirmed))
    }
}
