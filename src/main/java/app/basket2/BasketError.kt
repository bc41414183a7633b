/*
 * Closed set of outcomes a basket operation reports, with Success counted as one of the cases.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.basket.ErrorInOffer

sealed interface BasketError {
    data object NoBasketError : BasketError
    data object NoBasketTypeError : BasketError
    data class OfferError(val errorInOffer: ErrorInOffer) : BasketError
    /**
     * The throwable is nullable, so a failure can be reported with no cause attached.
     */
    data class OtherError(val throwable: Throwable?) : BasketError
    data object Success : BasketError
}
