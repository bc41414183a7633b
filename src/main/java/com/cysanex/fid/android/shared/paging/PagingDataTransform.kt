package com.cysanex.fid.android.shared.paging

import paging.PagingData

/** The same page with each item mapped; its load state and counts are kept. */
inline fun <T, R> PagingData<T>.map(transform: (T) -> R): PagingData<R> =
    PagingData(list.map(transform), state, totalCount, totalFilters, topResultsCategoryId)

/** As [map]: each item of the page through [transform]. */
inline fun <T, R> PagingData<T>.transform(transform: (T) -> R): PagingData<R> = map(transform)
