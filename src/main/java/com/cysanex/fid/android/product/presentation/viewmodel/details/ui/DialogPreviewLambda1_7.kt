/*
 * A singleton callback taking a list of Gtin and a productId String. Invoke forwards both, in
 * order, to onGtinListChanged, whose body does nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Gtin

internal object DialogPreviewLambda1_7 : Function2<List<Gtin>, String, Unit> {
  override operator fun invoke(
    p1: List<Gtin>,
    p2: String,
  ) = onGtinListChanged(p1, p2)

  fun onGtinListChanged(
    gtins: List<Gtin>,
    productId: String,
  ) {
  }
}
