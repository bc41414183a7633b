/*
 * Holds a box-scoped composable that calls the add-to-cart overlay with no arguments, so any
 * parameters that component has take their default values.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent

internal object ComposableSingletonsNewProductCardSBaseComponentKt15 {
  val `lambda-22`: @Composable() (BoxScope.() -> Unit) = @Composable 
      {
      AddToCartOverlayComponent()
      }
  
}
