package com.cysanex.fid.android.service.presentation.ui.selection

/**
 * A simple no-op action that does absolutely nothing.
 */
object SeeMoreInfoButtonNoOp : () -> Unit {

    /**
     * Singleton object, so every use of this action shares one instance.
     */
    override fun invoke() {
        // nop
    }
}
