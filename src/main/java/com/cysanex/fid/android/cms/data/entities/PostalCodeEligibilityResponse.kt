package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.getPostalCodeEligibility: read as data.eligibility.eligible.
 */
@Keep
data class PostalCodeEligibilityResponse(
    @c_2("data") val data: EligibilityData
)
