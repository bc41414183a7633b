/*
 * Looks up an offer's channel types by GTIN, wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.offer.Offer

interface GetProductChannelTypesUseCase {
    suspend fun getProductChannelTypesByGtin(gtin: String): Result<List<Offer.ChannelType>>
}
