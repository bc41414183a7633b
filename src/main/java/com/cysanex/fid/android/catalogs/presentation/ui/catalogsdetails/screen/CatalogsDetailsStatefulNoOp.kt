/*
 * Accepts a string and discards it; invoking it has no effect.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

internal object CatalogsDetailsStatefulNoOp : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
