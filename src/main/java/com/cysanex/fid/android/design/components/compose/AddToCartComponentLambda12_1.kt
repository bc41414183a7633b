package com.cysanex.fid.android.design.components.compose

/**
 * Empty handler passed as onClick so no real action is wired.
 */
internal object AddToCartComponentLambda12_1 : () -> Unit {

    // Click handler that does nothing.
    override fun invoke() {
    }
}
