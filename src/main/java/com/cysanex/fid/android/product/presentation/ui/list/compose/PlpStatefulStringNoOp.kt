/*
 * Supplies a shared nullable-string callback that ignores its argument.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

internal object PlpStatefulStringNoOp : (String?) -> Unit {
    override fun invoke(value: String?) = Unit
}
