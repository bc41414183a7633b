/*
 * Exposes a search callback as a one-argument function that passes each submitted text through
 * unchanged.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

class CatalogSearchPlpScreenSearchAction(
    private val onNewSearchClicked: (newSearchText: String) -> Unit
) : (String) -> Unit {
    override fun invoke(newSearchText: String) {
        onNewSearchClicked(newSearchText)
    }
}
