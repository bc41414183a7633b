/*
 * Serializable picture entry pairing a path string with an integer order value.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PictureOrdered(
    val path: String, 
    val order: Int
)
