/*
 * A no-argument callback object; invoking it performs no action at all.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

object RepairabilityComponentLambda: () -> Unit {
    override fun invoke() {
        // no-op
    }
}
