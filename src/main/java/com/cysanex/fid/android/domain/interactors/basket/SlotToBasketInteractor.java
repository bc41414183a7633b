package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.slot.Slot;

/**
 * Suspending single-argument function that turns a Slot into a Basket through
 * SuspendUnaryFunction.
 */
public interface SlotToBasketInteractor extends SuspendUnaryFunction<Slot, Basket> {
}
