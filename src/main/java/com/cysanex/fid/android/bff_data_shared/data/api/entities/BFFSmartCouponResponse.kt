/*
 * Wraps a smart coupon payload that sits under a required, non-null data key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BFFSmartCouponResponse(val data : BFFSmartCouponDataResponse)
