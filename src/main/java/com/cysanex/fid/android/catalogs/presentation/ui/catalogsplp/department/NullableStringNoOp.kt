/*
 * A private callback for nullable strings that ignores its argument.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

private object NullableStringNoOp : (String?) -> Unit {
    override fun invoke(p1: String?) {}
}
