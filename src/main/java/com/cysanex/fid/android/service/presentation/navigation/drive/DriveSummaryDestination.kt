/*
 * Serializable holder pairing an anabel string with a distance in meters.
 */
package com.cysanex.fid.android.service.presentation.navigation.drive

import kotlinx.serialization.Serializable

@Serializable
data class DriveSummaryDestination(
    val anabel: String,
    val distanceInMeters: Float
)
