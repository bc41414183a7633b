package com.cysanex.fid.android.various.presentation.viewmodels.notification

import analytics.ConsentAnalytics
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.core.NotificationAlreadyReceivedThrowable
import com.cysanex.fid.android.various.domain.interactor.GetAppMessageUseCase
import com.cysanex.fid.android.various.domain.interactor.MarkAppMessageAsReadUseCase
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.messaging.MessageContracts.MessageAction
import app.messaging.MessageContracts.MessageEvent
import app.messaging.MessageContracts.MessageState

/**
 * Presentation layer
 * Viewmodel responsible for the app message feature
 */
@HiltViewModel
class AppMessageViewModel @Inject constructor(
    val analytics: ConsentAnalytics,
    private val getAppMessageUseCase: GetAppMessageUseCase,
    private val markAppMessageAsReadUseCase: MarkAppMessageAsReadUseCase
) : BaseMVIViewModel<MessageState, MessageEvent>(
    initialState = MessageState.Idle
) {

    init {
        mviScope.launch {
            getAppMessage(ofType = AppMessageType.BROADCAST).onFailure { exception ->
                when (exception) {
                    is NoAppNotificationThrowable, is NotificationAlreadyReceivedThrowable -> {
                        // Only a missing or already-received broadcast falls back to the version
                        // message. Any other failure leaves the screen.
                        getAppMessage(ofType = AppMessageType.VERSION).onFailure {
                            emitEvent(MessageAction.Back)
                        }
                    }
                    else -> emitEvent(MessageAction.Back)
                }
            }
        }
    }

    /**
     * On any message action clicked
     */
    private suspend fun applyMessageAction() {
        // A blank or missing button URL emits no event.
        readCurrentNotification()?.message?.buttonUrl
            ?.takeIf { it.isNotBlank() }
            ?.run { emitEvent(MessageAction.ExecuteMessageAction(deeplink = this)) }
    }

    /**
     * On any notification back press
     */
    private suspend fun backPressed() {
        readCurrentNotification()?.message?.recurrence.let { recurrence ->
            when (recurrence) {
                // A Blocker message cannot be left by going back, so Retry is emitted instead.
                // With no notification shown, recurrence is null and the flow falls through to
                // handleNextMessage, which dismisses.
                AppMessageRecurrence.Blocker -> emitEvent(MessageAction.Retry)
                else -> handleNextMessage()
            }
        }
    }

    private suspend fun getAppMessage(ofType: AppMessageType): Result<AppMessage> =
        getAppMessageUseCase(ofType).apply {
            // State changes only on success. The Result is returned unchanged so callers handle
            // failures.
            if (this.isSuccess) publishState(MessageState.Notification(this.getOrThrow()))
        }

    /**
     * On the current message is closed
     */
    private suspend fun handleNextMessage() {
        readCurrentNotification()?.also {
            when (it.message.type) {
                // Closing a broadcast chains to the version message, and Dismiss is emitted only
                // when none is available.
                AppMessageType.BROADCAST -> getAppMessage(ofType = AppMessageType.VERSION).onFailure {
                    emitEvent(MessageAction.Dismiss)
                }
                else -> emitEvent(MessageAction.Dismiss)
            }
        } ?: emitEvent(MessageAction.Dismiss)
    }

    override suspend fun processIntent(event: MessageEvent) {
        when (event) {
            MessageEvent.Started -> {
                applyMessageAction()
                analytics.onMessageActionClicked()
            }
            MessageEvent.Stopped -> backPressed()
            MessageEvent.Closed -> {
                handleNextMessage()
                analytics.onMessageClosed()
            }
        }
    }

    /**
     * Returns the displayed notification state, if any, after marking its message as read
     */
    private suspend fun readCurrentNotification() =
        (getCurrentState() as? MessageState.Notification)?.let {
            // Every caller of this helper marks the displayed message as read, so a click, a back
            // press or a close each count as reading it.
            markAppMessageAsReadUseCase(it.message)
            it
        }
}
