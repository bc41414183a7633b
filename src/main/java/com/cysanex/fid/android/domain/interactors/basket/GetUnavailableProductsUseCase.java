/*
 * Specializes the generic UseCase contract with a list of BasketUnavailableProducts, with a
 * wildcard allowing lists of subtypes.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts;

import java.util.List;

public interface GetUnavailableProductsUseCase extends UseCase<List<? extends BasketUnavailableProducts>> {
}
