package com.cysanex.fid.android.presentation.ui.orders.online.view

/**
 * Reads onActionClicked when clicked, not when this lambda is built.
 */
internal fun BannerSecondaryAction(model: NotificationConfig): () -> Unit = {
    model.onActionClicked.invoke()
}
