/*
 * Lists the states of a card payment: idle, success, cancelled, or an error carrying an EpayError.
 */
package payment.state

import com.cysanex.fid.android.domain.models.EpayError

sealed interface EpayState {
    object EpayIdle : EpayState
    object EpayCardSuccess : EpayState
    object EpayCardCancelled : EpayState
    data class EpayCardError(val error: EpayError) : EpayState
}
