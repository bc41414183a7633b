/*
 * Defines three app message screen events; only ExecuteMessageAction carries data, the URL to act
 * on.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification

sealed interface AppMessageEvents {
    data class ExecuteMessageAction(
        val url: String,
    ) : AppMessageEvents

    data object ExitNotificationScreen : AppMessageEvents

    data object FinishApp : AppMessageEvents
}
