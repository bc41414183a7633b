/*
 * Declares a use case that takes a whole Slot rather than just its id and produces a Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.slot.Slot;

public interface UpdateYieldFeesForCurrentBasketUseCase extends UseCaseWithParameter<Slot, Basket> {
}
