/*
 * Holds whether a phone exists, decoded from the JSON key "phone_exist".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffCheckPhoneData(
    @SerialName("phone_exist")
    val phoneExist : Boolean
)
