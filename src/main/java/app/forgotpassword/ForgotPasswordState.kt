/*
 * Groups the MVI types for the forgot-password screen: a view state holding only a loading flag,
 * one-off events for an error or a dismissal, and the reset request carrying an email.
 */
package app.forgotpassword

import com.cysanex.fid.android.shared.base.MVI

object ForgotPasswordState {

    /**
     * State describing the whole view.
     */
    data class UIState(
        val isLoading: Boolean = false
    ) : MVI.MviViewState

    sealed interface ForgotPasswordEvent : MVI.Event {
        data class ErrorForgotPassword(val throwable: Throwable) : ForgotPasswordEvent

        object ForgotPasswordDismissed : ForgotPasswordEvent
    }

    sealed class ForgotPasswordAction : MVI.MviIntent {
        /**
         * User has requested a password reset.
         */
        data class ForgotPassword(val email: String) : ForgotPasswordAction()
    }
}
