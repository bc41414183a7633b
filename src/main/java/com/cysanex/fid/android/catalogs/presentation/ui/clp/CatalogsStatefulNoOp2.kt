/*
 * A singleton zero-argument callback whose invoke does nothing but return Unit.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal object CatalogsStatefulNoOp2 : () -> Unit {
    override fun invoke(): Unit = Unit
}
