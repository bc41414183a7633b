package availability

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * A product page's reading of an offer's availability: an offer that can be bought now is available; the
 * offer has no "soon available" state, so every other one is unavailable.
 */
fun Offer.availabilityOf(): OfferAvailability =
    if (isPurchasable) OfferAvailability.Available else OfferAvailability.Unavailable
