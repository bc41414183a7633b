/*
 * Pulls a product ID from a URI path and a trimmed query ID from its query.
 */
package com.cysanex.fid.android.utils

import android.net.Uri

@JvmField
val PRODUCT_ID_REGEX = Regex("/p/.+-(\\d+)")

fun getProductIdFromUri(uri: Uri?) =
    PRODUCT_ID_REGEX.find(uri?.path.orEmpty())?.groups?.lastOrNull()?.value

// Drops the text following the last "query_<digits>" marker
fun getCleanQueryId(uri: Uri?): String {
    val queryId = uri?.getQueryParameter("query_id").orEmpty()
    val queryIdSuffix = Regex("(?:query_\\d*)").split(queryId).lastOrNull()
    // "a_query_12b" splits into "a_" and "b", so "b" is removed, leaving "a_query_12".
    return queryId.replace(queryIdSuffix.orEmpty(), "")
}
