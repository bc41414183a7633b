/*
 * Paging state for a generic item list; defaults mean nothing loaded yet, next page 1, size 10.
 */
package com.cysanex.fid.android.catalogs.domain.models

data class CatalogPlpPagingData<T>(

    val currentPage: Int = 0,
    val nextPage: Int? = 1,
    val size: Int = 10,
    val hasNextPage: Boolean = true,
    val list: List<T> = emptyList(),
    val resultNumber: Int = 0

)
