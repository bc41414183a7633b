package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.coupons.sharedui.getFirstOffer
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import extensions.availability
import kotlin.comparisons.compareValues

/**
 * compareValues puts false before true. Comparing o2 first therefore orders available products
 * first, and the stable sort keeps the order within each group.
 */
class AvailabilityComparator : Comparator<ProductPlp> {
    override fun compare(o1: ProductPlp, o2: ProductPlp): Int = compareValues(
        o2.getFirstOffer()?.availability() == OfferAvailability.Available,
        o1.getFirstOffer()?.availability() == OfferAvailability.Available
    )
}
