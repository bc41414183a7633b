/*
 * Carries an optional top-results category id, decoded from the snake_case JSON key and null when
 * that key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffAdditionalInformations(
    @SerialName("top_results_category_id")
    val topResultsCategoryId: Int? = null,
)
