/*
 * Turns a request to set a product's quantity into a call on the basket controller, and reports
 * the outcome as a one-off event. A SetProductQuantity intent arrives through processIntent, which
 * asks OfferListAndBasketController to update the product to the new quantity. The Boolean it
 * returns decides which of the two events is emitted. The UI state holds only a basket count that
 * starts at zero, and processIntent never changes it.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuantityBottomSheetViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController
) : BaseMVIViewModel<QuantityBottomSheetViewModel.UIState, QuantityBottomSheetViewModel.Intent>(UIState.INITIAL) {

    sealed interface Intent : MviIntent {
        data class SetProductQuantity(
            val offerProductModel: OfferProductModel, val quantity: Int, val basketType: BasketType
        ) : Intent
    }

    override suspend fun processIntent(intent: QuantityBottomSheetViewModel.Intent) {
        when (intent) {
            is Intent.SetProductQuantity -> {
                val result = offerListAndBasketController.updateProductQuantity(
                    offerProductModel = intent.offerProductModel,
                    newQuantity = intent.quantity
                )
                // A true result from the controller yields QuantitySetSuccess and false yields
                // QuantitySetFailure. The UI state is left untouched in either case.
                if (result) {
                    emitEvent(Event.QuantitySetSuccess)
                } else {
                    emitEvent(Event.QuantitySetFailure)
                }

            }
        }
    }

    data class UIState(val basketCount: Int): MviViewState {
        companion object {
            /**
             * This is the starting state handed to the base class constructor. The count stays at
             * zero until some other code replaces the state.
             */
            val INITIAL = UIState(
                basketCount = 0
            )
        }
    }

    sealed interface Event : MviEvent {
        data object QuantitySetSuccess: Event
        data object QuantitySetFailure: Event
    }
}
