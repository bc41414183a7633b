package com.cysanex.fid.android.presentation.models.extension

import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * The basket discount's type as the promotion type the basket sections show; both enums name the same types.
 */
fun OfferDiscount.toPromoType(): PromoType = PromoType.valueOf(type.name)
