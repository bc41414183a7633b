/*
 * Wraps an event sink as a no-argument function object; each call sends NoParamEventC to the sink
 * it was built with.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

internal class CatalogPlpScreenNoParamEventCLambda(private val actioner: (CatalogPlpEvent) -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        actioner(CatalogPlpEvent.NoParamEventC)
    }
}
