/*
 * One-off events for the catalog details screen, kept apart from its UI state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

sealed interface CatalogsDetailsSideEffects {

    data class DisplayCatalogNotOnServiceWarning(val messageId: Int) :
        CatalogsDetailsSideEffects
}
