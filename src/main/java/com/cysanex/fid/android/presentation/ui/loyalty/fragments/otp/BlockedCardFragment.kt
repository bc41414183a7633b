/*
 * Shows a blocked-card screen that offers two paths: "try later" returns to a fresh
 * rewards-transaction screen, and the secret-code button asks the view model to fetch the user's
 * channels. The view model's UI state drives only the loading indicator and button, while its
 * one-off events either navigate on to the display-channels screen or show an error banner.
 * Listeners, the screen-view call and both subscriptions are all set up in onViewCreated once the
 * view binding exists.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentBlockedCardBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.BlockedCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.mvi.BlockedCard
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.shared.base.ObserverWhileStartedImpl
import com.cysanex.fid.android.shared.extension.clickEvents
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.extension.showBanner
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BlockedCardFragment : BlockedCardFragmentBase<FragmentBlockedCardBinding>(FragmentBlockedCardBinding::inflate) {

  private val navArgs: BlockedCardArgs by navArgs()
  private val viewModel: BlockedCardViewModel by viewModels()

  /**
   * While loading, the button is disabled and its label is blanked so only the progress bar shows;
   * when loading ends, the label is restored from a string resource.
   */
  private fun updateLoadingState(isLoading: Boolean) {
    binding.blockedCardProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    binding.blockedCardInitSecretCode.apply {
      isEnabled = !isLoading
      text = if (isLoading) "" else getString(2132019007)
    }
  }

  /**
   * The toolbar is configured only when the host is a BottomNavActivity; any other host skips this
   * silently.
   */
  private fun initToolbar() {
    (activity as? BottomNavActivity)?.let { activity ->
      activity.bottomNavigationToolbar.setTitle(2132019944)
      activity.bottomNavigationToolbar.setup {
        setLeftActionSet(true)
        setRightActionSet(false)
      }
    }
  }

  private fun initListeners() {
    // Click flows are only collected while the view lifecycle is started.
    ObserverWhileStartedImpl(
      viewLifecycleOwner,
      binding.blockedCardTryLater.clickEvents().onEach { onTryLater() },
    ) { }
    ObserverWhileStartedImpl(
      viewLifecycleOwner,
      binding.blockedCardInitSecretCode.clickEvents().onEach {
        // Each click sends a FetchUserChannels intent with the channels parameter from the
        // navigation args; the outcome comes back through handleUiEvent rather than here.
        viewModel.sendIntent(
          BlockedCard.UserAction.FetchUserChannels(navArgs.userChannelsParam),
        )
      },
    ) { }
  }

  private fun onTryLater() {
    viewModel.sendEventRetry()
    // Navigates to a fresh instance of the destination, clearing the back stack up to and including it.
    findNavController().navigate(
      R.id.rewardsTransactionFragment,
      bundleOf(),
      navOptions { popUpTo(R.id.rewardsTransactionFragment) { inclusive = true } },
    )
  }

  private fun renderState(state: BlockedCard.UIState) {
    updateLoadingState(isLoading = state.isLoading)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.setTransparentStatusBar()
    initToolbar()
    initListeners()
    viewModel.sendScreenView()
    // State drives the loading UI, while events are consumed one at a time by handleUiEvent.
    processState(viewModel, ::renderState)
    processEvent(viewModel, ::handleUiEvent)
  }

  private fun showError(e: Throwable) {
    // A NetWorkResponseThrowable gets its own message, and any other throwable falls back to a
    // second, more general string.
    showBanner(
      NotificationComponent.Variant.ERROR,
      if (e is NetWorkResponseThrowable)
        getString(2132018800)
      else
        getString(2132018808),
    )
  }

  private fun handleUiEvent(event: BlockedCard.UiEvent) {
    when (event) {
      is BlockedCard.UiEvent.ShowDisplayChannels -> {
        // The fragment's own arguments bundle is forwarded unchanged, so the next screen receives
        // the same inputs, including userChannelsParam.
        findNavController().navigate(R.id.action_blocked_card_to_display_channels, arguments)
      }

      is BlockedCard.UiEvent.ErrorDisplayChannels -> {
        showError(event.throwable)
      }

      else -> {}
    }
  }
}
