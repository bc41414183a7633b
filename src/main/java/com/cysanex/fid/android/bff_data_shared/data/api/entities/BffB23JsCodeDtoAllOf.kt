package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The null default lets JSON without "code" decode instead of failing.
 */
@Serializable
/**
 * Object carrying JS code
 * @param code JS code
 */
data class BffB23JsCodeDtoAllOf(
    /* JS code */
    val code: String? = null,
)
