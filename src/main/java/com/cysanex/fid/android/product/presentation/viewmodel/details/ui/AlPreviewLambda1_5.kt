/*
 * A singleton PlpItemData callback whose invoke forwards the item unchanged to onItemClicked,
 * which has an empty body.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import app.plp.model.PlpItemData

internal object AlPreviewLambda1_5 : Function1<PlpItemData, Unit> {
  override operator fun invoke(p1: PlpItemData) {
    return onItemClicked(p1)
  }

  fun onItemClicked(it: PlpItemData) {
  }
}
