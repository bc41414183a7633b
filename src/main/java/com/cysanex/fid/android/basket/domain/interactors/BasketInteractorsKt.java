/*
 * Turns a Basket into an outcome typed as BasketError. createInteractor only forwards to
 * buildInteractor, which picks the outcome by whether the basket's slot is booked.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.domain.models.basket.extension.BasketSlotKt;

import com.cysanex.fid.android.domain.interactors.basket.BasketError;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess;
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked;
import com.cysanex.fid.android.domain.models.basket.Basket;

public final class BasketInteractorsKt {
  public static final BasketError createInteractor(Basket basket,
      String basketServiceType) {
    return buildInteractor(basket, basketServiceType);
  }

  public static final BasketError buildInteractor(Basket basket,
      String basketServiceType) {
    BasketSlotKt.toSlot(basket.getSlot());
    BasketError interactor;
    // A booked slot gives BookSlotSuccess, carrying the hasPromotedBffOffers result and the
    // basket; otherwise the result is SlotNotBooked(true). A null basket throws
    // NullPointerException at the first getSlot call.
    if(basket.getSlot().isBooked()) {
      interactor = new BookSlotSuccess(basket.hasPromotedBffOffers(), basket);
    } else {
      interactor = new SlotNotBooked(true);
    }

    return interactor;
  }
}
