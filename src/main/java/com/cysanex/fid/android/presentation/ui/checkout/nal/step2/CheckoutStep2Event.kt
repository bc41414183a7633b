/*
 * Lists the user actions on checkout step 2 as a sealed hierarchy, so a `when` over it must cover
 * every case. Delivery and promo-code actions are grouped under nested sealed interfaces, so a
 * handler can route a whole group with one type check.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import app.delivery.options.DeliveryOption

sealed interface CheckoutStep2Event {
    /**
     * The price is a `Double` here, while `toPickupPointsMap` takes a `Float`, so passing it on
     * needs a narrowing conversion.
     */
    data class OnAddPickup(
        val externalPickupPrice: Double,
        val deliveryCode: DeliveryCode
    ) : CheckoutStep2Event

    data object OnCgvClicked : CheckoutStep2Event

    data object OnBackPressed : CheckoutStep2Event

    data object OnValidatePayment : CheckoutStep2Event

    data object OnRetry : CheckoutStep2Event

    sealed interface DeliveryEvent : CheckoutStep2Event {
        /**
         * Carries both addresses, the category and the phone number together, so the handler has
         * the full context without looking up other state.
         */
        data class OnEditAddressPressed(
            val billingAddress: Address,
            val deliveryAddress: Address,
            val category: AddressCategory,
            val phone: String,
            val isEditingAddress: Boolean
        ) : DeliveryEvent
        data class OnDeliveryChoiceChanged(val deliveryOption: DeliveryOption) : DeliveryEvent
    }

    sealed interface PromoCodeEvent : CheckoutStep2Event {
        data object OnAddPromoCodeEvent : PromoCodeEvent
        data class OnValidatePromoCode(val promoCode: String) : PromoCodeEvent
        /**
         * The `index` selects which text field gained focus.
         */
        data class OnFocusTextField(val index: Int) : PromoCodeEvent
        data object OnRemovePromoCode : PromoCodeEvent
    }
}
