/*
 * Wraps the JSON `slot_express` object; when that key is missing or null, `slotExpress` stays
 * null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSlotExpress(
    @SerialName("slot_express")
    val slotExpress: BffSlotLight? = null
)
