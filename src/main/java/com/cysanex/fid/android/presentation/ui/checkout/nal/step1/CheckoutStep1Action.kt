/*
 * Defines every action the checkout step-one screen can emit, grouped under sealed sub-interfaces
 * for products, promo codes, non-food basket operations and traces, plus two top-level actions;
 * because every level is sealed, a when over this type or any group can be exhaustive without an
 * else branch.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * Actions for Checkout Step1 page
 */
sealed interface CheckoutStep1Action {
    
    sealed interface ProductEvent: CheckoutStep1Action {

        /**
         * Carries the same two values as OnQuantityChanged but in reverse declaration order, so
         * positional construction and destructuring differ between the two.
         */
        data class OnNewQuantitySelected(
            val product: BasketProductConsolidated,
            val newQuantity: Int,
        ): ProductEvent

        data class OnDeletePressed(val product: BasketProductConsolidated): ProductEvent

        data class OnProductClicked(
            val offerIdentifier: OfferIdentifier,
            val isFood: Boolean,
        ): ProductEvent

        data class OnQuantityChanged(
            val newQuantity: Int,
            val product: BasketProductConsolidated,
        ) : ProductEvent

        data class OnAtcPressed(
            val currentQuantity: Int,
            val maxQuantity: Int,
            val minQuantity: Int,
            val incrementQuantity: Int,
            val product: BasketProductConsolidated,
        ) : ProductEvent
    }

    sealed interface PromoCodeEvent: CheckoutStep1Action {
        /**
         * Holds the text as given; this type does no trimming or empty check.
         */
        data class OnValidatePromoCodeClicked(val promoCode: String) : PromoCodeEvent
        data object OnDisplayPromoCodeBlockClicked : PromoCodeEvent
        data object OnRemovePromoCodeClicked : PromoCodeEvent
    }

    /**
     * Each member is a data object: one instance each, printed by its name.
     */
    sealed interface NonFoodEvent: CheckoutStep1Action {
        data object OnBasketWarrantyExtensionClickedNonFood : NonFoodEvent
        data object OnClearBasketNonFood : NonFoodEvent
        data object OnClearBasketValidationNonFood : NonFoodEvent
        data object OnClearBasketCancellationNonFood : NonFoodEvent
        data object OnBasketValidationClickedNonFood : NonFoodEvent
        data object OnRetryClicked : NonFoodEvent
    }

    sealed interface TraceEvent: CheckoutStep1Action {
        /**
         * StopTrace takes no name, so it carries no link back to the StartTrace it ends.
         */
        data class StartTrace(val traceName: String, val listSize: Int): TraceEvent
        data object StopTrace : TraceEvent
    }

    data object OnValidationErrorDialogClose: CheckoutStep1Action
    data object OnBackPressed: CheckoutStep1Action
}
