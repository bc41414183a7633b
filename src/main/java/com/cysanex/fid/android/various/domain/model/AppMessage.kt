package com.cysanex.fid.android.various.domain.model

import kotlinx.serialization.Serializable

/**
 * A message of the remote config. [timestamp] is when it was marked as read (null until then); it
 * takes no part in equality, so a stored copy equals the same message built again.
 */
@Serializable
data class AppMessage(
    val title: String,
    val message: String,
    val primaryAction: String,
    val primaryActionUrl: String,
    val secondaryAction: String,
    val recurrence: AppMessageRecurrence,
    val timestamp: Long?,
    val type: AppMessageType,
) {
    override fun equals(other: Any?): Boolean = other is AppMessage && content() == other.content()

    override fun hashCode(): Int = content().hashCode()

    private fun content() = listOf(title, message, primaryAction, primaryActionUrl, secondaryAction, recurrence, type)
}
