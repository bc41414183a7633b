/*
 * Specializes UseCaseWithParameter to take a Gtin and return a boxed Integer count.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.product.Gtin;

public interface GetOfferCountInBasketUseCase extends UseCaseWithParameter<Gtin, Integer> {
}
