package com.cysanex.fid.android.domain.models

/**
 * The cursor of a paged order list: both values are null on the last page.
 */
data class OrdersPagingDomain(
    val scrollHash: String? = null,
    val scrollPaging: String? = null
)
