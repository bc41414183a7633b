/*
 * Pairs one filter with its selected terms; the type defaults to CHECKBOX when omitted.
 */
package app.filter

import app.filter.model.FilterId
import app.filter.model.FilterTerm
import com.cysanex.fid.android.domain.models.product.filter.FilterType

data class FilterSelection(
        val filter: FilterId,
        val term: List<FilterTerm>,
        val type: FilterType = FilterType.CHECKBOX
)
