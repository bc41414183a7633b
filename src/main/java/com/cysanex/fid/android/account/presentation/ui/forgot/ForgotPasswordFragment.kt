/*
 * Runs the forgot-password screen: it checks the typed email, sends it to the view model, and
 * reacts to what comes back. Text changes update the shared `emailValid` flag, and `submitEmail`
 * reads it when the button is clicked or Enter is typed. View model state only toggles the loading
 * look of the send button. View model events either show an error notification or navigate to the
 * NameLast screen with the email from the field.
 */
package com.cysanex.fid.android.account.presentation.ui.forgot

import android.view.View
import android.os.Bundle
import android.util.Patterns
import androidx.fragment.app.viewModels
import com.cysanex.fid.android.account.databinding.FragmentForgotPasswordBinding
import com.cysanex.fid.android.account.io.LoginNotFoundThrowable
import com.cysanex.fid.android.account.presentation.models.NameLastView
import com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.base.collectWhileStartedIn
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.focusChangeEvents
import com.cysanex.fid.android.shared.extension.hideKeyboard
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setAccessibilityDescription
import com.cysanex.fid.android.shared.extension.setTintColor
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.textChangeEvents
import com.cysanex.fid.android.shared.extension.textChanges
import com.cysanex.fid.android.shared.extension.touchEvents
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import com.cysanex.fid.android.shared.util.FragmentDialogs
import app.forgotpassword.ForgotPasswordState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import com.cysanex.fid.android.R as AppResources

@AndroidEntryPoint
class ForgotPasswordFragment : HiltForgotPasswordFragmentBase<FragmentForgotPasswordBinding>(
    FragmentForgotPasswordBinding::inflate
) {

    // [1] Inject handlers
    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    // [2] Properties
    val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Starts false, so submitting before any typing shows the email error. It is rewritten on
     * every text change.
     */
    var emailValid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTransparentStatusBar()

        // [1] View model actions
        viewModel.sendScreenView()

        // [2] View setup
        initHeader()
        initListeners()
        initEmailAccessibility()

        // [2] View model outputs
        viewModel.processState(::handleLoadingState)
        // `handleLoadingState` is given each UiState, while `handleState` is given one-off events
        // such as errors and dismissal.
        viewModel.processEvent(::handleState)
    }

    // [3] Setup

    private fun initHeader() {
        // Asks `fragmentUtil` to dismiss a dialog for this fragment before the Compose header is
        // set up.
        fragmentUtil.dismissDialog(this)
        binding.forgotPasswordHeader.setContent {
            oneAppTheme {
                // The header gets this fragment wrapped as a no-argument function, which it can
                // invoke.
                ForgotPasswordHeader(ForgotPasswordHeaderBack(this))
            }
        }
    }

    private fun initEmailAccessibility() {
        binding.forgotPasswordContent.editForgotPasswordEmail.setAccessibilityDescription(
            getString(AppResources.string.login_email_hint_accessibility)
        )
    }

    private fun initListeners() {
        // Inside `run`, unqualified view names resolve to the content binding.
        binding.forgotPasswordContent.run {
            // [1] Submit
            merge(
                forgotPasswordSendButton.clickEvents(),
                editForgotPasswordEmail.textChanges()
                    .filter { it.endsWith("\n") }
                    .filter { forgotPasswordSendButton.isEnabled }
            )
                .onEach {
                    activity?.hideKeyboard()
                    submitEmail()
                }
                .collectWhileStartedIn(viewLifecycleOwner)
            // [1] Email focus
            editForgotPasswordEmail.focusChangeEvents().skipInitialValue()
                .onEach { hasFocus -> editForgotPasswordEmail.isActivated = hasFocus }
                .collectWhileStartedIn(viewLifecycleOwner)

            // [2] Hide keyboard one click outside
            forgotPasswordView.touchEvents().onEach { activity?.hideKeyboard() }
                .collectWhileStartedIn(viewLifecycleOwner)

            editForgotPasswordEmail.textChangeEvents()
                .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
                .onEach {
                    setEmailErrorVisible(false)
                    emailValid = it
                }.collectWhileStartedIn(viewLifecycleOwner)
        }

    }

    // [5] View model intents

    private fun handleError(throwable: Throwable?) {
        // A LoginNotFoundThrowable and a NetWorkResponseThrowable each notify the view model and
        // show an error banner with different messages. A null throwable does nothing.
        if (throwable is LoginNotFoundThrowable) {
            viewModel.onLoginNotFound()
            showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = getString(AppResources.string.general_error_server_not_responding_message)
            )
        } else if (throwable is NetWorkResponseThrowable) {
            viewModel.onNetworkError()
            showNotification(
                variant = NotificationComponent.Variant.ERROR,
                title = getString(AppResources.string.general_error_no_network_message)
            )
        } else if (throwable != null) {
            // Any other non-null throwable leads to the same NameLast navigation used when the
            // flow is dismissed.
            navigateToNameLast()
        }
    }

    fun navigateToNameLast() {
        // The email is read from the field at navigation time, so it reflects the current text.
        val email = binding.forgotPasswordContent.editForgotPasswordEmail.text.toString()
        navigateIfActionExists(
            ForgotPasswordFragmentDirections.actionToNameLast(
                NameLastView.FORGOTPASSWORD, email = email
            )
        )
    }

    // [6] Handle states

    fun handleState(event: ForgotPasswordState.ForgotPasswordEvent) {
        // Errors go to `handleError`, dismissal navigates, and every other event is ignored.
        when (event) {
            is ForgotPasswordState.ForgotPasswordEvent.ErrorForgotPassword -> handleError(event.throwable)
            ForgotPasswordState.ForgotPasswordEvent.ForgotPasswordDismissed -> navigateToNameLast()
            else -> Unit
        }
    }

    fun handleLoadingState(state: ForgotPasswordState.UiState) = setLoading(state.loading)

    // [7] Helpers

    fun submitEmail() {
        binding.forgotPasswordContent.run {
            // When the email is invalid, no intent is sent and only the error is shown.
            if (emailValid) {
                viewModel.sendIntent(ForgotPasswordState.ForgotPasswordAction.ForgotPasswordSubmit(editForgotPasswordEmail.text.toString()))
            } else {
                setEmailErrorVisible(!emailValid)
            }
        }
    }

    fun setEmailErrorVisible(visible: Boolean) {
        binding.forgotPasswordContent.run {
            if (visible) {
                // Shows the error message and tints the field with the error color. The other
                // branch restores the primary color.
                forgotPasswordEmailError.visibility = View.VISIBLE
                editForgotPasswordEmail.setTintColor(AppResources.color.error_color)
            } else {
                // INVISIBLE keeps the error's layout space, so toggling it does not shift the
                // form.
                forgotPasswordEmailError.visibility = View.INVISIBLE
                editForgotPasswordEmail.setTintColor(AppResources.color.colorPrimary)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding.forgotPasswordContent.run {
            // While loading, the button is disabled and non-clickable, and its label is cleared so
            // the progress indicator stands alone.
            forgotPasswordSendButton.isEnabled = !loading
            if (loading) {
                forgotPasswordProgress.visibility = View.VISIBLE
                forgotPasswordSendButton.text = ""
                forgotPasswordSendButton.isClickable = false
            } else {
                forgotPasswordProgress.visibility = View.GONE
                // Loading finished, so the button label is restored.
                forgotPasswordSendButton.text = getString(AppResources.string.general_reset)
                forgotPasswordSendButton.isClickable = true
            }
        }
    }

}
