/*
 * Wraps the small picture list of a missing product, read from the JSON key small.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MissingProductPictures(
    @SerialName("small") val small: List<PictureOrdered>
)
