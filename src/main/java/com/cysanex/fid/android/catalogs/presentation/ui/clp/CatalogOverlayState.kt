/*
 * Three catalog overlay states; only CatalogWebview carries data, a single url string.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

sealed interface CatalogOverlayState {
    object Loading : CatalogOverlayState
    data class CatalogWebview(val url: String) : CatalogOverlayState
    object Dismissed : CatalogOverlayState
}
