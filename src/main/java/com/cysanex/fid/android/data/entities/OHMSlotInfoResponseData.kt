package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are non-nullable; begin, end and cut-off remain unparsed strings.
 */
@Keep
data class OHMSlotInfoResponseData(@c_2("slot_id") val slotId: String,
                                   @c_2("slot_date_begin") val slotBeginDate: String,
                                   @c_2("slot_date_end") val slotEndDate: String,
                                   @c_2("slot_cut_off") val slotCutOff: String
)
