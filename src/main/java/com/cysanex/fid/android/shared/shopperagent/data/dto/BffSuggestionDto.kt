/*
 * Serializable suggestion record holding a label, a selected flag and a source.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null defaults let any missing key decode without error.
 */
@Serializable
@Keep
data class BffSuggestionDto(
    val label: String? = null,
    val selected: Boolean? = null,
    val source: BffSuggestionSourceDto? = null,
)
