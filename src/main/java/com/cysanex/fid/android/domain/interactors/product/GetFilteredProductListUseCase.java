/*
 * Non-suspending function that takes a map from OfferDiscount to product lists plus a second
 * product list, and returns a list of BasketProductConsolidated.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated;
import com.cysanex.fid.android.domain.models.offer.OfferDiscount;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public interface GetFilteredProductListUseCase extends Function2<Map<OfferDiscount, ? extends List<? extends BasketProductConsolidated>>, List<? extends BasketProductConsolidated>, List<? extends BasketProductConsolidated>> {
}
