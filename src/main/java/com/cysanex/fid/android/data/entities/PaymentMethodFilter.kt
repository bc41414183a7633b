/*
 * Holds a single payment method type as a plain, unvalidated string.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

@Keep
data class PaymentMethodFilter(
    val type: String
)
