package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One consent of the customer with its opt-ins; sent back as is to update them.
 */
@Serializable
data class BffConsent(
    val name: String? = null,
    val optins: List<BffConsentOptIn>? = null,
)
