/*
 * Holds two optional suggestion lists, one named filtered and one plain; either may be null.
 */
package com.cysanex.fid.android.domain.models

data class SuggestionListDomain(
    val filteredSuggestion: List<SuggestionDomain>?,
    val suggestions: List<SuggestionDomain>?
)
