/*
 * Builds the app message view model from real use cases over a fake repository, plus a signed-out
 * user info use case and a recording analytics fake. The repository has a message only for
 * BROADCAST and records every message marked read, and the analytics fake records the name of each
 * call. The main looper is idled to let the view model's posted work run before each check.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.domain.interactor.GetAppMessageUseCase
import com.cysanex.fid.android.various.domain.interactor.MarkAppMessageAsReadUseCase
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository
import com.cysanex.fid.android.various.presentation.analytics.notification.AppMessageAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app message screen: the broadcast message is shown; ignoring it marks it read and, with no version message, leaves. */
@RunWith(RobolectricTestRunner::class)
class AppMessageViewModelTest {

    /**
     * The only message the repository returns, for BROADCAST; the view state must hold a value
     * equal to it.
     */
    private val broadcast = AppMessage("Maintenance", "Tonight", "OK", "https://shop.example/info", "", AppMessageRecurrence.Info, null, AppMessageType.BROADCAST)
    /**
     * Filled by markAppMessageAsRead; the ignore path must add the broadcast here once.
     */
    private val read = mutableListOf<AppMessage>()
    private val tracked = mutableListOf<String>()

    /**
     * Every type other than BROADCAST fails with NoAppNotificationThrowable, as the real
     * repository does when no message is configured.
     */
    private val repository = object : AppMessageRepository {
        override suspend fun getAppMessage(type: AppMessageType): Result<AppMessage> =
            if (type == AppMessageType.BROADCAST) Result.success(broadcast) else Result.failure(NoAppNotificationThrowable(type))

        override suspend fun markAppMessageAsRead(message: AppMessage): Result<Unit> {
            read += message
            return Result.success(Unit)
        }
    }

    private val viewModel = AppMessageViewModel(
        GetAppMessageUseCase(repository),
        MarkAppMessageAsReadUseCase(repository),
        object : GetUserInfoUseCase {
            // User info always fails, yet the message is still shown, so loading it does not
            // depend on a signed-in user.
            override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> = Result.failure(IllegalStateException("signed out"))
        },
        object : AppMessageAnalytics {
            override fun sendScreenView() { tracked += "view" }
            override fun sendEventUpdateClick() { tracked += "update" }
            override fun sendEventUpdateIgnoredClick() { tracked += "ignore" }
        },
    )

    /**
     * Runs every task pending on the main looper, where the view model's coroutines run under
     * Robolectric.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMessageIsShownThenIgnoredAndTheScreenLeft() {
        // The load starts when the view model is built, but its result reaches the view state only
        // after this idle.
        idle()
        assertEquals(broadcast, viewModel.viewState.value.appMessage)

        viewModel.ignoreMessage()
        idle()
        assertEquals(listOf(broadcast), read)
        // Only "ignore" is recorded, so neither loading nor ignoring sends a screen view or an
        // update click.
        assertEquals(listOf("ignore"), tracked)
        // first suspends until an event is emitted; the exit must be the first one.
        assertEquals(AppMessageEvents.ExitNotificationScreen, runBlocking { viewModel.events.first() })
    }
}
