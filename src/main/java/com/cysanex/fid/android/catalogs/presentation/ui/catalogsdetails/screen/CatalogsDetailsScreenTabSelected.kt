/*
 * Accepts a tab index and ignores it, so tab selection triggers nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

internal object CatalogsDetailsScreenTabSelected : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
