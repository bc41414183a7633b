/*
 * One error entry whose integer code Gson reads from the code key.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketRestaurantError(@SerializedName("code") val code: Int)
