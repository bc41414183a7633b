/*
 * Immutable pair of two integers, with value-based equality and copying from the data class.
 */
package com.cysanex.fid.android.domain.models

data class PageDomain(val count: Int, val total: Int)
