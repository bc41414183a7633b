/*
 * Response payload holding one optional psp_token, which defaults to null when no value is
 * supplied.
 */
package com.cysanex.fid.android.checkout.data.api.entities.v1.response

import androidx.annotation.Keep

@Keep
data class GetWalletsResponse(
    val psp_token: String? = null
)
