/*
 * Decides whether a broadcast or version message from Firebase Remote Config should be shown.
 * buildAppMessage reads the remote values for the type's keys and builds an AppMessage, or returns
 * null when the message is disabled or its recurrence is invalid. getAppMessage compares that
 * message with the stored copy of the same type and applies the recurrence rules.
 * markAppMessageAsRead persists a message through the data store.
 */
package com.cysanex.fid.android.various.domain.repository

import appmessage.AppMessageConstants
import appmessage.AppMessageRemoteConfigKeys
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.core.NotificationAlreadyReceivedThrowable
import com.cysanex.fid.android.various.data.datastore.datatsource.AppMessageDataStore
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppMessageRepository @Inject constructor(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val appMessageDataStore: AppMessageDataStore
) {

    /**
     * Returns failure with NoAppNotificationThrowable when nothing can be built for this type, and
     * otherwise success or NotificationAlreadyReceivedThrowable according to the checks below.
     */
    suspend fun getAppMessage(appMessageType: AppMessageType): Result<AppMessage> {
        val appNotification =
            buildAppMessage(appMessageType) ?: return Result.failure(NoAppNotificationThrowable(appMessageType))

        val storedAppNotification = when (appMessageType) {
            AppMessageType.BROADCAST -> appMessageDataStore.getStoredBroadcastMessage()
            AppMessageType.VERSION -> appMessageDataStore.getStoredVersionMessage()
        }

        // If the message received from remote config is different than the one stored in disk, we
        // can show it (It's a new message)
        if (appNotification != storedAppNotification) {
            return Result.success(appNotification)
        }

        // Reaching here means the stored copy equals the freshly built message, so the stored copy
        // is non-null and the recurrence decides.
        when (val recurrence = appNotification.recurrence) {
            // We return an error if we have to wait to show a message given
            // the interval defined in the warning recurrence for that message.
            // This is applicable only for the WARNING recurrence
            is AppMessageRecurrence.Warning -> {
                val timestamp = storedAppNotification.timestamp
                if (timestamp == null) {
                    // Never shown, ok.
                    return Result.success(appNotification)

                } else {
                    val now = Calendar.getInstance().time.time
                    val previousMsgDate = timestamp

                    // The difference is in milliseconds, and convert truncates to whole days, so
                    // 36 hours gives 1 day.
                    val factSeconds = now - previousMsgDate
                    val factDays: Long =
                        TimeUnit.DAYS.convert(factSeconds, TimeUnit.MILLISECONDS)

                    // With a delay of 3, an elapsed time of 2 days fails and 3 days succeeds.
                    return if (factDays < recurrence.delay) Result.failure(
                        NotificationAlreadyReceivedThrowable
                    ) else Result.success(appNotification)
                }
            }

            // Blocker messages are returned on every call, even when already stored.
            AppMessageRecurrence.Blocker -> {
                return Result.success(appNotification)
            }

            // Info messages are shown only while they differ from the stored copy, so an identical
            // stored copy means the message was already seen.
            AppMessageRecurrence.Info -> {
                return Result.failure(NotificationAlreadyReceivedThrowable)
            }
        }
    }

    fun buildAppMessage(appMessageType: AppMessageType): AppMessage? {
        val keys = when (appMessageType) {
            AppMessageType.BROADCAST -> AppMessageRemoteConfigKeys.Broadcast
            AppMessageType.VERSION -> AppMessageRemoteConfigKeys.Version
        }

        // Disabled keys produce no message, so getAppMessage reports NoAppNotificationThrowable.
        if (!keys.isEnabled(values = getRemoteConfigValues())) {
            return null
        }

        // Missing text values fall back to empty strings, but a missing recurrence key aborts the
        // build.
        val title = getRemoteConfigValues()[keys.titleKey()] ?: ""
        val titleA11y = getRemoteConfigValues()[keys.titleA11yKey()] ?: ""
        val message = getRemoteConfigValues()[keys.messageKey()] ?: ""
        val messageA11y = getRemoteConfigValues()[keys.messageA11yKey()] ?: ""
        val date = getRemoteConfigValues()[keys.dateKey()] ?: ""
        val recurrence =
            parseRecurrence(getRemoteConfigValues()[keys.recurrenceKey()] ?: return null) ?: return null

        // The timestamp is left null for a message built from remote values.
        return AppMessage(
            title = title,
            titleA11y = titleA11y,
            message = message,
            messageA11y = messageA11y,
            date = date,
            recurrence = recurrence,
            timestamp = null,
            type = appMessageType
        )
    }

    suspend fun markAppMessageAsRead(appMessage: AppMessage): Result<Unit> {
        return try {
            appMessageDataStore.saveAppMessage(appMessage)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun getRemoteConfigValues(): Map<String, String> = remoteConfigValuesOf(firebaseRemoteConfig)

    /**
     * Non-numeric text yields null. Otherwise 0 is checked first, then the warning range, where
     * the parsed value becomes the Warning delay in days, then 999. Any other number gives null,
     * which makes buildAppMessage return null.
     */
    fun parseRecurrence(recurrenceValue: String): AppMessageRecurrence? =
        recurrenceValue.toIntOrNull()?.let { value ->
            when (value) {
                0 -> AppMessageRecurrence.Blocker
                in AppMessageConstants.warningDelayRange() -> AppMessageRecurrence.Warning(value)
                999 -> AppMessageRecurrence.Info
                else -> null
            }
        }
}
