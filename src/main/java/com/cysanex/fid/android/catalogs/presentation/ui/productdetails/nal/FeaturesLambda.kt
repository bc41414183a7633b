/*
 * A shared no-argument callback object; invoking it has no effect.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

object FeaturesLambda : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
