/*
 * Describes one facet: its name, type, field, term count, top terms and selection state.
 */
package com.cysanex.fid.android.domain.models

data class FacetDomain(
    val name: String,
    val type: String,
    val totalTerms: Int,
    val topTerms: List<FacetTerm>,
    val field: String,
    val selected: Boolean,
)
