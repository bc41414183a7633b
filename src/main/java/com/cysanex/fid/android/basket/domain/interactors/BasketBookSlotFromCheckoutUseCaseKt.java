/*
 * Turns a Basket into a BookSlotResult according to whether its slot is booked.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess;
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked;
import com.cysanex.fid.android.domain.models.basket.Basket;

public final class BasketBookSlotFromCheckoutUseCaseKt {
  static final BookSlotResult checkMissingProducts(Basket basket) {
    // A booked slot yields BookSlotSuccess with the promoted-offers flag and the basket; any other
    // state yields SlotNotBooked(true).
    return basket.getSlot().isBooked() ? new BookSlotSuccess(basket.hasPromotedBffOffers(), basket) : new SlotNotBooked(true);
  }
}
