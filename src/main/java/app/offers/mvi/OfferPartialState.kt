/*
 * Defines the four partial updates the offer list reducer consumes: reset, loading, an error with
 * its throwable, and a new offer list.
 */
package app.offers.mvi

import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.shared.base.MviContract

sealed class OfferPartialState : MviContract.MviViewState {
    @Deprecated(
        message = "We should not be able to reset the current state. You should use [MVI.Event] instead.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Calling reset on a partial state raises a deprecation warning and forwards to the inherited
     * reset.
     */
    override fun reset(): MviContract.MviViewState = super.reset()


    object Reset : OfferPartialState()
    object Loading : OfferPartialState()
    data class ErrorEvent(val throwable: Throwable) : OfferPartialState()

    data class OfferList(
        val list: List<OfferModel>
    ) : OfferPartialState()
}
