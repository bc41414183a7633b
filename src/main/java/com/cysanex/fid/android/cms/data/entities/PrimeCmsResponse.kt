package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.fetchPrimesFid: the loyalty prime types, each entry holding its prime.
 */
@Keep
data class PrimeCmsResponse(
    @SerializedName("data") val data: List<PrimeCmsItemResponse>? = null
)

@Keep
data class PrimeCmsItemResponse(
    @SerializedName("prime") val prime: DataPrimeCmsResponse
)
