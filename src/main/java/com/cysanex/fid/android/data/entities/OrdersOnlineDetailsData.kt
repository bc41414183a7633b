/*
 * Gson envelope that unwraps the top-level data key into the online order details model.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrdersOnlineDetailsData(
    @SerializedName("data")
    val data: OrderOnlineDetailsResponseData
)
