/*
 * Serializable wrapper holding only a list of small pictures, each with a path and an order value.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MissingProductPictures(
    val small: List<PictureOrdered>
)
