/*
 * Groups the types of one MVI contract: an immutable view state, the input set `ProductListEvent`
 * (which implements `MviIntent`) and the one-off output set `ProductListEffect` (which implements
 * `MviEvent`).
 */
package basket.mvi

import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.PageModel
import com.cysanex.fid.android.presentation.models.ProductListResultModel
import com.cysanex.fid.android.presentation.models.ProductListSettingsModel
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import com.cysanex.fid.android.shared.domain.models.order.OrderType

object ProductListContract {

    /**
     * Every field has a default, so `UiState()` is a state with no list or page, nothing loading,
     * no next page and no applied facets. Being `internal`, it is visible only inside its module,
     * unlike the public event and effect types.
     */
    internal data class UiState(
        val basketContainsAtLeastOneProduct: Boolean = false,
        val appliedFacetCount: Int = 0,
        val isLoading: Boolean = false,
        val hasNextPage: Boolean = false,
        val pageModel: PageModel? = null,
        val productList: List<OfferProductModel>? = null,
    ) : MviViewState

    /**
     * Sealed, so a `when` over these intents can be exhaustive. The object cases carry no data.
     */
    sealed interface ProductListEvent : MviIntent {
        object Refresh : ProductListEvent
        object Retry : ProductListEvent
        object LoadNextPage : ProductListEvent
        data class UpdateQuantityFromBottomSheet(val offerProductModel: OfferProductModel, val initialSelectedQuantity: Int) : ProductListEvent
        data class ExpiredAdditionalOrder(val state: CustomCountDownTimer.CountDownState) : ProductListEvent
        data class UpdateBasketType(val basketType: BasketType) : ProductListEvent
        data class ShowProductDetails(val offerProductModel: OfferProductModel) : ProductListEvent
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : ProductListEvent
        /**
         * `quantity` defaults to null when the caller gives none.
         */
        data class RemoveProductFromBasket(val offerProductModel: OfferProductModel, val quantity: Int? = null) : ProductListEvent
        /**
         * `searchTerms` may be null.
         */
        data class Search(val searchTerms: String?) : ProductListEvent
        data class ClearMixingProductOverlayStatus(val product: OfferProductModel) : ProductListEvent
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : ProductListEvent
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : ProductListEvent
        object Reload : ProductListEvent
        /**
         * A plain class, not a data class, so two instances holding equal settings are not equal
         * and have no generated `toString`.
         */
        class ApplyFilters(val settings: ProductListSettingsModel) : ProductListEvent
    }

    /**
     * Sealed like the events, so effect handling can also be exhaustive.
     */
    sealed interface ProductListEffect : MviEvent {
        data class OpenFiltersDialog(val settings: ProductListSettingsModel) : ProductListEffect
        /**
         * Only `throwable` is required; `settings` and `productList` may be null.
         */
        data class Error(
            val throwable: Throwable,
            val settings: ProductListSettingsModel?,
            val productList: ProductListResultModel?
        ) : ProductListEffect
        data class UpdateProductQuantity(val offerProductModel: OfferProductModel, val initialSelectedQuantity: Int, val basketType: BasketType) : ProductListEffect
        data class NavigateToPdp(val offerProductModel: OfferProductModel, val navigateToNonFoodPdp: Boolean) : ProductListEffect
        /**
         * `orderType` defaults to null.
         */
        data class NavigateToBasketAdditionalOrder(val orderType: OrderType? = null) : ProductListEffect
        object Dismiss : ProductListEffect
    }
}
