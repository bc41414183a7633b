/*
 * Carries one customer review comment decoded with kotlinx.serialization, mapping snake_case JSON
 * keys onto properties; every field is nullable, so JSON null values decode without error.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both dates stay raw strings that are never parsed here, and the rate decodes as a Double.
 */
@Serializable
data class BffCustomerReviewComment(
    @SerialName("lastname_initial_letter") val lastnameInitialLetter: String?,
    @SerialName("firstname") val firstname: String?,
    @SerialName("order_creation_date") val orderCreationDate: String?,
    @SerialName("review_creation_date") val reviewCreationDate: String?,
    @SerialName("review_title") val reviewTitle: String?,
    @SerialName("review_description") val reviewDescription: String?,
    @SerialName("review_rate") val reviewRate: Double?,
    @SerialName("record_source_name") val recordSourceName: String?)
