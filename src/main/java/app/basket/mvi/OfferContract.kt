/*
 * Declares the messages passed along the offer screens: view states to render, one-off events, and
 * actions sent in. Each group is a sealed interface over its MviContract base, so a when over it
 * can list every case.
 */
package app.basket.mvi

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.MviContract

/** Defines the contract of the offer screens passed through the MVI
 * @see MviContract
 * @see MviContract.MviViewState
 * @see MviContract.MviEvent
 * @see MviContract.MviIntent
 */
object OfferContract {

    /**
     * A screen shows one of three states: Idle, a Loading flag, or the offer list.
     */
    sealed interface OfferState : MviContract.MviViewState {

        object Idle : OfferState
        data class Loading(val isLoading: Boolean) : OfferState

        /**
         * The list is nullable, so null and an empty list are separate values that a renderer must
         * both handle.
         */
        data class OfferListUIState(
            val offerList: List<OfferModel>?
        ) : OfferState
    }

    sealed interface OfferEvent : MviContract.MviEvent {
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : OfferEvent

        /**
         * Carries the basket type together with the starting quantity for the quantity update.
         */
        data class ShowUpdateQuantity(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int,
            val basketType: BasketType
        ) : OfferEvent

        data class ErrorEvent(val throwable: Throwable) : OfferEvent
    }

    sealed interface OfferAction : MviContract.MviIntent {
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : OfferAction
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : OfferAction
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : OfferAction
        /**
         * The quantity defaults to null, so callers may omit it.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : OfferAction

        data class ShowProductDetails(val offerProductModel: OfferProductModel) : OfferAction

        data class UpdateQuantityFromBottomSheet(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int
        ) : OfferAction

        /** Use this action to load a list of OfferProductModel */
        data class LoadProductList(val list: List<OfferProductModel>) : OfferAction
        /**
         * The flag defaults to true, so Synchronize() with no argument asks for loading.
         */
        data class Synchronize(val withLoading: Boolean = true) : OfferAction
    }
}
