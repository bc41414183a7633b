package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.getPostalCodeEligibility: read as data.eligibility.eligible.
 */
@Keep
data class PostalCodeEligibilityResponse(
    @SerializedName("data") val data: EligibilityData
)
