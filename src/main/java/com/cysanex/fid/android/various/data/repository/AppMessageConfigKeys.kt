package com.cysanex.fid.android.various.data.repository

/**
 * The remote config keys of one app message: "<prefix>_title", "<prefix>_message", ... A message
 * is defined when its title and its recurrence are set.
 */
sealed class AppMessageConfigKeys(private val prefix: String) {
    data object Broadcast : AppMessageConfigKeys("app_message_broadcast")
    data object Version : AppMessageConfigKeys("app_message_version")

    fun titleKey() = "${prefix}_title"
    fun messageKey() = "${prefix}_message"
    fun primaryActionKey() = "${prefix}_primary_action"
    fun primaryActionUrlKey() = "${prefix}_primary_action_url"
    fun secondaryActionKey() = "${prefix}_secondary_action"
    fun recurrenceKey() = "${prefix}_recurrence"

    fun isDefinedIn(values: Map<String, String>): Boolean =
        !values[titleKey()].isNullOrBlank() && !values[recurrenceKey()].isNullOrBlank()
}
