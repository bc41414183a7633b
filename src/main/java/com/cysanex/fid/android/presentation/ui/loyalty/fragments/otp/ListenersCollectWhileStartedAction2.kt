/*
 * Suspending handler that accepts any value, including null, and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

class ListenersCollectWhileStartedAction2 {

    suspend fun invoke(it: Any?) {

    }
}
