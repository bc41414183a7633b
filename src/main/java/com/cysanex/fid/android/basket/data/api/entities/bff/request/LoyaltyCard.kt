/*
 * Serializable request model that describes a loyalty card by its id and type.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class LoyaltyCard(
    val id: String,
    val type: String
)
