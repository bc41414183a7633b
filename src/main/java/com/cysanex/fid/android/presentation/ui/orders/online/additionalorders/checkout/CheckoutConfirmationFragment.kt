/*
 * Shows the order confirmation screen with a Compose header, an email confirmation line, an
 * end-ticket date, payment instructions and an embedded Critizr rating view. The view model drives
 * it three ways: one-off UiEvents go through handleUiEvent, the state flow fills or hides the
 * email text, and ticket events open either an order bottom sheet or a LuckyCart bottom sheet.
 * Analytics and an Emarsys custom event fire when profile and incentive values arrive. init must
 * start the collectors before notifying the view model, and must configure the rating view before
 * starting it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.BuildConfig
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showFragment
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderCheckoutConfirmationBinding
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.presentation.ui.confirmation.LuckyCartBottomSheetDialogFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutConfirmationViewModel
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.util.Logger
import critizr.RatingListener
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutConfirmationFragment :
  BaseFragment<FragmentAdditionalOrderCheckoutConfirmationBinding>(
    FragmentAdditionalOrderCheckoutConfirmationBinding::inflate
  ) {

  override val viewModel: CheckoutConfirmationViewModel by viewModels()

  /**
   * Lazy, so the ComposeView is built once, on first use in setUpUi, when requireContext no longer
   * throws; the header's back action is delegated to the activity's back dispatcher.
   */
  private val uiComposeView by lazy {
    ComposeView(requireContext()).apply {
      setContent {
        FidTheme {
          HeaderComponent(title = stringResource(R.string.checkout_order_confirmation),
            accessibilityBackButton = stringResource(R.string.accessibility_back_to_home_page),
            navigationBack = {
              requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }
      }
    }
  }

  override fun init() {
    // Collectors are started before onViewInitialized so that values the view model produces in
    // response are collected.
    handleEvents()
    viewModel.onViewInitialized()
    initRatingView()
    // startRating runs after initRatingView because it relies on the configuration set there; the
    // cast throws if the host activity is not an AppCompatActivity.
    binding.clRating.startRating(WeakReference(activity as AppCompatActivity))
    setResultListener()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    processEvent(viewModel) { event: CheckoutConfirmationViewModel.UiEvent ->
      handleUiEvent(event)
    }
  }

  override fun onPause() {
    super.onPause()
    // Clears any pending feedback type whenever the screen pauses.
    binding.clRating.feedbackState = CriitzrFeedBackType.NO_FEEDBACK
  }

  override fun setUpUi() {
    binding.ivClose.setOnClickListener {
      viewModel.onCloseClicked()
    }
    binding.headerContainer.addView(uiComposeView)
    // The banner is made visible only when the build flag is set; otherwise it keeps the
    // visibility defined in the layout.
    if (BuildConfig.BANNER_ENABLED){
      binding.ivBanner.visibility = View.VISIBLE
    }
  }

  private fun initRatingView() {
    // Site and CMS ids are build-config strings parsed with toInt, which throws
    // NumberFormatException if they are not integers.
    binding.clRating.initializeTypeRating(
      activity as AppCompatActivity,
      CriitzrFeedbackParametersDomain(
        viewModel.ratingData.qurId,
        BuildConfig.CRITIZER_Y,
        BuildConfig.SITE_ID_CRITIZER.toInt(),
        BuildConfig.CMS_ID_CRITIZER.toInt(),
        BuildConfig.ENVIRONMENT
      ),
      isCustomToolbar = true,
      null,
      CritizrRatingListener(),
      WeakReference(requireContext())
    )
    initFeedbackForm()
  }

  private fun handleEmarsys() {
    // Nested collection: each profile-change value starts a collection of subscribeForIncentive,
    // and each incentive then sends one tracking call plus one Emarsys custom event.
    launchAndCollectIn(viewModel.subscribeProfileChange) { isNewUser ->
      launchAndCollectIn(viewModel.subscribeForIncentive()) { incentive ->
        AnalyticsManager.trackOrderEndWithIncentive(viewModel.timer,
          transactionId = viewModel.transactionId,
          totalTTC = viewModel.total.toMultiplyHundred(),
          isQuickOrder = viewModel.isFromQuickOrder,
          uniqueNumber = viewModel.ticketNumber,
          isNewUser = isNewUser,
          incentive = incentive)
        EmarsysInApp.events.customEventWithName("OnlineOrderOnlinePurchase")
      }
    }
  }

  private fun handleEvents() {
    // Collection is tied to the RESUMED state passed in, so bottom sheets are requested only while
    // the screen is resumed.
    launchAndCollectIn(viewModel.actions.ticketUiEvent, Lifecycle.State.RESUMED) { uiEvent ->
      when (uiEvent) {
        is CheckoutConfirmationViewModel.TicketUiEvent.OpenOrderBottomSheet -> {
          showFragment(
            OrderBottomSheetDialogFragment.newInstance(uiEvent.type),
            childFragmentManager
          )
          // Reports the tickets state current at the moment the sheet is shown.
          viewModel.bottomSheetOpened(viewModel.ticketsState.value)
        }

        is CheckoutConfirmationViewModel.TicketUiEvent.OpenLuckCartBottomSheet -> {
          lifecycleScope.launch {
            AnalyticsManager.trackLuckGameWinToAnycase(
              uiEvent.domain.promotion,
              uiEvent.domain.ticketId
            )

            // Posting to the root view's queue defers showing the sheet until the current UI work
            // completes, after the analytics call in this coroutine has returned.
            binding.root.post(ShowLuckyCartRunnable(this@CheckoutConfirmationFragment, uiEvent.domain))
          }
        }
      }
    }
    handleEmarsys()
    launchAndCollectIn(viewModel.state, Lifecycle.State.RESUMED) { uiEvent ->
      when {
        // A non-empty email only sets the text; visibility is switched on separately by the
        // EmailState event.
        uiEvent.email.isNotEmpty() -> {
          binding.includeConfirmation.tvEmailConfirmation.text = String.format(
            requireContext().stringResourceByName(stringResId = R.string.confirmation_email_mail),
            uiEvent.email
          )
        }

        else -> {
          binding.includeConfirmation.tvEmailConfirmation.isVisible = false
        }
      }
    }
  }

  private fun handleUiEvent(event: CheckoutConfirmationViewModel.UiEvent) {
    when (event) {
      is CheckoutConfirmationViewModel.UiEvent.Loading -> showLoading()
      is CheckoutConfirmationViewModel.UiEvent.ContentState -> hideLoading()
      is CheckoutConfirmationViewModel.UiEvent.WalkThroughPay -> {

        // Walk-through payment swaps the ready title for the manual-ready subtitle and shows the
        // finger/pay hint.
        binding.includeConfirmation.apply {
          tvOrderReadyTitle.isVisible = false
          tvCheckoutOrderReadyManuallySubTitle.isVisible = true
          tvFingerWithoutDigitPay.isVisible = true
          ivFingerWithoutDigitPayBtn.isVisible = true
        }
      }
      is CheckoutConfirmationViewModel.UiEvent.EmailState -> {
        binding.includeConfirmation.tvEmailConfirmation.isVisible = true
        // Inside the request action, a RATING feedback is triggered with the transaction id, and
        // 1500 ms later the rating prompt is shown on the main looper.
        request(action = {
          binding.clRating.triggerFeedback(
            this,
            CriitzrFeedBackType.RATING,
            CheckoutFeedbackData(viewModel.transactionId)
          )

          Handler(Looper.getMainLooper()).postDelayed(FragmentActionRunnable(this), 1500)
        })

      }

      is CheckoutConfirmationViewModel.UiEvent.DateState -> {
        binding.includeConfirmation.tvEndTicket.text =
          requireContext().stringResourceByName(
            stringResId = R.string.checkout_confirmation_message_date,
            event.data.first,
            event.data.second
          )
      }

      is CheckoutConfirmationViewModel.UiEvent.Error -> {
        hideLoading()
        // The error shown comes from the state's current value, not from the event.
        showError(viewModel.state.value.error)

      }

      is CheckoutConfirmationViewModel.UiEvent.OpenSnake -> {
        hideLoading()
        // Loading is hidden in every case, but the game launches only when SnakeFactory reports
        // one is available.
        if (SnakeFactory.hasSnake) SnakeFactory.launchSnakeGame(
          requireActivity(),
          viewModel.session
        )
      }

      is CheckoutConfirmationViewModel.UiEvent.PayState -> {
        binding.includeConfirmation.tvFingerWithoutDigitPay.isVisible = true
        binding.includeConfirmation.ivFingerWithoutDigitPayBtn.isVisible = true
        // Unlike WalkThroughPay, this keeps the ready title visible alongside the pay hint.
        binding.includeConfirmation.tvOrderReadyTitle.isVisible = true

      }
      is CheckoutConfirmationViewModel.UiEvent.BackToHome -> {
        // Tracks the order end with the timer, the quick-order flag and the total converted with
        // toMultiplyHundred, then hands control to the recurring checkout flow.
        AnalyticsManager.trackOnlineOrderEnd(viewModel.timer,
          viewModel.isFromQuickOrder,
          viewModel.total.toMultiplyHundred())
        recurringCheckoutFlow(location = CheckoutFlowLocation.ORDER_CONFIRMATION)
      }

    }
  }

  private fun setResultListener() {
    parentFragmentManager.setFragmentResultListener("backViewKey",
      this) { _: String?, _: Bundle? -> }
  }

  /**
   * Runs later on the main handler and calls showRatingPrompt on the fragment it was given.
   */
  private inner class FragmentActionRunnable(private val fragment: CheckoutConfirmationFragment) :
    Runnable {
    override fun run() {
      fragment.showRatingPrompt()
    }
  }

  /**
   * Holds the fragment and ticket until run, then prepares the sheet before showing it in the
   * child fragment manager.
   */
  private class ShowLuckyCartRunnable(
    private val fragment: CheckoutConfirmationFragment,
    private val domain: LuckyCartTicketDomain,
  ) : Runnable {
    override fun run() {
      fragment.prepareLuckyCartBottomSheet()
      showFragment(
        LuckyCartBottomSheetDialogFragment.newInstance(domain),
        fragment.childFragmentManager
      )
    }
  }

  // Critizr callbacks are only logged
  private class CritizrRatingListener : RatingListener {
    override fun onRatingError() {
      Logger.e("critizr onRatingError")
    }

    override fun onRatingResult(rating: Double) {
      Logger.e("critizr onRatingResult")
    }

    override fun onFeedbackSent() {
      Logger.e("critizr onFeedbackSent")
    }
  }

}
