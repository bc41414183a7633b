/*
 * Defines a kotlinx.serialization request body of store services and GTINs, plus optional paging,
 * text, sort, filter and availability-slot fields that default to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only storeServices and availabilitySlot get snake_case JSON keys; other properties keep their
 * Kotlin names.
 */
@Serializable
data class PlpBody(
    @SerialName("store_services") val storeServices: List<String>,
    val gtins: List<String>,
    val size: Int? = null,
    @SerialName("availability_slot") val availabilitySlot: String? = null,
    val page: Int? = null,
    val text: String? = null,
    val sort: List<String>? = null,
    val filter: List<String>? = null
)
