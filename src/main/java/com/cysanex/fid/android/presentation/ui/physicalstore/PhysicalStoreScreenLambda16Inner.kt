/*
 * Empty no-argument callback, handed to CountButton by its preview content.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

internal object PhysicalStoreScreenLambda16Inner : Function0<Unit> {
    override fun invoke() {
    }
}
