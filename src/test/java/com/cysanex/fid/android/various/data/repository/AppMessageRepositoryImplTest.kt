/*
 * Runs the app message repository on a real FirebaseRemoteConfig instance and the app's message
 * data store under Robolectric. Each message call replaces the defaults for the broadcast title,
 * text and recurrence, and the repository reads them on the next getAppMessage. The data store
 * remembers which message was read, and the recurrence decides whether a read message still comes
 * back.
 */
package com.cysanex.fid.android.various.data.repository

import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.various.core.AppMessageAlreadyReceivedThrowable
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app message of the remote config: shown until read, then by its recurrence. */
@RunWith(RobolectricTestRunner::class)
class AppMessageRepositoryImplTest {

    /**
     * getInstance gives the same instance to both tests, so each test sets its own defaults before
     * reading.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val repository = AppMessageRepositoryImpl(remoteConfig, AppMessageDataStore(RuntimeEnvironment.getApplication()))

    /**
     * Only the broadcast keys are set, which is why the version type finds no message.
     */
    private fun message(recurrence: String) = remoteConfig.setDefaultsAsync(
        mapOf(
            AppMessageConfigKeys.Broadcast.titleKey() to "Maintenance",
            AppMessageConfigKeys.Broadcast.messageKey() to "Tonight",
            AppMessageConfigKeys.Broadcast.recurrenceKey() to recurrence,
        ),
    )

    @Test
    fun aMessageIsShownUntilReadThenByItsRecurrence() = runBlocking {
        // The recurrence string "999" is read back as Info.
        message("999")
        val shown = repository.getAppMessage(AppMessageType.BROADCAST).getOrThrow()
        assertEquals("Tonight", shown.message)
        assertEquals(AppMessageRecurrence.Info, shown.recurrence)
        // No version keys are set, so VERSION fails with NoAppNotificationThrowable.
        assertTrue(repository.getAppMessage(AppMessageType.VERSION).exceptionOrNull() is NoAppNotificationThrowable)

        repository.markAppMessageAsRead(shown).getOrThrow()
        // Once an Info message is marked read, it is refused as already received.
        assertTrue(repository.getAppMessage(AppMessageType.BROADCAST).exceptionOrNull() is AppMessageAlreadyReceivedThrowable)

        message("3")
        // A recurrence of "3" gives Warning(3), and once read it is refused again.
        assertEquals(AppMessageRecurrence.Warning(3), repository.getAppMessage(AppMessageType.BROADCAST).getOrThrow().recurrence)
        repository.markAppMessageAsRead(repository.getAppMessage(AppMessageType.BROADCAST).getOrThrow()).getOrThrow()
        assertTrue(repository.getAppMessage(AppMessageType.BROADCAST).exceptionOrNull() is AppMessageAlreadyReceivedThrowable)

        message("0")
        repository.markAppMessageAsRead(repository.getAppMessage(AppMessageType.BROADCAST).getOrThrow()).getOrThrow()
        // A "0" recurrence gives Blocker, which comes back even after it has been marked read.
        assertEquals(AppMessageRecurrence.Blocker, repository.getAppMessage(AppMessageType.BROADCAST).getOrThrow().recurrence)
    }

    @Test
    fun aNonNumericRecurrenceGivesNoMessageInsteadOfThrowing() = runBlocking {
        // "weekly" is not a number; getAppMessage must return a failed Result instead of throwing.
        message("weekly")
        assertTrue(repository.getAppMessage(AppMessageType.BROADCAST).exceptionOrNull() is NoAppNotificationThrowable)
    }
}
