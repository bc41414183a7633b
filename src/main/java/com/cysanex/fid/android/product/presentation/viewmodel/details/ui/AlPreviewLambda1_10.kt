/*
 * A singleton function taking a nullable String, null included, and ignoring it.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

internal object AlPreviewLambda1_10 : Function1<String?, Unit> {
  override operator fun invoke(p1: String?) {
  }
}
