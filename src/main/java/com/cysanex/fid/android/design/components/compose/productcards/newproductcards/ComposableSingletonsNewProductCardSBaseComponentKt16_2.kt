/*
 * A shared Int callback object: invoking it discards the value and has no effect.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

/**
 * No-op integer callback.
 */
internal object ComposableSingletonsNewProductCardSBaseComponentKt16_2 :
    Function1<Int,Unit> {
  override fun invoke(it: Int) {
  }
}
