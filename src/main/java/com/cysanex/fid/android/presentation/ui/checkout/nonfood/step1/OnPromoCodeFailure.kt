/*
 * Signals a promo code failure as a NonFoodCheckoutEvent, carrying the code string.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

data class OnPromoCodeFailure(val promoCode: String) : NonFoodCheckoutEvent
