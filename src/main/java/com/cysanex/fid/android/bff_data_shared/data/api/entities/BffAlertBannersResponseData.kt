/*
 * Describes one alert banner decoded with kotlinx.serialization, and every field defaults to null
 * when its key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffAlertBannersResponseData(
    @SerialName("template_id")
    val templateId: String? = null,
    @SerialName("content_id")
    val contentId: String? = null,
    val id: String? = null,
    val design: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cta: BffMobileAlertCta? = null,
)
