/*
 * Declares a use case with no parameters that produces a Basket through the shared UseCase
 * contract.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.Basket;

public interface RemovePromotionFromCurrentBasketUseCase extends UseCase<Basket> {
}
