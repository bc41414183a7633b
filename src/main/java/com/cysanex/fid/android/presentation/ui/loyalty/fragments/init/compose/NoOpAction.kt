/*
 * Zero-argument callback that does nothing when invoked, for places needing a handler.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
