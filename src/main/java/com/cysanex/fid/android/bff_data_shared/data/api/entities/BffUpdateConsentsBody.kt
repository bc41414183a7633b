/*
 * Serializable body that wraps a required list of BffConsent values under the key consents.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffUpdateConsentsBody(
    val consents: List<BffConsent>
)
