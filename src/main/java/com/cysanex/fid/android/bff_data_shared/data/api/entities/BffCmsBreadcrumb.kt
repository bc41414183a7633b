/*
 * Holds a breadcrumb entry's label and link as decoded by kotlinx-serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when missing from the payload.
 */
@Serializable
data class BffCmsBreadcrumb(

    @SerialName("label")
    val label: String? = null,

    @SerialName("link")
    val link: String? = null,
)
