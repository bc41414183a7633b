package com.cysanex.fid.android.core.type

/** How a product search was started, for the search analytics: typed in the search screen or scanned. */
enum class SearchType {
    EVENT_SEARCH_CLASSIC,
    EVENT_SEARCH_SCAN,
}
