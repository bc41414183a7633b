// Stand-in for stickyheaders (com.brandongogetap, not served here): hands the layout manager the
// adapter's rows, so that it can tell which of them are StickyHeader rows.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeaderHandler {
    fun getAdapterData(): List<*>
}
