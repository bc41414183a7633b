package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3

import app.payment.state.PaymentState

/**
 * Suspends until uiEventChannel accepts FullFendaLix, so the caller waits if the channel is
 * full.
 */
suspend fun sendFullFendaLix(model: NonFoodCheckoutStep3ViewModel) {
    model.uiEventChannel.send(PaymentState.FullFendaLix)
}
