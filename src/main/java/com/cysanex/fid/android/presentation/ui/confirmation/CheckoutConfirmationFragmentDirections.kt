/*
 * Describes the navigation from the confirmation screen to checkout as a NavDirections value that
 * carries a sub-basket id and a non-food flag. Callers get it from the companion factory, and
 * navigation reads actionId and arguments from it.
 */
package com.cysanex.fid.android.presentation.ui.confirmation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.cysanex.fid.android.R

class CheckoutConfirmationFragmentDirections private constructor() {
  public data class ActionConfirmationFragmentToCheckoutFragment(
    public val subBasketId: String,
    public val isNonFoodBasket: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_confirmationFragment_to_checkoutFragment

    /**
     * Each read builds a new Bundle holding both values under fixed string keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_non_food_basket", this.isNonFoodBasket)
        result.putString("sub_basket_id", this.subBasketId)
        return result
      }
  }

  public companion object {
    /**
     * When isNonFoodBasket is omitted, it is false.
     */
    public fun actionConfirmationFragmentToCheckoutFragment(subBasketId: String,
        isNonFoodBasket: Boolean = false): NavDirections =
        ActionConfirmationFragmentToCheckoutFragment(subBasketId, isNonFoodBasket)
  }
}
