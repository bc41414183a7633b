/*
 * Pairs a term with its count, held as text, and a selected flag.
 */
package com.cysanex.fid.android.domain.models

data class TermDomain(
    val term: String,
    val count: String,
    val selected: Boolean,
)
