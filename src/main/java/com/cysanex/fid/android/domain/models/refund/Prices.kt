/*
 * @Keep shields this class from code shrinking, and only standardPrice must be given.
 */
package com.cysanex.fid.android.domain.models.refund

import androidx.annotation.Keep

@Keep
data class Prices (
    val salePrice: Amount? = null,
    val standardPrice: Amount,
    val unitAmount: Amount? = null
)
