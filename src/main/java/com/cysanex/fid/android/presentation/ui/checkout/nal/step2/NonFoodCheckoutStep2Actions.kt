/*
 * Models the user actions of the second non-food checkout step as a sealed hierarchy, so a `when`
 * over it can be exhaustive. Delivery and promo-code actions are grouped under nested sealed
 * interfaces, and the remaining actions implement the root interface directly.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryOption

sealed interface NonFoodCheckoutStep2Actions {
    sealed interface DeliveryNonFood : NonFoodCheckoutStep2Actions {
        /**
         * Carries the full chosen DeliveryOption rather than just an identifier.
         */
        data class OnDeliveryChoiceChanged(val deliveryOption: DeliveryOption) : DeliveryNonFood
        data class OnEditAddressPressed(
            val category: AddressCategory,
            val isEditingAddress: Boolean
        ) : DeliveryNonFood
    }

    sealed interface PromoCodeNonFood : NonFoodCheckoutStep2Actions {
        data class OnValidatePromoCode(val promoCode: String) : PromoCodeNonFood
        /**
         * Payload-free actions are data objects, so each is a single instance matched by type.
         */
        data object OnRemovePromoCode : PromoCodeNonFood
        data object OnAddPromoCodeEvent : PromoCodeNonFood
        data class OnFocusTextField(val index: Int) : PromoCodeNonFood
    }


    /**
     * Pairs the pickup price with its DeliveryCode in one action.
     */
    data class OnAddPickup(
        val externalPickupPrice: Double,
        val deliveryCode: DeliveryCode,
    ) : NonFoodCheckoutStep2Actions

    data object OnCgvClicked : NonFoodCheckoutStep2Actions
    data object OnValidatePayment : NonFoodCheckoutStep2Actions
    data object OnRetry : NonFoodCheckoutStep2Actions
    data object OnBackPressed : NonFoodCheckoutStep2Actions
}
