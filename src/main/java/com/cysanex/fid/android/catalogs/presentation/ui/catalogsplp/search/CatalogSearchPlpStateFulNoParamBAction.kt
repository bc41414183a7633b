/*
 * Wraps an event callback as a no-argument function that forwards CatalogPlpEvent.NoParamEventB to
 * it on every call.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

class CatalogSearchPlpStateFulNoParamBAction(private val actioner: (event: CatalogPlpEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        actioner.invoke(CatalogPlpEvent.NoParamEventB)
    }
}
