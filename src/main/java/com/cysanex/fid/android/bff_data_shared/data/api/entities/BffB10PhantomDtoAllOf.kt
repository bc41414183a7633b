/*
 * Serializable DTO holding an optional string "id" and an integer "content_id", each left null
 * when its key is missing from the JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffB10PhantomDtoAllOf (

    @SerialName("id")
    val id: String? = null,
    @SerialName("content_id")
    val contentId: Int? = null
)
