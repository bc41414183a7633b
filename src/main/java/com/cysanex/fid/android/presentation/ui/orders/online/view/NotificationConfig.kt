package com.cysanex.fid.android.presentation.ui.orders.online.view

/**
 * Configuration data class for a notification UI component.
 * This [data class] holds all necessary properties to customize an notification view.
 *
 * @property title The title of the notification.
 * @property textContent The main text content of the notification.
 * @property isCloseable A boolean indicating if the notification can be closed by the user.
 * Defaults to `true`.
 * @property textAction The text to display on an action button, if any. Can be `null`.
 * @property onActionClicked A lambda function to be executed when the action button (if present)
 * is clicked. Defaults to an empty lambda.
 * @property onDismissClicked A lambda function to be executed when the dismiss button
 * (if present) is clicked. Defaults to an empty lambda.
 */
data class NotificationConfig(
    val title: String,
    val textContent: String?,
    val isCloseable: Boolean = true,
    val textAction: String? = null,
    val onActionClicked: () -> Unit = {},
    val onDismissClicked: () -> Unit = {}
)
