package com.cysanex.fid.android.design.components.compose

/**
 * Both callbacks default to no-ops, so either may be omitted safely.
 */
data class NotificationConfig(
    val title: String,
    val textContent: String?,
    val isCloseable: Boolean = true,
    val textAction: String? = null,
    val onActionClicked: () -> Unit = {},
    val onDismissClicked: () -> Unit = {}
)
