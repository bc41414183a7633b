/*
 * Models a locality autocomplete reply as nested serializable classes: a list of localities, each
 * with matched-text spans, plus a metadata block of counts.
 */
package com.cysanex.fid.android.service.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocalityAutocompleteResponse(
    val data: Data?,
    val metadata: Metadata?
) {
    @Keep
    @Serializable
    data class Data(
        val localities: List<Locality>?
    ) {
        @Keep
        @Serializable
        data class Locality(
            val description: String?,
            @SerialName("matched_substrings")
            val matchedSubstrings: MatchedSubstrings?,
            @SerialName("public_id")
            val publicId: String?,
            val type: String?
        ) {
            @Keep
            @Serializable
            data class MatchedSubstrings(
                val description: List<Description>?
            ) {
                @Keep
                @Serializable
                data class Description(
                    val length: Int?,
                    val offset: Int?
                )
            }
        }
    }

    @Keep
    @Serializable
    data class Metadata(
        val self: String?,
        @SerialName("total_pages")
        val totalPages: Int?,
        @SerialName("total_results")
        val totalResults: Int?
    )
}
