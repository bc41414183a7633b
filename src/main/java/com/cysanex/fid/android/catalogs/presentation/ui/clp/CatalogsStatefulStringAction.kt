/*
 * A singleton callback taking a nullable String that ignores its argument and does nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal object CatalogsStatefulStringAction : (String?) -> Unit {

    override fun invoke(p1: String?) {

    }
}
