package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The name of an opt-in: its code and the label shown for it.
 */
@Serializable
data class BffConsentOptInName(
    val code: String? = null,
    val label: String? = null,
)
