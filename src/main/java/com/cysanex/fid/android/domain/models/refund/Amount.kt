/*
 * All three fields are nullable but have no defaults, so callers must pass each.
 */
package com.cysanex.fid.android.domain.models.refund

data class Amount(
    val unscaledAmount: Int?,
    val scale: Int?,
    val currency: String?
)
