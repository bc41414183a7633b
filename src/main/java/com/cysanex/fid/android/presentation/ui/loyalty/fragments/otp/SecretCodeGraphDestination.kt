package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import kotlinx.serialization.Serializable

/**
 * The secret-code flow as one destination of the caller's graph: where it starts, the card (without
 * its prefix) and where it was opened from.
 */
@Serializable
data class SecretCodeGraphDestination(
    val secretCodeStartDestination: SecretCodeStartDestination,
    val loyaltyCardNumber: String,
    val isFromCheckout: Boolean,
    val isUpdateLoyaltyNumber: Boolean,
)
