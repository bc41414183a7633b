/*
 * A suspend callback that takes one value of any type, even null, and returns at once.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

class CollectWhileResumedLambda : suspend (Any?) -> Unit {
  // Collected values are ignored.
  override suspend fun invoke(p1: Any?) {
  }
}
