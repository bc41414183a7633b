/*
 * Gson-mapped facet term with its count, kept as a string rather than a number, and a selected
 * flag.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMTerm(
    @SerializedName("term")
    val term: String,
    @SerializedName("count")
    val count: String,
    @SerializedName("selected")
    val selected: Boolean
)
