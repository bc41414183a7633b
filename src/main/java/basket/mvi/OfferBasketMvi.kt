/*
 * Declares the MVI contract for the offer basket screen: Action intents coming from the view, the
 * UiState it renders, Event values for errors and navigation, and a Command type. Actions, events
 * and the state are data classes or objects, so they compare by value, and a changed UiState can
 * be derived with copy.
 */
package basket.mvi

import android.os.Bundle
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.shared.base.MviContract

object OfferBasketMvi {
    sealed class Action : MviContract.MviIntent {

        /**
         * The bundle is nullable, so whatever handles this action has to cope with missing
         * arguments.
         */
        data class LoadProducts(val bundle: Bundle?) : Action()

        data class AddProductToBasket(val offerProductModel: OfferProductModel) :
            Action()

        /**
         * The quantity defaults to null, which lets callers leave it out; the shown code gives
         * null no further meaning.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : Action()

        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Action()

        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : Action()

        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Action()

        data class ClearMixingProductOverlayStatus(val product: OfferProductModel) : Action()

    }

    /**
     * Every field has a default, so UiState() alone is a valid starting state: not loading, with
     * no lists, no basket type and no error.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val basketBuilderType: BasketBuilderType? = null,
        val departmentList: List<RecommendedProductsByDepartmentModel>? = null,
        val keywordsWithNoResult: List<String>? = null,
        val updateDepartmentList: Boolean = false,
        val errorPage: Throwable? = null,
    ) : MviContract.MviViewState

    sealed interface Event : MviContract.MviEvent {
        data class ErrorEvent(val throwable: Throwable) : Event

        /**
         * The product travels with a flag that chooses between the non-food and the regular
         * product-detail destination.
         */
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : Event
    }

    /**
     * NoCommand is the only Command here, and being an object, every reference to it is the same
     * instance.
     */
    sealed interface Command {
        object NoCommand : Command
    }
}
