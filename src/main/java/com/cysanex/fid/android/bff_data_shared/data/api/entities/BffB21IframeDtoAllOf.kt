/*
 * Holds iframe fields of a BFF payload, decoded from JSON with kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that lacks any of these snake_case
 * keys still decodes, with that property left null.
 */
@Serializable
public data class BffB21IframeDtoAllOf(
    @SerialName(value = "content_id")
    public val contentId: Int? = null,
    @SerialName(value = "url")
    public val url: String? = null,
    @SerialName(value = "width")
    public val width: Int? = null,
    @SerialName(value = "height")
    public val height: Int? = null,
    @SerialName(value = "loyalty_card_login_enabled")
    public val loyaltyCardLoginEnabled: Boolean? = null,
    @SerialName(value = "url_contextualized")
    public val urlContextualized: BffUrlDto? = null,
)
