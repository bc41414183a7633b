/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

internal object PlpStatefulNoOp : () -> Unit {
    override fun invoke() = Unit
}
