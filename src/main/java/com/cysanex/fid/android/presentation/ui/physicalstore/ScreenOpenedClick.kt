/*
 * Adapts a PhysicalStoreInfoAction callback into a no-argument function that sends ScreenOpened
 * whenever it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction

private class ScreenOpenedClick(
    private val actioner: (PhysicalStoreInfoAction) -> Unit
) : Function0<Unit> {
    override fun invoke() = actioner(PhysicalStoreInfoAction.ScreenOpened)
}
