/*
 * Holds the consents list; when the key is absent it decodes as null, not empty.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffConsentsResponseData(val consents: List<BffConsent>?=null)
