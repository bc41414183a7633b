/*
 * Keeps one lambda in an internal object, so every caller shares the same instance.
 */
package com.cysanex.fid.android.presentation.components.home.header

internal object ComposableSingletonsHeaderActionsNotificationsComponentKt {
    // No-op click callback
    val onClickNotification: () -> Unit = {
    }
}
