/*
 * Holds five optional strings that kotlinx.serialization writes under snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers may set any subset of them.
 */
@Serializable
data class LuckyCartBody(
    @SerialName(value = "customer_id")
    val customerId: String? = null,
    @SerialName(value = "page_id")
    val pageId: String? = null,
    @SerialName(value = "banner_id")
    val bannerId: String? = null,
    @SerialName(value = "store")
    val store: String? = null,
    @SerialName(value = "store_type")
    val storeType: String? = null,
)
