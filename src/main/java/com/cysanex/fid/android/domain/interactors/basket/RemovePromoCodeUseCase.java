/*
 * Declares a use case that takes a promo code String and produces a Basket through
 * UseCaseWithParameter.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.basket.Basket;

public interface RemovePromoCodeUseCase extends UseCaseWithParameter<String, Basket> {
}
