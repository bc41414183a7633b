/*
 * Builds an app message of the requested type from remote config string values and compares it
 * with the copy last saved in the data store, to decide whether it should be shown. A message that
 * differs from the saved copy is returned at once; an identical one is filtered by its recurrence.
 * markAppMessageAsRead saves a message, which is what later getAppMessage calls compare against.
 * Both methods report outcomes through Result rather than throwing.
 */
package com.cysanex.fid.android.various.data.repository

import com.cysanex.fid.android.various.core.AppMessageAlreadyReceivedThrowable
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.cysanex.fid.android.various.data.datastore.entities.FirebaseMessageRecurrence
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class AppMessageRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val appMessageDataStore: AppMessageDataStore,
) : AppMessageRepository {

    override suspend fun getAppMessage(type: AppMessageType): Result<AppMessage> {
        // Fails when the config keys for this type are not defined or the recurrence value cannot
        // be parsed.
        val message = buildAppMessage(type) ?: return Result.failure(
            NoAppNotificationThrowable(type),
        )

        val cachedMessage = when (type) {
            AppMessageType.BROADCAST -> appMessageDataStore.getBroadcastMessage()
            AppMessageType.VERSION -> appMessageDataStore.getVersionMessage()
        }

        // Any difference from the saved copy counts as a new message and skips the recurrence
        // check.
        if (cachedMessage != message) {
            return Result.success(message)
        }

        // Decide whether an already stored message should be shown again depending on its
        // recurrence setting
        return when (message.recurrence) {
            AppMessageRecurrence.Blocker -> Result.success(message)
            AppMessageRecurrence.Info -> Result.failure(AppMessageAlreadyReceivedThrowable())
            is AppMessageRecurrence.Warning -> {
                // Treated as epoch milliseconds because it is subtracted from the current time in
                // milliseconds; a saved copy without a timestamp is always shown again.
                val elapsedTime = cachedMessage.timestamp
                if (elapsedTime == null) {
                    Result.success(message)
                } else {
                    val currentTimeInMillis = Calendar
                        .getInstance().time.time - elapsedTime
                    // TimeUnit.convert truncates, so 47 hours gives 1 day. With a delay of 7, a
                    // message saved 3 days ago fails as already received, while one saved 8 days
                    // ago is returned.
                    val currentTimeInDays = TimeUnit.DAYS
                        .convert(currentTimeInMillis, TimeUnit.MILLISECONDS)
                    if (currentTimeInDays < (message.recurrence).delay) {
                        Result.failure(AppMessageAlreadyReceivedThrowable())
                    } else {
                        Result.success(message)
                    }
                }
            }
        }
    }

    override suspend fun markAppMessageAsRead(message: AppMessage): Result<Unit> {
        return try {
            appMessageDataStore.saveMessage(message)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Any number outside the three accepted cases also gives null, and buildAppMessage then drops
     * the whole message.
     */
    private fun parseRecurrence(recurrence: String): AppMessageRecurrence? {
        // A non-numeric value gives null, so no message. Branch order
        // matters: 0 is matched before the warning range, and 999 only if that range excludes it.
        return when (val value = recurrence.toIntOrNull() ?: return null) {
            0 -> AppMessageRecurrence.Blocker
            in FirebaseMessageRecurrence.INSTANCE.getSOFT_UPDATE() -> AppMessageRecurrence.Warning(value)
            999 -> AppMessageRecurrence.Info
            else -> null
        }
    }

    private fun buildAppMessage(type: AppMessageType): AppMessage? {
        val data = when (type) {
            AppMessageType.BROADCAST -> AppMessageConfigKeys.Broadcast
            AppMessageType.VERSION -> AppMessageConfigKeys.Version
        }
        // Optional text keys fall back to empty strings, but a missing or invalid recurrence
        // returns null from the whole function through the early return.
        return if (data.isDefinedIn(configValues)) {
            AppMessage(
                title = configValues[data.titleKey()] ?: "",
                message = configValues[data.messageKey()] ?: "",
                primaryAction = configValues[data.primaryActionKey()] ?: "",
                primaryActionUrl = configValues[data.primaryActionUrlKey()] ?: "",
                secondaryAction = configValues[data.secondaryActionKey()] ?: "",
                recurrence = configValues[data.recurrenceKey()]?.let { parseRecurrence(it) } ?: return null,
                timestamp = null,
                type = type,
            )
        } else {
            null
        }
    }

    /**
     * Custom getter, so every access calls toStringMap again; buildAppMessage reads it once per
     * key.
     */
    private val configValues get() = firebaseRemoteConfig.toStringMap()
}
