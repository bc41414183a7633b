package com.cysanex.fid.android.various.presentation.viewmodels.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.types.getLoyaltyCardType
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.various.core.AppMessageAlreadyReceivedThrowable
import com.cysanex.fid.android.various.core.NoAppNotificationThrowable
import com.cysanex.fid.android.various.domain.interactor.GetAppMessageUseCase
import com.cysanex.fid.android.various.domain.interactor.MarkAppMessageAsReadUseCase
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.cysanex.fid.android.various.presentation.analytics.notification.AppMessageAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Presentation layer
 * Viewmodel responsible for the app message feature
 */
@HiltViewModel
class AppMessageViewModel @Inject constructor(
    private val getAppMessageUseCase: GetAppMessageUseCase,
    private val markAppMessageAsReadUseCase: MarkAppMessageAsReadUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val analytics: AppMessageAnalytics,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(AppMessageViewState())
    val viewState: StateFlow<AppMessageViewState> = mutableViewState.asStateFlow()

    private val eventChannel = Channel<AppMessageEvents>(Channel.BUFFERED)
    val events: Flow<AppMessageEvents> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The loyalty card shown beside the message, when the user has one.
            getUserInfoUseCase(GetUserInfoUseCase.Empty).onSuccess { account ->
                val card = account.listCards.firstOrNull { getLoyaltyCardType(it.num) != null }
                mutableViewState.update {
                    it.copy(
                        userName = account.firstName,
                        cardNumber = card?.num.orEmpty(),
                        cardType = card?.let { userCard -> getLoyaltyCardType(userCard.num) },
                    )
                }
            }
            getAppMessage(ofType = AppMessageType.BROADCAST).onFailure { exception ->
                when (exception) {
                    is NoAppNotificationThrowable, is AppMessageAlreadyReceivedThrowable -> {
                        // Only a missing or already-received broadcast falls back to the version
                        // message. Any other failure leaves the screen.
                        getAppMessage(ofType = AppMessageType.VERSION).onFailure {
                            eventChannel.send(AppMessageEvents.ExitNotificationScreen)
                        }
                    }
                    else -> eventChannel.send(AppMessageEvents.ExitNotificationScreen)
                }
            }
        }
    }

    fun sendScreenView() = analytics.sendScreenView()

    /**
     * On any message action clicked
     */
    fun applyMessageAction() {
        analytics.sendEventUpdateClick()
        viewModelScope.launch {
            // A blank or missing button URL emits no event.
            readCurrentNotification()?.primaryActionUrl
                ?.takeIf { it.isNotBlank() }
                ?.run { eventChannel.send(AppMessageEvents.ExecuteMessageAction(url = this)) }
        }
    }

    /**
     * On the current message is ignored
     */
    fun ignoreMessage() {
        analytics.sendEventUpdateIgnoredClick()
        viewModelScope.launch { handleNextMessage() }
    }

    /**
     * On any notification back press
     */
    fun backPressed() {
        viewModelScope.launch {
            when (readCurrentNotification()?.recurrence) {
                // A Blocker message cannot be left by going back, so the app is finished instead.
                // With no notification shown, recurrence is null and the flow falls through to
                // handleNextMessage, which dismisses.
                AppMessageRecurrence.Blocker -> eventChannel.send(AppMessageEvents.FinishApp)
                else -> handleNextMessage()
            }
        }
    }

    private suspend fun getAppMessage(ofType: AppMessageType): Result<AppMessage> =
        getAppMessageUseCase(ofType).apply {
            // State changes only on success. The Result is returned unchanged so callers handle
            // failures.
            onSuccess { message -> mutableViewState.update { it.copy(appMessage = message) } }
        }

    /**
     * On the current message is closed
     */
    private suspend fun handleNextMessage() {
        readCurrentNotification()?.also {
            when (it.type) {
                // Closing a broadcast chains to the version message, and the screen is left only
                // when none is available.
                AppMessageType.BROADCAST -> getAppMessage(ofType = AppMessageType.VERSION).onFailure {
                    eventChannel.send(AppMessageEvents.ExitNotificationScreen)
                }
                else -> eventChannel.send(AppMessageEvents.ExitNotificationScreen)
            }
        } ?: eventChannel.send(AppMessageEvents.ExitNotificationScreen)
    }

    /**
     * Returns the displayed message, if any, after marking it as read
     */
    private suspend fun readCurrentNotification(): AppMessage? =
        viewState.value.appMessage?.also {
            // Every caller of this helper marks the displayed message as read, so a click, a back
            // press or a close each count as reading it.
            markAppMessageAsReadUseCase(it)
        }
}
