/*
 * Holds the settings for a notification banner: title, optional body text and action label,
 * whether it can be closed, whether it has a shadow, and callbacks for the action and dismiss
 * taps, which default to doing nothing.
 */
package com.cysanex.fid.android.design.components.compose

data class NotificationConfig(
    val title: String,
    val textContent: String?,
    val isCloseable: Boolean = true,
    val textAction: String? = null,
    val onActionClicked: () -> Unit = {},
    val onDismissClicked: () -> Unit = {},
    val hasShadow: Boolean = false
) {
    /**
     * A banner with a caption under its title and one main button, not closeable.
     */
    constructor(
        title: String,
        caption: String?,
        hasShadow: Boolean,
        mainButtonText: String?,
        onActionButtonClick: () -> Unit
    ) : this(
        title = title,
        textContent = caption,
        isCloseable = false,
        textAction = mainButtonText,
        onActionClicked = onActionButtonClick,
        hasShadow = hasShadow
    )
}
