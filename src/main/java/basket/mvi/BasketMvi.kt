/*
 * Declares the basket screen's contract under MviContract: the intents a view sends in, one
 * immutable UiState, one-off BasketEvent values, and a sealed set of failure types. Failures reach
 * the view only wrapped in BasketEvent.Error, so each error the screen must handle is one of the
 * BasketFailure types declared here.
 */
package basket.mvi

import android.os.Bundle
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.models.CategoryLimitDomain
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.MviContract

object BasketMvi {
    sealed class BasketIntent : MviContract.MviIntent {
        /**
         * The bundle is nullable, so handling of LoadProducts must work without any arguments.
         */
        data class LoadProducts(val bundle: Bundle?) : BasketIntent()
        object ResetIntent : BasketIntent()
        data class ShowProductDetails(val offerProductModel: OfferProductModel) :
            BasketIntent()

        data class AddProductToBasket(val offerProductModel: OfferProductModel) :
            BasketIntent()

        /**
         * Quantity defaults to null, which leaves the amount to remove up to whatever handles this
         * intent.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : BasketIntent()

        object RefreshIntent : BasketIntent()
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) :
            BasketIntent()

        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) :
            BasketIntent()
    }

    /**
     * Every field has a default, so UiState() is an empty, not-loading state. A null collection
     * means no value was set, which is distinct from an empty one.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val productsByCategories: Map<String, List<OfferProductModel>>? = null,
        val keywordsWithNoResult: List<String>? = null,
        val errorEvent: Throwable? = null
    ) : MviContract.MviViewState

    /**
     * Sealed, so its implementations are fixed at compile time and a when over
     * BasketEvent.Error.error can be exhaustive without an else branch.
     */
    sealed interface BasketFailure
    sealed interface BasketEvent : MviContract.MviEvent {
        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : BasketEvent

        data class AddAllProductToBasketSuccess(
            val productList: List<OfferProductModel>
        ) : BasketEvent

        data class Error(
            val error: BasketFailure
        ) : BasketEvent

    }

    object BasketUnavailableError : BasketFailure
    object BasketEmptyError : BasketFailure
    data class CategoryLimitationError(
        val categoryLimitDomain: CategoryLimitDomain?
    ) : BasketFailure

    data class BasketMaxQtyError(
        val t: Throwable
    ) : BasketFailure

    data class BasketError(
        val errorType: BasketErrorType
    ) : BasketFailure

    object NoDetailsError : BasketFailure

    data class BasketUpdateError(
        val cause: Throwable?
    ) : BasketFailure

    data class ShoppingListError(
        val cause: Throwable?
    ) : BasketFailure
}
