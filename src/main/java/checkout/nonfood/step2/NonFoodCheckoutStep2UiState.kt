/*
 * Holds the state of the second non-food checkout step and folds three of its resources into one
 * status, so the screen can show a single loading, error or content state. Every resource starts
 * Idle and every flag false.
 */
package checkout.nonfood.step2

import app.delivery.options.DeliveryOption
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import resource.Resource
import resource.getFirstError

data class NonFoodCheckoutStep2UiState(
    val selectableDeliveryModes: Resource<List<SelectableDeliveryOption>> = Resource.Idle,
    val userInfo: Resource<UserInfoState> = Resource.Idle,
    val validatePromoCode: Resource<Unit> = Resource.Idle,
    val totalBasket: Resource<TotalBasket> = Resource.Idle,
    val isValidatingBasket: Boolean = false,
    val isValidatePaymentEnabled: Boolean = false,
    val isPromoCodeDisplayed: Boolean = false,
    val hasDigitalCards: Boolean = false,
    val isFullDigitalCards: Boolean = false,
) {

    /**
     * Only these three feed aggregateState, so validatePromoCode and the flags never change it.
     * The list is built once per instance, and this holds because every property is a val.
     */
    val dataStates: List<Resource<Any>> = listOf(
        selectableDeliveryModes,
        userInfo,
        totalBasket
    )

    val aggregateState: Resource<Unit>
        get() = run {
            when {
                // Branch order sets priority: an Error outranks Loading, so Success, Loading,
                // Error gives Error, while Success, Idle, Success falls through to Idle.
                dataStates.all { it is Resource.Success } -> Resource.Success(Unit)
                dataStates.any { it is Resource.Loading } && dataStates.none { it is Resource.Error } -> Resource.Loading
                dataStates.any { it is Resource.Error } -> Resource.Error(dataStates.getFirstError())
                else -> Resource.Idle
            }
        }

    data class SelectableDeliveryOption(
        val deliveryOption: DeliveryOption,
        val isSelected: Boolean
    )

    data class TotalBasket(
        val basketAmounts: BasketAmounts,
        val promoCode: BasketPromotionCode?,
        val productCount: Int
    )

    data class UserInfoState(
        val deliveryAddress: Address,
        val billingAddress: Address,
        val phone: String,
        val phoneCode: String,
        val isPhoneVerified: Boolean,
        val email: String
    )
}
