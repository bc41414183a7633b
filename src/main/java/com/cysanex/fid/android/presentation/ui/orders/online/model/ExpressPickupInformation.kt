package com.cysanex.fid.android.presentation.ui.orders.online.model

/**
 * The lines shown under an express pickup order's slot, in order; an empty line is not shown.
 */
data class ExpressPickupInformation(
    val message: String,
    val subMessage: String,
    val withdrawalInformation: String,
)
