/*
 * Sealed set of card-payment outcomes: a `when` that lists every case must handle all four, and
 * only EpayCardError carries data.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.event

import com.cysanex.fid.android.domain.models.EpayError

sealed interface EpayEvent {
    data class EpayCardError(val error: EpayError) : EpayEvent
    object EpayCardSucess : EpayEvent
    object EpayPaymentError : EpayEvent
    object EpayAmountAcknowledged : EpayEvent
}
