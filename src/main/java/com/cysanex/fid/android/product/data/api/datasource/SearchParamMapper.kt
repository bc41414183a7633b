/*
 * Strips a group filter from search parameters and reports whether anything changed.
 */
package com.cysanex.fid.android.product.data.api.datasource

fun processSearchParam(searchParam: List<String>): Pair<List<String>, Boolean> {
    val regex = "&query_group=group_8".toRegex()
    val newSearchParam = searchParam.map { filter ->
        filter.replace(regex, "")
    }
    // For example, ["a&query_group=group_8"] becomes ["a"] with true.
    return Pair(newSearchParam, newSearchParam != searchParam)
}
