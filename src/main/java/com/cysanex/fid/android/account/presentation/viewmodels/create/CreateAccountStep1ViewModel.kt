/*
 * Drives the first account-creation step: the view sends intents, email and password changes are
 * turned into validity results and published as partial states, and a submit emits a one-shot
 * effect to move on. Each partial state is folded into the current state by the contract's default
 * reducer through publishPartialState. Analytics calls are forwarded to the injected delegate.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.create

import com.cysanex.fid.android.account.core.util.PasswordUtils
import com.cysanex.fid.android.account.presentation.analytics.AnalyticsDelegate
import com.cysanex.fid.android.account.presentation.analytics.AnalyticsTracker
import com.cysanex.fid.android.account.presentation.viewmodels.create.mvi.CreateAccountStep1Contract
import com.cysanex.fid.android.account.presentation.viewmodels.create.mvi.CreateAccountStep1Contract.CreateAccountStep1Effect
import com.cysanex.fid.android.account.presentation.viewmodels.create.mvi.CreateAccountStep1Contract.CreateAccountStep1Intent
import com.cysanex.fid.android.account.presentation.viewmodels.create.mvi.CreateAccountStep1Contract.CreateAccountStep1PartialState
import com.cysanex.fid.android.account.presentation.viewmodels.create.mvi.CreateAccountStep1Contract.CreateAccountStep1State
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.extension.isValidEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Starts from a default CreateAccountStep1State and implements AnalyticsTracker by delegating to
 * the constructor's analytics parameter.
 */
@HiltViewModel
class CreateAccountStep1ViewModel @Inject constructor(
    analytics: AnalyticsDelegate
) : BaseMVIViewModel<CreateAccountStep1State, CreateAccountStep1Intent>(
    CreateAccountStep1State()
), AnalyticsTracker by analytics {

    /** Publishes the changed email */
    private fun onEmailChanged(email: String) {
        // Only the Boolean from isValidEmail goes into the partial state, not the email text.
        publishPartialState(
            CreateAccountStep1PartialState.EmailChanged(isValidEmail(email))
        )
    }

    /** Publishes the password validity and the rules it meets */
    private fun onPasswordChanged(password: String) {
        val valid = isPasswordValid(password)
        // The rules are computed from the raw password whether or not it is valid, so the view can
        // show which rules are met while the user types.
        val rules = PasswordUtils.rules(password)
        // This flag is true for each PasswordChanged this method publishes.
        val hasAttemptedSubmit = true
        publishPartialState(
            CreateAccountStep1PartialState.PasswordChanged(
                valid, rules, hasAttemptedSubmit
            )
        )
    }

    /** Checks minimal password requirements */
    private fun isPasswordValid(password: String): Boolean {
        // A 7-character password fails on length and strength is never computed; an 8-character
        // one is valid only if PasswordUtils.strength returns 3 or more.
        return password.length >= 8 && PasswordUtils.strength(password) >= 3
    }

    /*
        * Process the intent received from the view
        */
    override suspend fun processIntent(intent: CreateAccountStep1Intent) {
        // SubmitIntent publishes no state and checks no validity here; it only emits
        // NextStepEffect.
        when (intent) {
            is CreateAccountStep1Intent.EmailChangedIntent -> onEmailChanged(intent.email)
            is CreateAccountStep1Intent.PasswordChangedIntent -> onPasswordChanged(intent.password)
            is CreateAccountStep1Intent.SubmitIntent -> emitEvent(CreateAccountStep1Effect.NextStepEffect)
        }
    }

    /*
        * Publish the partialState for a single-shot state reduction
        */
    private fun publishPartialState(partialState: CreateAccountStep1PartialState) {
        // The contract's default reducer folds the partial state into the current state.
        reduceAndPublishState(CreateAccountStep1Contract.default(), partialState)
    }
}
