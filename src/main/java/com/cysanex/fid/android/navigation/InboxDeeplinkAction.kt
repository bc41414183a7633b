/*
 * Parameterless function object whose invocation does nothing at all.
 */
package com.cysanex.fid.android.navigation

internal object InboxDeeplinkAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
