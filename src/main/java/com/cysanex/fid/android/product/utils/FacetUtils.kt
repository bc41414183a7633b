/*
 * Reports whether the facet has the partner-seller option active: true only if some filter is
 * selected, is a checkbox filter on FIELD_NAME, and holds a selected term equal to TERM_FIELD.
 */
package com.cysanex.fid.android.product.utils

import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Term

private const val FIELD_NAME = "Facet_vendeurs"
private const val TERM_FIELD = "Vendeurs partenaires"

fun isMarketplaceFilterActive(facet: Facet): Boolean =
    facet.filters.any { filter ->
        filter.isSelected
                && filter is Filter.CheckboxFilter
                && filter.field.value == FIELD_NAME
                && filter.terms.any { term: Term ->
            term.isSelected
                    && term.term.value == TERM_FIELD
        }
    }
