/*
 * Serializable envelope holding an OnlineCreateOrderResponse under its single data field.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCreateOrderResponse(val data: OnlineCreateOrderResponse)
