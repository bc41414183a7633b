/*
 * Serializable CMS block entry read from JSON; every field is nullable and becomes null when its
 * key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only templateId is renamed, reading the JSON key template_id.
 */
@Serializable
data class BffBlockCmsResponse(
    @SerialName("template_id")
    var templateId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var weight: Int? = null
)
