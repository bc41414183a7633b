/*
 * Models a response whose coupon payload sits under one "data" key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Decoding fails when "data" is absent, since it has no default.
 */
@Serializable
data class BffCouponsResponse(
    val data: BffCouponsDataResponse
)
