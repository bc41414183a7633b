/*
 * Takes an OfferIdentifier and a Boolean, the same types as onOfferApplied, and ignores both of
 * them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

class CheckoutStep1ScreenBLambda8Inner13 : Function2<OfferIdentifier, Boolean, Unit> {
  public override fun invoke(p1: OfferIdentifier, p2: Boolean) {
  }
}
