package com.cysanex.fid.android.domain.models

/**
 * One value of a facet, with the number of products that carry it.
 */
data class FacetTerm(
    val term: String,
    val count: String,
    val selected: Boolean,
)
