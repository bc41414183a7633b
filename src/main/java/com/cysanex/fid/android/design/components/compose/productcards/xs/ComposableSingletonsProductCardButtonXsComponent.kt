/*
 * Four composable lambdas with a RowScope receiver, each rendering ProductCardButtonXsComponent
 * with a different BasketModel value and the same 16 dp padding.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Row preview contents, one per basket state of the button.
internal object ComposableSingletonsProductCardButtonXsComponent {
  /**
   * Declared var, so any caller can replace a block before it is invoked; this one passes InBasket
   * with 0.
   */
  var `productCardButtonXsBlock1`: @Composable RowScope.() -> Unit = {
    ProductCardButtonXsComponent(BasketModel.InBasket(0), Modifier.padding(16.dp))
  }

  /**
   * Same InBasket case as the first block, differing only in the value 5.
   */
  var `productCardButtonXsBlock2`: @Composable RowScope.() -> Unit = {
    ProductCardButtonXsComponent(BasketModel.InBasket(5), Modifier.padding(16.dp))
  }

  /**
   * Passes the existing SubstituteBasket.INSTANCE rather than constructing a new value.
   */
  var `productCardButtonXsBlock3`: @Composable RowScope.() -> Unit = {
    ProductCardButtonXsComponent(BasketModel.SubstituteBasket.INSTANCE, Modifier.padding(16.dp))
  }

  var `productCardButtonXsBlock4`: @Composable RowScope.() -> Unit = {
    ProductCardButtonXsComponent(BasketModel.Loading.INSTANCE, Modifier.padding(16.dp))
  }
}
