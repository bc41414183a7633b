/*
 * A shared no-argument callback whose call has no effect.
 */
package com.cysanex.fid.android.design.components.compose

object MoreLessNoOp : () -> Unit {
    override fun invoke() = Unit
}
