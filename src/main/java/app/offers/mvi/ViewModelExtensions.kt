/*
 * Lets an offer list view model apply a partial state through OfferListUIState.reducer and publish
 * the result, as in vm emitPartialState Loading.
 */
package app.offers.mvi

import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract

infix fun <I : MviContract.MviIntent> BaseMVIViewModel<OfferListUIState, I>.emitPartialState(partialState: OfferPartialState) {
    this.reduceAndPublishState(OfferListUIState.reducer, partialState)
}
