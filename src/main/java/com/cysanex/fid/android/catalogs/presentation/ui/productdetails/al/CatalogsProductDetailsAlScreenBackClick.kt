/*
 * Adapts a no-argument back click into the OnBackPressed action, sending it to the given actioner
 * once per invocation.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsActions

private class CatalogsProductDetailsAlScreenBackClick(
    private val actioner: (CatalogsProductDetailsActions) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(CatalogsProductDetailsActions.OnBackPressed)
    }
}
