/*
 * Supplies a handler for product detail actions that ignores every action, so a preview can render
 * without reacting to events.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsActions

private object CatalogsProductDetailsAlDialogScreenPreviewActioner : (CatalogsProductDetailsActions) -> Unit {
    override fun invoke(p1: CatalogsProductDetailsActions) { }
}
