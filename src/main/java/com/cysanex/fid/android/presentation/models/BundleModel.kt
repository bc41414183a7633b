/*
 * Groups consolidated basket products with one offer discount; both values are required.
 */
package com.cysanex.fid.android.presentation.models

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.offer.OfferDiscount

data class BundleModel(val offers: List<BasketProductConsolidated>, val discount: OfferDiscount)
