/*
 * A singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal object CatalogsScreenNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}
