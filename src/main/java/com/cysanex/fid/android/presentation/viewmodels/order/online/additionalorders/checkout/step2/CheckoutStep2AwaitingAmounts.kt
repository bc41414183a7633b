package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import app.fendalix.FendaLixState

/**
 * Only emits FullFendaLix; no amount is checked here.
 */
internal suspend fun CheckoutStep2AdditionalOrderViewModel.runValidateAwaitingAmounts() {
    getEventChannel().send(FendaLixState.FullFendaLix)
}
