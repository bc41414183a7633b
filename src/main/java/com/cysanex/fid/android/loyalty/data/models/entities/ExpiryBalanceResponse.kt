package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Points of the balance that expire on the given date.
 */
@Keep
data class ExpiryBalanceResponse(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("balance")
    val balance: Double = 0.0,
) : Serializable
