/*
 * A singleton callback taking a Product2 and a Boolean flag. Invoke passes both unchanged to
 * onProductChanged, which has an empty body.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Product2

internal object AlPreviewLambda1_3 : Function2<Product2, Boolean, Unit> {
  override operator fun invoke(p1: Product2, p2: Boolean) = onProductChanged(p1, p2)

  fun onProductChanged(
    product: Product2,
    isToggleChanged: Boolean,
  ) {
  }
}
