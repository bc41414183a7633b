/*
 * A shared do-nothing callback for places that need a no-argument action.
 */
package com.cysanex.fid.android.design.components.compose

object HeaderComponentNoOp : () -> Unit {
    override fun invoke() = Unit
}
