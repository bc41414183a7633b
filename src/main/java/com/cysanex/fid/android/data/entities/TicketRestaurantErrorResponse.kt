/*
 * The list of error entries that Gson reads from the errors key.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TicketRestaurantErrorResponse(@SerializedName("errors") val errors: List<TicketRestaurantError>)
