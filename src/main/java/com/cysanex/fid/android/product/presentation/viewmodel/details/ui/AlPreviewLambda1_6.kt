/*
 * A singleton zero-argument function whose invoke performs no work and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object AlPreviewLambda1_6 : Function0<Unit> {
  override operator fun invoke() {
  }
}
