/*
 * Puts the consent backdrop into a Compose view and turns the view model's one-off events into
 * fragment results under CONSENT_REQUEST_KEY. The view model's state feeds the screen, and the
 * accept, refuse and configure buttons call straight into the view model. The back press skips the
 * view model and posts the empty result itself.
 */
package com.cysanex.fid.android.consent.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding3.ComposeBinding2
import com.cysanex.fid.android.consent.presentation.ui.backdrop.ConsentBackDropScreen
import com.cysanex.fid.android.consent.presentation.viewmodels.backdrop.ConsentBackDropViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The consents backdrop shown over the home page. Its answer goes back under
 * [CONSENT_REQUEST_KEY]: empty once the consents were accepted or refused (or the backdrop left),
 * with [CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE] when the user asked to configure them.
 */
@AndroidEntryPoint
class ConsentBackDropFragment : Hilt_ConsentBackDropFragment<ComposeBinding2>(
    ComposeBinding2::inflate,
    ComposeBinding2::bind,
    true,
) {

    private val viewModel: ConsentBackDropViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The composition is disposed when the view tree's lifecycle is destroyed. For a fragment
        // that is its view's lifecycle, so the composition ends with the view and not on window
        // detach.
        binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.root.setContent {
            val viewState by viewModel.viewState.collectAsState()
            // Keyed on Unit, this block starts once per composition. The screen view is sent once,
            // and events are collected for as long as the composition lives.
            LaunchedEffect(Unit) {
                viewModel.sendScreenView()
                // The flow reads a channel, so each event reaches one collector only. Events sent
                // while nothing collects wait in the channel's buffer.
                viewModel.events.collect { event ->
                    when (event) {
                        ConsentBackDropViewModel.Event.Close -> setFragmentResult(CONSENT_REQUEST_KEY, Bundle())
                        // The backdrop stays open: the user may try again or leave it.
                        is ConsentBackDropViewModel.Event.ShowError -> Unit
                        // Sets the redirect flag in the result. Without it, this bundle would be
                        // the same as the one for a plain close.
                        ConsentBackDropViewModel.Event.NavigateToConsentSettings -> setFragmentResult(
                            CONSENT_REQUEST_KEY,
                            bundleOf(CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE to true),
                        )
                    }
                }
            }
            // Accept, refuse and configure go through the view model, which sends their analytics
            // first. Back does not, so it sends no analytics event and updates no consent.
            ConsentBackDropScreen(
                consentsViewState = viewState,
                onAcceptConsent = viewModel::acceptConsents,
                onRefuseConsent = viewModel::refuseConsents,
                onNavigateIntoConsentSettings = viewModel::configureConsents,
                onBackPress = { setFragmentResult(CONSENT_REQUEST_KEY, Bundle()) },
            )
        }
    }

    companion object {
        /**
         * Both keys are strings equal to their constant names. A result listener must register
         * with this exact request key.
         */
        const val CONSENT_REQUEST_KEY = "CONSENT_REQUEST_KEY"
        const val CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE = "CONSENT_REDIRECT_TO_CONFIGURE_CONSENT_PAGE"

        fun newInstance(): ConsentBackDropFragment = ConsentBackDropFragment()
    }
}
