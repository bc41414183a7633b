package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One loyalty club (a "prime") of a card: its name, when and through which channel it was joined,
 * and, once left, when and through which channel (an empty unsubscribe date while subscribed).
 */
@Keep
data class ClubsResponse(
    @SerializedName("club_name") val clubName: String = "",
    @SerializedName("subscription_date") val subscriptionDate: String = "",
    @SerializedName("subscription_channel") val subscriptionChannel: String? = null,
    @SerializedName("unsubscribe_date") val unsubscribeDate: String = "",
    @SerializedName("unsubscribe_channel") val unsubscribeChannel: String? = null,
)
