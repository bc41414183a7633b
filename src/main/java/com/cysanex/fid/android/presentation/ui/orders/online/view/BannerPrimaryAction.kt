package com.cysanex.fid.android.presentation.ui.orders.online.view

/**
 * Reads onDismissClicked when clicked, not when this lambda is built.
 */
internal fun BannerPrimaryAction(model: NotificationConfig): () -> Unit = {
    model.onDismissClicked.invoke()
}
