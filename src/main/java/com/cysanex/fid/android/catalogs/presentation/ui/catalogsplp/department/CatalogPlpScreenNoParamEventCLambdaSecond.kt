/*
 * Acts like CatalogPlpScreenNoParamEventCLambda: a no-argument function object that sends
 * NoParamEventC to its event sink on each call.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

internal class CatalogPlpScreenNoParamEventCLambdaSecond(private val actioner: (CatalogPlpEvent) -> Unit) : Function0<Unit> {
    override operator fun invoke() {
        actioner(CatalogPlpEvent.NoParamEventC)
    }
}
