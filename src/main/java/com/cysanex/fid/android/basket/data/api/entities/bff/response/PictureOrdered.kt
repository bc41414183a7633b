/*
 * Decodes one picture entry as a path and an integer order; nothing here sorts by that order.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PictureOrdered(
    @SerialName("path") val path: String,
    @SerialName("order") val order: Int
)
