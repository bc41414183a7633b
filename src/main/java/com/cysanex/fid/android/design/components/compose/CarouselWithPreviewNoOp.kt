/*
 * A shared callback that does nothing, for any no-argument action slot.
 */
package com.cysanex.fid.android.design.components.compose

object CarouselWithPreviewNoOp : () -> Unit {
    override fun invoke() = Unit
}
