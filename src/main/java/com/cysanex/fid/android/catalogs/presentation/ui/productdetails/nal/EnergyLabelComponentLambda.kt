/*
 * A no-argument callback object whose invocation does nothing at all.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

object EnergyLabelComponentLambda: () -> Unit {
    override fun invoke() { }
}
