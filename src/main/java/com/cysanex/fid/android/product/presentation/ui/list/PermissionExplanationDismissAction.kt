/*
 * A callback that does nothing when invoked and returns Unit.
 */
package com.cysanex.fid.android.product.presentation.ui.list

internal object PermissionExplanationDismissAction : Function0<Unit> {
    override fun invoke() {}
}
