/*
 * A singleton (Int) -> Unit callback that passes its argument to onPageSelected, whose body is
 * empty.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal object CatalogsScreenPageSelected : (Int) -> Unit {

    override fun invoke(p1: Int) {
        onPageSelected(
            index = p1
        )
    }

    fun onPageSelected(index: Int) {}
}
