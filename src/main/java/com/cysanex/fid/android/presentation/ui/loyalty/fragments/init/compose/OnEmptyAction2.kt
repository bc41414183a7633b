/*
 * Callback object of type () -> Unit whose invocation does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object OnEmptyAction2: () -> Unit {
    override operator fun invoke() {
        /* no op */
    }
}
