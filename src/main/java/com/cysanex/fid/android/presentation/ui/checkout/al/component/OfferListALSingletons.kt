/*
 * Holds one fixed composable lambda that renders OfferListAL for a sample product whose offers
 * list is emptied. All options are shown, special offers are hidden, and both click callbacks do
 * nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.runtime.Composable
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleProduct

internal object OfferListALSingletons {
  /**
   * BasketProductConsolidated takes these values by position only, so check its constructor order
   * before changing any of them.
   */
  val lambda1: @Composable () -> Unit = {
    OfferListAL(
      data = BasketProductConsolidated(
        sampleProduct().copy(offers = emptyList()), 
        1, 
        10, 
        1, 
        1, 
        false, 
        50.0, 
        10.0, 
        null
      ), 
      showAllOptions = true, 
      showSpecialOffre = false, 
      onClickProductExpand = { _, _, _, _, _ -> }, 
      onClick = {}
    )
  }
}
