/*
 * Applies an e-pay burn amount to the additional-order checkout: a burn covering the remaining
 * amount is capped to it and the payment is validated with the e-pay method; a smaller burn is
 * kept, payment methods are recalculated with the validated loyalty amount while the e-pay method
 * shows loading, and an acknowledgement event is sent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.event.EpayEvent
import com.cysanex.fid.android.shared.type.getOrNull
import com.cysanex.fid.android.shared_core.extension.getAmountInCents

internal suspend fun CheckoutStep2AdditionalOrderViewModel.processEpayBurn(epayBurn: EpayBurn) {
    // Example: a 5000-cent burn with 3000 cents remaining is stored as 3000 before validation.
    if (epayBurn.burnAmountInCents >= _remainingAmountToPayInCents.value) {
        lastEpayBurn = epayBurn.copy(burnAmountInCents = _remainingAmountToPayInCents.value)
        onValidatePayment(PaymentMethodType.CARREFOUR_EPAY)
    } else {
        lastEpayBurn = epayBurn.takeIf { it.burnAmountInCents != 0L }
        val loyaltyAmount = getAmountInCents(_loyaltyState.value.getOrNull()?.amountValidated ?: 0.0)
                    ?: 0L

        _basketState.value.getOrNull()
            ?.run {
                setPaymentMethodLoading(PaymentMethodType.CARREFOUR_EPAY, true)
                updatePaymentMethods(
                    this,
                    loyaltyAmount
                )
                setPaymentMethodLoading(PaymentMethodType.CARREFOUR_EPAY, false)
            }
                ?: return

        _epayEvents.send(
            EpayEvent.EpayAmountAcknowledged
        )
    }
}
