/*
 * Single shared callback instance whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.design.components.compose

private object DsHeaderNoOp : () -> Unit {
    override fun invoke() = Unit
}
