/*
 * Gson-mapped suggestion response carrying filtered and plain suggestion lists, each possibly
 * null, plus the engine's time in milliseconds and the total hit count.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMSuggestionList(
    @SerializedName("filteredsuggestions")
    val filteredSuggestions: List<APIMFilteredSuggestion>?,
    @SerializedName("suggestions")
    val suggestions: List<APIMSuggestion>?,
    @SerializedName("engineTimeInMilis")
    val engineTimeInMilis: Int,
    @SerializedName("totalHits")
    val totalHits: Int
)
