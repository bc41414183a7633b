/*
 * Holds an order's delivery or pickup slot, read by Gson from the slot_info object.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All four values stay unparsed strings, and a missing key still yields null.
 */
@Keep
data class OHMSlotInfoResponseData(@SerializedName("slot_id") val slotId: String,
                                   @SerializedName("slot_date_begin") val slotBeginDate: String,
                                   @SerializedName("slot_date_end") val slotEndDate: String,
                                   @SerializedName("slot_cut_off") val slotCutOff: String
)
