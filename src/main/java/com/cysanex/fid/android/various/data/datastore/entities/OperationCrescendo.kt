/*
 * Describes one promotional operation as decoded by kotlinx.serialization; every field is nullable
 * with a null default, so missing keys leave nulls instead of failing decoding.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their Kotlin names as keys, so renaming them changes the
 * expected input.
 */
@Serializable
data class OperationCrescendo(
    val formats: List<String>? = null,
    val services: List<String>? = null,

    @SerialName("begin_date")
    val beginDate: String? = null,

    @SerialName("end_date")
    val endDate: String? = null,

    val eans: List<String>? = null,

    @SerialName("libelle_force")
    val labelForced: String? = null,

    @SerialName("promotion_label")
    val discountLabel: String? = null,

    @SerialName("promotion_description")
    val discountDescription: List<String>? = null,

    @SerialName("query_id")
    val queryId: String? = null
)
