/*
 * Holds a mobile alert's call-to-action decoded from JSON; every field defaults to null, so absent
 * keys still decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffMobileAlertCta(
    val uri: String? = null,
    @SerialName("link_type")
    val linkType: String? = null,
    val title: String? = null,
)
