/*
 * Declares the MVI contract for a screen built around offer products: Intent values carry user
 * actions into the screen's logic, State values describe what the view renders, and Effect values
 * are events such as navigation, errors and bottom-sheet requests. All three are sealed, so a when
 * over any of them can be exhaustive without an else branch, and a new member makes every such
 * when handle it.
 */
package app.basket.mvi

import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.domain.models.OrderType

object OfferContract2 {

    sealed interface Effect : MviContract.MviEvent {
        object Done : Effect
        object Finish : Effect
        /**
         * Effect.Retry and Intent.Retry are distinct types, so matching on one never catches the
         * other.
         */
        object Retry : Effect
        /**
         * The throwable may be null, so code reading it must handle a missing cause.
         */
        data class Error(val throwable: Throwable?) : Effect
        object Close : Effect
        data class ShowUpdateQuantity(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int,
            val basketType: BasketType
        ) : Effect

        data class ShowListByDepartment(val department: RecommendedProductsByDepartmentModel) :
            Effect

        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : Effect
        /**
         * orderType defaults to null, so NavigateToBasketAdditionalOrder() needs no argument.
         */
        data class NavigateToBasketAdditionalOrder(
            val orderType: OrderType? = null
        ) : Effect
    }

    sealed interface Intent : MviContract.MviIntent {
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent
        /**
         * A null quantity leaves the amount to remove to whoever handles the intent.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : Intent

        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Intent
        object Refresh : Intent

        object Dismiss : Intent
        /**
         * Load() asks for loading; passing false is the only way to signal the opposite.
         */
        data class Load(val loading: Boolean = true) : Intent
        object Retry : Intent
        data class UpdateBasketType(val basketType: BasketType) : Intent
        object Back : Intent
        data class UpdateQuantityFromBottomSheet(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int
        ) : Intent

        data class NavigateToListByDepartment(val department: RecommendedProductsByDepartmentModel) :
            Intent

        data class ClearMixingProductOverlayStatus(val product: OfferProductModel) : Intent

        data class ExpiredAdditionalOrder(val state: CustomCountDownTimer.CountDownState) : Intent
    }

    sealed interface State : MviContract.MviViewState {
        object Idle : State
        /**
         * Defaults to false, while Intent.Load defaults to true, so code mapping one to the other
         * cannot rely on the defaults.
         */
        data class Loading(val isLoading: Boolean = false) : State
        object Empty : State
        /**
         * Only the department list may be null, while the offer list is always present, possibly
         * empty; updateDepartmentList stays false unless set.
         */
        data class OfferListState(
            val departmentList: List<RecommendedProductsByDepartmentModel>?,
            val offerList: List<OfferProductModel>,
            val updateDepartmentList:Boolean = false,
        ) : State

        data class BasketContainsAtLeastOneProduct(
            val isBasketContainsAtLeastOneProduct : Boolean
        ) : State
    }

}
