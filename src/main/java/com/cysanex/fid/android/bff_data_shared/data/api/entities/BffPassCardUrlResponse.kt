/*
 * Wraps the pass card URL payload under a top-level data key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The data field has no default, so decoding fails when that key is missing.
 */
@Serializable
data class BffPassCardUrlResponse(val data: BffPassCardUrlResponseData)
