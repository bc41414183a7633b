/*
 * Wraps a string callback as a Function1 object; each call forwards the query unchanged to
 * onNavigateToPlpSearch.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

internal class CatalogPlpScreenNavigateToPlpSearchLambda(private val onNavigateToPlpSearch: (String) -> Unit) : Function1<String, Unit> {
    override operator fun invoke(query: String) {
        onNavigateToPlpSearch(query)
    }
}
