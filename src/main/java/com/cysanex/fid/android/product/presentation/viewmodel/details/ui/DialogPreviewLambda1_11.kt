package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Gtin

internal object DialogPreviewLambda1_11 : Function2<Gtin, Int, Unit> {
  override operator fun invoke(p1: Gtin, p2: Int) {
    // Passes on only the Gtin's value, so other Gtin fields never reach onGtinSelected.
    return onGtinSelected(p1.value, p2)
  }

  fun onGtinSelected(gtin: String, index: Int) {
  }
}
