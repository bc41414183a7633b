/*
 * Declares a use case that takes a SlotId and produces a Basket under the UseCaseWithParameter
 * contract.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.Basket;
import com.cysanex.fid.android.domain.models.slot.SlotId;

public interface UnBookSlotForCurrentBasketUseCase extends UseCaseWithParameter<SlotId, Basket> {
}
