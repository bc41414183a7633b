/*
 * Declares the view states, one-off effects and incoming intents of the basket feature as three
 * sealed interfaces, each extending the matching MviContract marker. Because each hierarchy is
 * sealed, a when over State, Effect or Event2 can cover every subtype without an else branch, and
 * a new subtype then has to be handled wherever such a when is exhaustive.
 */
package app.basket.mvi

import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.loyalty.presentation.models.LoyaltyBenefitsModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.domain.models.order.OrderType

object ProductBasketContract {
    sealed interface State : MviContract.MviViewState {
        data class ListPrimeFidState(val data: List<DataPrimeCmsResponse>) : State
        /**
         * Objects without data are singletons, so equality checks on IdleState and EmptyState
         * compare against the one instance.
         */
        object IdleState : State
        object EmptyState : State
        data class ListPrimeFidErrorState(val throwable: Throwable) : State
        /**
         * The default is false, so LoadingState() with no argument means not loading, the opposite
         * of the default in Synchronize.
         */
        data class LoadingState(val isLoading: Boolean = false) : State
        data class OfferListState(val offerList: List<OfferModel>) : State
        data class LoyaltyBenefitsState(val data: Pair<LoyaltyBenefitsModel, Boolean>) : State
        data class BasketAmountState(val basket: Basket) : State
    }

    sealed interface Effect : MviContract.MviEvent {
        data class ShowUpdateQuantity(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int,
            val basketType: BasketType
        ) : Effect

        data class Error(val throwable: Throwable) : Effect
        data class CheckoutStep2(val orderId: String) : Effect
        data class BasketContainAlcoholCheckboxNotChecked(val basketContainAlcoholCheckboxIndex: Int) : Effect
    }

    sealed interface Event2 : MviContract.MviIntent {
        object Refresh : Event2
        object Reload : Event2
        data class NavArgument(val orderType: OrderType?) : Event2
        /**
         * Defaults to true, so Synchronize() without arguments carries isLoading = true.
         */
        data class Synchronize(val isLoading: Boolean = true) : Event2
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Event2
        data class AddProductToShoppingList(val offerProductModel: OfferProductModel) : Event2
        /**
         * quantity defaults to null, so a removal can be sent without a count; the contract leaves
         * what null means to whoever handles the intent.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : Event2

        data class ExpandUnavailableProducts(val isExpanded: Boolean) : Event2
        data class RemoveProductFromShoppingList(val offerProductModel: OfferProductModel) : Event2
        data class UpdateQuantityFromBottomSheet(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int,
        ) : Event2

        data class BasketContainAlcoholCheckedChange(val isChecked: Boolean) : Event2
    }
}
