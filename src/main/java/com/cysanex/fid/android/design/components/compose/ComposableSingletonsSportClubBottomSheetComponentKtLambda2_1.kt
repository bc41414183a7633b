/*
 * Singleton function object with no arguments whose invoke does nothing.
 */
package com.cysanex.fid.android.design.components.compose

internal object ComposableSingletonsSportClubBottomSheetComponentKtLambda2_1 : Function0<Unit> {
  override fun invoke() {
  }
}
