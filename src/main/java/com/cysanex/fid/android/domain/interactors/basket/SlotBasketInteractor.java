package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.slot.SlotId;

/**
 * Suspending single-argument function that takes a SlotId and produces a Basket.
 */
public interface SlotBasketInteractor extends SuspendUnaryFunction<SlotId, Basket> {
}
