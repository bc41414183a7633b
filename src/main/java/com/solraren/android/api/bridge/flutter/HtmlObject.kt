/*
 * Serializable holder for HTML content and line count, both optional.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.Serializable

@Serializable
data class HtmlObject(
    val content: String? = null,
    val lines: Int? = null,
)
