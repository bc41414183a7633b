/*
 * Wraps the Eligibility object read from the "eligibility" key. It is a plain class, so it has no
 * generated equals or copy.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EligibilityData(
    @SerializedName("eligibility")
    val eligibility: Eligibility
)
