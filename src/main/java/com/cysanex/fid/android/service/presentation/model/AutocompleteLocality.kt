/*
 * An autocomplete suggestion with its text and the (offset, length) spans that matched the query.
 */
package com.cysanex.fid.android.service.presentation.model

data class AutocompleteLocality(
    val publicId: String,
    val description: String,
    val matchSubstrings: List<MatchSubstring>
) {
    data class MatchSubstring(
        val offset: Int,
        val length: Int
    )
}
