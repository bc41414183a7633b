package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.OfferProductDomain

/**
 * The offers of a list of products, with the prices of a loyalty card holder or not, for a store
 * service when one is given.
 */
interface OfferRepository {
    suspend fun getOfferList(
        offerIds: List<String>,
        hasLoyaltyCard: Boolean,
        localisationId: String? = null,
    ): Result<List<OfferProductDomain>>
}
