/*
 * Specializes UseCase with a map from BasketUnavailableProducts to lists of
 * BasketProductConsolidated as its type argument, and adds no members.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated;
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts;

import java.util.List;
import java.util.Map;

public interface ProductGetUnavailableSubstitutionProductsUseCase extends UseCase<Map<BasketUnavailableProducts, ? extends List<? extends BasketProductConsolidated>>> {
}
