/*
 * A private callback for strings that ignores its argument.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

private object StringNoOp : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
