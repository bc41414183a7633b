/*
 * Adapts a PhysicalStoreInfoAction callback into a no-argument function that sends OnRetryClicked
 * on every invocation.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction

private class RetryClick(
    private val actioner: (PhysicalStoreInfoAction) -> Unit
) : Function0<Unit> {
    override fun invoke() = actioner(PhysicalStoreInfoAction.OnRetryClicked)
}
