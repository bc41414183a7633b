/*
 * Maps a linked-status code, serialized as the strings "0" to "2", onto enum constants.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkedStatusResponse(val value: Int) {
    /**
     * The JSON value is this quoted string, not the integer in value.
     */
    @SerialName("0")
    NOT_LINKED(0x00),

    @SerialName("1")
    LINKED(0x01),

    @SerialName("2")
    UNLINKED(0x02)
}
