/*
 * Optional category attached to a suggestion as its facet filter.
 */
package search

data class SuggestionFacetFilterData(
    val category: String?
)
