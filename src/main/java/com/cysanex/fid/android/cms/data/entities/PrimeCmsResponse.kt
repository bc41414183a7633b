package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.fetchPrimesFid: the loyalty prime types, each entry holding its prime.
 */
@Keep
data class PrimeCmsResponse(
    @c_2("data") val data: List<PrimeCmsItemResponse>? = null
)

@Keep
data class PrimeCmsItemResponse(
    @c_2("prime") val prime: DataPrimeCmsResponse
)
