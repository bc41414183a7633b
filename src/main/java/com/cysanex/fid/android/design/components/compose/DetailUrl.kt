/*
 * Pairs a URL string with an integer index as one value.
 */
package com.cysanex.fid.android.design.components.compose

data class DetailUrl(
    val url: String,
    val index: Int
)
