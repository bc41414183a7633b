/*
 * Builds the checkout step two list as a function object that runs on a LazyListScope. Each
 * constructor value is stored unchanged and handed to the helper calls and item content objects in
 * invoke. Items are added in a fixed order, and that order is their on-screen order. User actions
 * leave through actioner and onMyPhoneClicked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import app.pickup.PickupPoint
import resource.Resource
import checkout.nonfood.step2.NonFoodCheckoutStep2UiState

class LazyColumnContent(private val hasDigitalCards: Boolean,
                        private val selectableDeliveryModes: List<NonFoodCheckoutStep2UiState.SelectableDeliveryOption>,
                        private val actioner: (CheckoutStep2Event) -> Unit,
                        private val deliveryAddress : Address?,
                        private val isFullDigitalCards: Boolean,
                        private val billingAddress: Address?,
                        private val telephone: String?,
                        private val email: String?,
                        private val isPromoCodeDisplayed: Boolean,
                        private val pickupSelected: PickupPoint?,
                        private val basketAmounts: BasketAmounts?,
                        private val phoneCode: String?,
                        private val onMyPhoneClicked: () -> Unit,
                        private val promoCode: BasketPromotionCode?,
                        private val promoCodeState: Resource<Unit>,
                        private val listState: LazyListState,
                        private val productCount: Int) : LazyListScope.() -> Unit {
    /**
     * Items appear top to bottom in call order. Whatever a helper function adds takes that
     * helper's position between the items added directly here.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        digitalCardsItem(lazyListScope, hasDigitalCards)

        deliveryModesItem(lazyListScope, selectableDeliveryModes, actioner)

        // Keys must be unique within one LazyListScope, so these fixed strings must not clash with
        // any key the helper functions add. With contentType null, all of these items fall into a
        // single reuse group.
        lazyListScope.item(
            key = "Pickup",
            contentType = null,
            content = PickupItemContent(pickupSelected, selectableDeliveryModes, basketAmounts, actioner)
        )

        deliveryAddressItem(lazyListScope, selectableDeliveryModes, deliveryAddress, isFullDigitalCards, actioner, billingAddress, telephone)

        emailItem(lazyListScope, email, hasDigitalCards)

        lazyListScope.item(
            key = "BillingAddress",
            contentType = null,
            content = BillingAddressItemContent(billingAddress, actioner, deliveryAddress, telephone))

        lazyListScope.item(
            key = "TelephoneNumber",
            contentType = null,
            content = TelephoneItemContent(telephone, phoneCode, onMyPhoneClicked))

        // When the flag is false, no item is added at all. The totals then follow the telephone
        // item directly.
        if (isPromoCodeDisplayed) {
            lazyListScope.item(
                key = "PromoCodeComponent",
                contentType = null,
                content = PromoCodeItemContent(promoCode, promoCodeState, hasDigitalCards, actioner, listState))
        }

        lazyListScope.item(
            key = "TotalLoyaltyComponentWrapper",
            contentType = null,
            content = TotalLoyaltyItemContent(basketAmounts, promoCode)
        )

        lazyListScope.item(
            key = "TotalBasketComponent",
            contentType = null,
            content = TotalBasketItemContent(basketAmounts, promoCode, productCount)
        )
    }
}
