package com.cysanex.fid.android.navigation

internal object NestedInboxDeeplinkAction : () -> Unit {

    /**
     * Has no effect when invoked, like InboxDeeplinkAction.
     */
    override fun invoke() {
        // no-op
    }
}
