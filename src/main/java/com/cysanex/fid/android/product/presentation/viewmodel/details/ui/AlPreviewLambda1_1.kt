/*
 * A singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object AlPreviewLambda1_1 : Function0<Unit> {
  override operator fun invoke() {
  }
}
