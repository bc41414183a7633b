package com.cysanex.fid.android.presentation.ui.checkout.step1

/**
 * Stateless singleton, so one no-op instance can serve every caller.
 */
object ErrorScreenAction : () -> Unit {
    override fun invoke() {
        // Default callback: does nothing.
    }
}
