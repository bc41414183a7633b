/*
 * Shows a success screen after either a forgotten-password request or an email update, picking
 * text, back behaviour, button action and analytics from the nameLastView navigation argument.
 * onViewCreated installs the back handler, reports the view, binds the text and then wires the
 * click flows. On the forgotten-password path the screen finishes the hosting activity with
 * RESULT_OK, and only that path sends analytics events. On the email-update path it navigates
 * within the navigation graph.
 */
package com.cysanex.fid.android.account.presentation.ui.success

import analytics.CardClientModule
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.account.presentation.models.NameLastView
import com.cysanex.fid.android.shared.base.ObserverWhileStartedImpl
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.finishWithResult
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAccountUpdateSuccessBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import ui.fragments.Navigator2
import resources.R
import app.analytics.events.EventTracker

@AndroidEntryPoint
class AccountUpdateSuccessFragment :
    HiltAccountUpdateSuccessFragmentBase<FragmentAccountUpdateSuccessBinding>(FragmentAccountUpdateSuccessBinding::inflate) {

    @Inject
    lateinit var analyticsDelegate: CardClientModule

    @Inject
    lateinit var audienceTrackingAdapter: EventTracker

    val args: AccountUpdateSuccessFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go through navigateBack so that leaving the screen matches the
        // case-specific exit rather than a default pop.
        addBackPressedCallback {
            navigateBack()
        }
        activity?.setTransparentStatusBar()
        trackForgotPasswordView()
        bindTitleAndMessage()
        initListeners()
    }

    private fun bindTitleAndMessage() {
        // The pair holds the message first and the title second, so this order must match
        // getTitleAndMessage.
        getTitleAndMessage().let {
            binding.successMessageTxt.text = it.first
            binding.successTitleTxt.text = it.second
        }

    }

    private fun initListeners() {

        // onEach only attaches the side effect, and nothing runs until ObserverWhileStartedImpl
        // collects the flow.
        val openMailClicks = binding.successOpenMailTxt.clickEvents().onEach {
            openMailApp()
        }
        // Clicks are only handled while the view is started
        ObserverWhileStartedImpl(viewLifecycleOwner, openMailClicks) {}

        val connectClicks = binding.btnSuccessMeConnecter.clickEvents().onEach {
            // Forgotten password reports the click and closes the activity. Email update moves to
            // the login-or-signup screen, and only if that action exists from the current
            // destination.
            when (args.nameLastView) {
                NameLastView.FORGOTPASSWORD -> {
                    analyticsDelegate.trackClick()
                    finishWithSlideOut()
                }

                NameLastView.UPDATEEMAIL -> navigateIfActionExists(
                    AccountUpdateSuccessFragmentDirections.actionToLoginOrSignupFragment()
                )
            }

        }
        ObserverWhileStartedImpl(viewLifecycleOwner, connectClicks) {}
    }

    /**
     * Returns (message, title), and in both cases the message has args.email formatted into it.
     */
    private fun getTitleAndMessage(): Pair<String, String> {
        when (args.nameLastView) {
            NameLastView.FORGOTPASSWORD -> return Pair(
                getString(
                    R.string.sign_in_authentication_pwd_forgotten_success,
                    args.email
                ),
                getString(R.string.sign_in_authentication_pwd_forgotten_success_title)
            )

            NameLastView.UPDATEEMAIL -> return Pair(
                getString(R.string.account_update_user_email_updated_message, args.email),
                getString(R.string.account_update_user_email_updated_title)
            )
        }
    }

    fun navigateBack() {
        when (args.nameLastView) {
            // For a forgotten password the whole activity is closed with a result instead of
            // popping a fragment.
            NameLastView.FORGOTPASSWORD -> finishWithSlideOut()
            NameLastView.UPDATEEMAIL -> {
                // An email update leaves by calling navigateUp on the nav controller and then
                // popFragment on this fragment, both through Navigator2.
                navigator.navigateUp(findNavController())
                navigator.popFragment(this)
            }
        }
    }

    fun trackForgotPasswordView() {
        if (args.nameLastView == NameLastView.FORGOTPASSWORD) {
            analyticsDelegate.trackView()
        }
    }

    fun openMailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL matches email apps, and the chooser lets the user
        // pick one. NEW_TASK starts the chosen app in its own task.
        Intent(Intent.ACTION_MAIN)
            .apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run {
                startActivity(
                    Intent.createChooser(
                        this,
                        resources.getString(R.string.account_my_identifiers_btn_update_open_mail_success)
                    )
                )
            }
        // The open-mail event is tracked after the chooser starts, and only in the
        // forgotten-password case.
        if (args.nameLastView == NameLastView.FORGOTPASSWORD) {
            analyticsDelegate.trackOpenMail()
        }
    }

    fun finishWithSlideOut() {
        // RESULT_OK is returned to the launching activity, and no_change and slide_out_down are
        // passed as the closing animation resources.
        activity?.finishWithResult(
            Activity.RESULT_OK,
            R.anim.no_change, R.anim.slide_out_down
        )
    }

}
