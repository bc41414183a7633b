/*
 * Empty semantics block: invoking it sets no properties on the receiver, leaving the node's
 * semantics unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object CheckoutStep1TotalSemanticsLambda3: Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
  }
}
