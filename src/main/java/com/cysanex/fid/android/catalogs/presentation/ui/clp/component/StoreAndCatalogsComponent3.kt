/*
 * A four-nullable-string callback that ignores every argument and returns without effect.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

val StoreAndCatalogsComponent3 : (clickBeaconUrl: String?, linkUrl: String?, title: String?, fspcode: String?) -> Unit = {
        _: String?,
        _: String?,
        _: String?,
        _: String? ->
}
