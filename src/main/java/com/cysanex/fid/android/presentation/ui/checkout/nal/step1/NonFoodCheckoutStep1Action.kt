/*
 * Defines the closed set of events that the first non-food checkout step can emit, grouped into
 * product-card actions, basket actions, standalone screen actions and performance-trace actions.
 * Every level is sealed, so a `when` expression over these actions can be exhaustive without an
 * else branch.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

sealed interface NonFoodCheckoutStep1Action {

    sealed interface ProductCardActionNonFood : NonFoodCheckoutStep1Action {
        /**
         * Carries the new quantity together with the product and its basket reference, so the
         * event alone identifies which basket line to change.
         */
        data class OnQuantityChanged(
            val newQuantity: Int,
            val product: BasketProductConsolidated,
            val basketReference: BasketReference
        ) : NonFoodCheckoutStep1Action.ProductCardActionNonFood

        /**
         * isFood travels with the offer identifier, so whatever handles the click can tell food
         * offers from non-food ones.
         */
        data class OnProductClicked(val offerIdentifier: OfferIdentifier, val isFood: Boolean):NonFoodCheckoutStep1Action.ProductCardActionNonFood
    }

    sealed interface BasketActionNonFood : NonFoodCheckoutStep1Action {
        data object OnBasketValidationClickedNonFood : NonFoodCheckoutStep1Action.BasketActionNonFood
        /**
         * Cancellation and validation are separate objects, so dismissing and confirming a
         * clear-basket request arrive as distinct events.
         */
        data object OnClearBasketCancellationNonFood : NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnClearBasketValidationNonFood : NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnNavigateToFrequentPurchase : NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnClearBasketNonFood : NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnNavigateToLastOrder : NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnBasketWarrantyExtensionClickedNonFood :
            NonFoodCheckoutStep1Action.BasketActionNonFood
        data object OnRetryClicked : NonFoodCheckoutStep1Action.BasketActionNonFood

    }

    data object OnBackPressed : NonFoodCheckoutStep1Action
    data object OnToggleAlcoholChoice : NonFoodCheckoutStep1Action
    data object OnValidationErrorDialogClose : NonFoodCheckoutStep1Action

    sealed interface Performance : NonFoodCheckoutStep1Action {
        /**
         * The start event carries a name and a list size, but StopTrace carries neither, so the
         * stop event itself does not say which trace it ends.
         */
        data class StartTrace(val traceName: String, val listSize: Int) : Performance
        data object StopTrace : Performance
    }

}
