package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.event.CheckoutStep2AdditionalOrderEvents

/**
 * Only sends the FullFendaLix event and changes no payment state here.
 */
internal suspend fun CheckoutStep2AdditionalOrderViewModel.validateFullFendaLix() {
    _events.send(CheckoutStep2AdditionalOrderEvents.FullFendaLix)
}
