/*
 * Serializable envelope for a consents reply; a missing data key decodes as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffConsentsResponse(val data: BffConsentsResponseData?=null)
