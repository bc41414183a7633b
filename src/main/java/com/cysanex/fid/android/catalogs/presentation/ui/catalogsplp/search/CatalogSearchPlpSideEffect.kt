/*
 * Declares a closed set of one-off effects; its single case carries a Throwable.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

sealed interface CatalogSearchPlpSideEffect {
    data class CatalogSearchPlpSideEffectError(val throwable: Throwable) : CatalogSearchPlpSideEffect
}
