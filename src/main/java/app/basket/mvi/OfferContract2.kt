package app.basket.mvi

import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.domain.models.OrderType

/**
 * Each sealed interface lets a when over effects, intents or states be exhaustive without an else
 * branch.
 */
object OfferContract2 {

    sealed interface Effect2 : MviContract.MviEvent {
        object Done : Effect2
        object Finish : Effect2
        object Retry : Effect2
        /**
         * throwable is nullable, so an Error effect can be sent without a cause.
         */
        data class Error(val throwable: Throwable?) : Effect2
        object Close : Effect2
        data class ShowUpdateQuantity(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int,
            val basketType: BasketType
        ) : Effect2

        data class ShowListByDepartment(val department: RecommendedProductsByDepartmentModel) :
            Effect2

        data class NavigateToPdp(
            val offerProductModel: OfferProductModel,
            val navigateToNonFoodPdp: Boolean
        ) : Effect2
        /**
         * orderType defaults to null, so this effect can be sent with no order type.
         */
        data class NavigateToBasketAdditionalOrder(
            val orderType: OrderType? = null
        ) : Effect2
    }

    sealed interface Intent2 : MviContract.MviIntent {
        data class AddProductToBasket(val offerProductModel: OfferProductModel) : Intent2
        /**
         * quantity defaults to null, so a removal can be requested without giving an amount.
         */
        data class RemoveProductFromBasket(
            val offerProductModel: OfferProductModel,
            val quantity: Int? = null
        ) : Intent2

        data class ShowProductDetails(val offerProductModel: OfferProductModel) : Intent2
        object Refresh : Intent2

        object Dismiss : Intent2
        data class Load(val loading: Boolean = true) : Intent2
        object Retry : Intent2
        data class UpdateBasketType(val basketType: BasketType) : Intent2
        object Back : Intent2
        data class UpdateQuantityFromBottomSheet(
            val offerProductModel: OfferProductModel,
            val initialSelectedQuantity: Int
        ) : Intent2

        data class NavigateToListByDepartment(val department: RecommendedProductsByDepartmentModel) :
            Intent2

        data class ClearMixingProductOverlayStatus(val product: OfferProductModel) : Intent2

        data class ExpiredAdditionalOrder(val state: CustomCountDownTimer.CountDownState) : Intent2
    }

    sealed interface State : MviContract.MviViewState {
        object Idle : State
        /**
         * Defaults to false, while Intent2.Load defaults to true, so code mapping one to the other
         * cannot rely on the defaults.
         */
        data class Loading(val isLoading: Boolean = false) : State
        object Empty : State
        /**
         * departmentList may be null but offerList may not; updateDepartmentList defaults to
         * false.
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
