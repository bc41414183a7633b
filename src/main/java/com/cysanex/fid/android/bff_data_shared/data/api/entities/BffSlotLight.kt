/*
 * Holds a slot's `date_begin`, `date_end` and `id` as raw strings; each is null when the JSON
 * omits it.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSlotLight(
    @SerialName("date_begin")
    val dateBegin: String? = null,
    @SerialName("date_end")
    val dateEnd: String? = null,
    val id: String? = null
)
