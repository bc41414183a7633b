/*
 * Converts the service's facet entities into domain Filter objects for the product filter screen.
 * The list extension maps each facet through toFilter and drops every null. toFilter picks a
 * builder by matching the facet's type against each BffFacetType's facetType(). Unmatched types
 * yield null and disappear from the result. A missing name becomes an empty string, and a missing
 * range bound becomes 0.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import app.filter.model.FilterTerm
import app.filter.model.StringSupport
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFacet
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFacetType
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Term

/**
 * A null list is treated as empty, so the result is never null.
 */
fun List<BffFacet>?.toDomain(): List<Filter> =
    (this ?: listOf())
        .mapNotNull { it.toFilter() }


fun BffFacet.toFilter(): Filter? =
    when (type) {
        BffFacetType.CHECKBOX.facetType() ->  toCheckboxFilter(false)
        BffFacetType.ALLERGOBOX.facetType() -> toCheckboxFilter(true)
        BffFacetType.BOOLEAN.facetType() -> {
            // A boolean facet is skipped when it has no terms or its last term's count is 0. For
            // example, terms with counts [7, 0] give null.
            if (topTerms.isNullOrEmpty() || topTerms.last().count == 0) {
                null
            } else {
                Filter.BooleanFilter(
                    StringSupport(field),
                    selected,
                    name.orEmpty(),
                    additionalFields?.rapidAccess ?: false
                )
            }
        }
        BffFacetType.SLIDER.facetType() -> toRangeFilter()
        else -> null
    }

private fun BffFacet.toCheckboxFilter(hasAllergoBox: Boolean) = Filter.CheckboxFilter(
    StringSupport(field),
    selected,
    name.orEmpty(),
    topTerms?.map { Term(FilterTerm(it.term), it.count, it.selected) }.orEmpty(),
    isAllergoBox = hasAllergoBox
)

/**
 * Each bound falls back to 0 when ranges or that field is null. Every slider facet gets the fixed
 * parameter names "price_min" and "price_max".
 */
private fun BffFacet.toRangeFilter() = Filter.RangeFilter(
    StringSupport(field),
    selected,
    name.orEmpty(),
    ranges?.minBff?.toInt() ?: 0,
    ranges?.maxBff?.toInt() ?: 0,
    ranges?.min?.toInt() ?: 0,
    ranges?.max?.toInt() ?: 0,
    "price_min",
    "price_max"
)
