/*
 * Says whether a catalog lot is undecided, shown by web URL, or native.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

sealed interface CatalogLotState {
    object Uninitialized : CatalogLotState
    data class CatalogWebview(val url: String) : CatalogLotState
    object CatalogNative : CatalogLotState
}
