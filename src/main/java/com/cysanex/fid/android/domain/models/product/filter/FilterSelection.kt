/*
 * Pairs a facet field with its chosen terms; type defaults to CHECKBOX, rapid access to false and
 * selection time to null.
 */
package com.cysanex.fid.android.domain.models.product.filter

import com.cysanex.fid.android.domain.models.product.facet.FacetField
import com.cysanex.fid.android.domain.models.product.facet.TermField

data class FilterSelection(
    val filter: FacetField,
    val term: List<TermField>,
    val type: FilterType = FilterType.CHECKBOX,
    val isRapidAccess: Boolean = false,
    val selectionTime: Long? = null,
)
