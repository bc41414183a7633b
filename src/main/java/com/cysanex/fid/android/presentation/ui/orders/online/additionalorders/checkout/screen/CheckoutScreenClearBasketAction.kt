/*
 * Adapts the supplied callback to a no-argument function; invoking it calls that callback once,
 * through clearBasket.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

private class CheckoutScreenClearBasketAction(
  private val onClearBasketClicked: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    clearBasket()
  }

  private fun clearBasket() {
    onClearBasketClicked()
  }
}
