/*
 * Orders products so that those whose first offer is AVAILABLE come before all others.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import kotlin.comparisons.compareValues

class AvailabilityComparator : Comparator<ProductPlp> {
    /**
     * The operands are swapped because false sorts before true, and a product with no offers
     * counts as unavailable.
     */
    override fun compare(o1: ProductPlp, o2: ProductPlp): Int = compareValues(
        o2.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE,
        o1.offers.firstOrNull()?.availability == OfferAvailability.AVAILABLE
    )
}
