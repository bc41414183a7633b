/*
 * A singleton (Int) -> Unit callback that discards every quantity it receives.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

internal object BasketAddToCartQuantityChanged4 : (Int) -> Unit {
  override fun invoke(quantity: Int) {}
}
