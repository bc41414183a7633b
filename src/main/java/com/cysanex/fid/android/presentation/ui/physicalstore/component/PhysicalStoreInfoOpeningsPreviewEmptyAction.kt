/*
 * No-op click action: invoking it does nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

internal object PhysicalStoreInfoOpeningsPreviewEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
