/*
 * A singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object DialogPreviewLambda1_8 : Function0<Unit> {
  override operator fun invoke() {
  }
}
