/*
 * Holds five Double values under JSON keys one to five; each absent key decodes as 0.0.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffReviewRates(
    val one: Double = 0.0,
    val two: Double = 0.0,
    val three: Double = 0.0,
    val four: Double = 0.0,
    val five: Double = 0.0
)
