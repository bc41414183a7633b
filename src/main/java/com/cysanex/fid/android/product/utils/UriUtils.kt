package com.cysanex.fid.android.product.utils

import android.net.Uri
import kotlin.text.Regex

/**
 * Returns empty for a null Uri, a missing parameter, or a value without any "query_" match.
 */
fun Uri?.findQueryId(): String {
    val queryId: String = this?.getQueryParameter("query_id").orEmpty()
    // Strips whatever follows the last "query_<digits>" occurrence
    return queryId.replace(Regex("query_\\d*").split(queryId).last(), "")
}
