/*
 * Declares a use case with no parameters that yields a Basket under the common UseCase contract.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.Basket;

public interface RetrieveBasketFromCacheUseCase extends UseCase<Basket> {
}
