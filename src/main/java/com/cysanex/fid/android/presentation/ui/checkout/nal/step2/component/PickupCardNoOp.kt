package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

/**
 * Stable no-op lambda used by `PickupCard`.
 */
internal object PickupCardNoOp : () -> Unit {
    /**
     * Deliberately empty; every use shares this one instance, so comparisons always match.
     */
    override fun invoke() {}
}
