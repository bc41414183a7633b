package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import json.JsonKey

/**
 * Wraps one fee's Amount under "value"; PaymentMethod.fees holds a list of these.
 */
@Keep
data class PaymentFeeHolder (
    @JsonKey("value")
    val value: Amount
)
