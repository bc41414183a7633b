/*
 * Immutable value for one challenge: its id, link, activation flag, label, logo path and maximum
 * gain.
 */
package com.cysanex.fid.android.loyalty.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class Challenge(
    val challengeId: String,
    val challengeUrl: String,
    val isActivated: Boolean,
    val label: String,
    val logoPath: String,
    val maxChallengeGain: Double
)
