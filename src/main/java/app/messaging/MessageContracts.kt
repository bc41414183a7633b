/*
 * Defines the MVI contract for a message screen as three sealed interfaces (view states, intents
 * and events), each extending its MviContract base, so `when` over any of them can be exhaustive.
 */
package app.messaging

import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.various.domain.model.AppMessage

object MessageContracts {

    // ========== MESSAGE VIEWSTATE =============
    sealed interface MessageState : MviContract.MviViewState {
        object Idle : MessageState
        object Empty : MessageState

        /**
         * Only this state carries data, the AppMessage to show; Idle and Empty are data-free
         * singletons.
         */
        data class Notification(val message: AppMessage) : MessageState
    }

    // ============ MESSAGE EVENTS ===============
    sealed interface MessageEvent : MviContract.MviIntent {
        object Started : MessageEvent
        object Stopped : MessageEvent
        object Closed: MessageEvent
    }

    // =========== MESSAGE ACTIONS ================
    sealed interface MessageAction : MviContract.MviEvent {
        /**
         * The url is a plain String with no validation here.
         */
        data class ExecuteMessageAction(val url: String) : MessageAction
        object Dismiss : MessageAction
        object Retry : MessageAction
        object Back : MessageAction
    }
}
