/*
 * Carries the pass card URL found inside the response's data object.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The url field is required and non-null, so decoding fails without it.
 */
@Serializable data class BffPassCardUrlResponseData(val url: String)
