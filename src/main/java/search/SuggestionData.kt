/*
 * One text suggestion with optional matched terms and an optional category filter.
 */
package search

data class SuggestionData(
    val highlight: String,
    val text: String,
    val matches: List<String>?,
    val facetFilter: SuggestionFacetFilterData?
)
