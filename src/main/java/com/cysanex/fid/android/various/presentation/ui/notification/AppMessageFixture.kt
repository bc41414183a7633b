/*
 * Builds one base message and derives both preview samples from it, so the two differ only in
 * recurrence.
 */
package com.cysanex.fid.android.various.presentation.ui.notification

import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType

/**
 * Sample messages of the screen's previews, a forced and a soft update.
 */
internal object AppMessageFixture {
    /**
     * A fixed timestamp keeps the samples identical on every preview run.
     */
    private val message = AppMessage(
        title = "Title",
        message = "Text",
        primaryAction = "Mettre à jour",
        primaryActionUrl = "",
        secondaryAction = "",
        recurrence = AppMessageRecurrence.Blocker,
        timestamp = 12312312312L,
        type = AppMessageType.BROADCAST,
    )
    /**
     * The base message is used as it stands; its Blocker recurrence is what makes this the
     * forced-update sample.
     */
    val forceUpdateMessage = message
    /**
     * Warning with a delay of 1 makes the soft-update sample, a message that comes back after one
     * day.
     */
    val softUpdateMessage = message.copy(recurrence = AppMessageRecurrence.Warning(1))
}
