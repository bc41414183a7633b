/*
 * A singleton zero-argument function whose invoke has no effect and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object DialogPreviewLambda1_9 : Function0<Unit> {
  override operator fun invoke() {
  }
}
