/*
 * Function object that does nothing when invoked, usable as an empty callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

internal object CatalogsDetailsScreenNoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
