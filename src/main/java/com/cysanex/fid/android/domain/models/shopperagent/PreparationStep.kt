/*
 * Pairs a step number with the text describing that step.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class PreparationStep(
    val step: Int,
    val description: String,
)
