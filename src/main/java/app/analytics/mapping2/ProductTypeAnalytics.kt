/*
 * Classifies a product for analytics from its available offers and the offer being viewed.
 */
package app.analytics.mapping2

import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Product2

internal fun Product2.productTypeAnalytics(offer : Offer?): ProductTypeAnalytics {
    val listOfAvailableOffers =
        offers
            .filter { offer -> offer.availability == OfferAvailability.AVAILABLE }
    // NAL only when exactly one offer is available and the given offer, which need not be that
    // one, is on the NAL channel.
    val isNALProduct =
        listOfAvailableOffers.size == 1 &&
            offer?.channelType == Offer.ChannelType.HOME_DELIVERY_NAL
    val simpleProductType =
        if (isNALProduct) {
            ProductTypeAnalytics.DELIVERY_NAL
        } else {
            ProductTypeAnalytics.DRIVE_CLCV
        }
    return when {
        listOfAvailableOffers.size <= 1 -> simpleProductType
        !listOfAvailableOffers.any { offer -> offer.channelType == Offer.ChannelType.HOME_DELIVERY_NAL } -> simpleProductType
        // Reached only with two or more available offers, at least one on NAL; for example DRIVE
        // plus NAL gives MULTI.
        listOfAvailableOffers.any { offer -> offer.channelType != listOfAvailableOffers[0].channelType } -> ProductTypeAnalytics.MULTI
        else -> simpleProductType
    }
}
