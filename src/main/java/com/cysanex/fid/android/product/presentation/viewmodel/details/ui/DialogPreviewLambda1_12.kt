/*
 * A singleton PlpItemData callback whose invoke passes the item unchanged to onItemSelected, which
 * has an empty body.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import app.plp.model.PlpItemData

internal object DialogPreviewLambda1_12 : Function1<PlpItemData, Unit> {
  override operator fun invoke(p1: PlpItemData) {
    return onItemSelected(p1)
  }

  fun onItemSelected(it: PlpItemData) {
  }
}
