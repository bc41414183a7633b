/*
 * Deserializes an offer assortment; a missing periods field becomes null rather than failing
 * decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class BffProductOfferAssortment(
    val periods: List<BffProductOfferAssortmentPeriods>? = null
)
