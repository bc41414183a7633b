package com.telverio.androidsdk.analytics

/**
 * What a trigger fetches: the widget's alias, the custom parameters sent with the request, and at
 * most maxItems stories (-1 for all of them).
 */
data class WidgetInitParams(
    val alias: String,
    val customFormat: Map<String, String> = emptyMap(),
    val maxItems: Int = -1
)
