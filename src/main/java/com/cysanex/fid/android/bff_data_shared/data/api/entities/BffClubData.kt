package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name and subscription date are non-null with no defaults, so a missing or null value fails
 * decoding; the channels accept null, and the unsubscribe date is null while the club is active.
 */
@Serializable
data class BffClubData(
    @SerialName("club_name")
    val clubName: String,
    @SerialName("subscription_date")
    val subscriptionDate: String,
    @SerialName("subscription_channel")
    val subscriptionChannel: String?,
    @SerialName("unsubscribe_date")
    val unsubscribeDate: String? = null,
    @SerialName("unsubscribe_channel")
    val unsubscribeChannel: String?
)
