package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * un composant pour lier un bloc b12 ou ddm
 */
@Serializable
data class BffB12HighlightDtoAllOf(

    @SerialName(value = "title") val `title`: kotlin.String? = null,

    @SerialName(value = "title_align") val titleAlign: kotlin.String? = null,

    @SerialName(value = "format") val format: kotlin.String? = null,

    @SerialName(value = "display_mode") val displayMode: kotlin.String? = null,

    @SerialName(value = "cta") val cta: BffUrlDto? = null,

    @SerialName(value = "id_ddm") val idDdm: kotlin.String? = null,

    @SerialName(value = "shop_url") val shopUrl: BffUrlDto? = null
)
