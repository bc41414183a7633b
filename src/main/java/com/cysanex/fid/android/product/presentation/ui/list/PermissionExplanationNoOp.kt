package com.cysanex.fid.android.product.presentation.ui.list

/**
 * Empty callback used by showPermissionExplanationDialog.
 */
internal object PermissionExplanationNoOp : Function0<Unit> {
    /**
     * Has no side effects, so any action built with it does nothing.
     */
    override fun invoke() = Unit
}
