/*
 * Models one-off department PLP effects; the only variant carries a failure's Throwable.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

sealed interface CatalogDepartmentPlpSideEffect {
    data class CatalogDepartmentPlpSideEffectError(val throwable: Throwable) : CatalogDepartmentPlpSideEffect
}
