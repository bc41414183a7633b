/*
 * Campaign record decoded from JSON, with snake_case keys mapped by SerialName.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent id or URL decode to empty strings; the max gain has no default, so its key must be
 * present.
 */
@Serializable
data class BffChallengeFidCurrentCampain(
    @SerialName("campaign_id")
    val campaignId: String = "",
    @SerialName("bff_campaign_external_url")
    val bffCampaignExternalUrl: String = "",
    @SerialName("bff_max_gain_per_customer")
    val bffMaxGainPerCustomer: BffAmount
)
