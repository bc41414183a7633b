/*
 * Shows a list of loyalty bonuses ("primes") as one step of a parent flow and wires it to
 * PrimeFidListViewModel in an MVI style. onViewCreated sets up the parent toolbar, the description
 * and the button listeners, subscribes to state and events, and then sends SetLoading(false) and
 * Init. Each state render toggles the loading shimmer, rebinds the adapter with the state's primes
 * and updates the submit button. The adapter holds the user's selection. Click handlers and the
 * PrimesActivated event read that selection to send intents, tracking calls and navigation.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus

import adapters.PrimeFidAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.core.extension.findParentFragmentOfType
import com.cysanex.fid.android.databinding.FragmentLoyaltyBonusListBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateSecretCodeFragment
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.mvi.PrimeFid
import com.cysanex.fid.android.shared.extension.highlight
import com.cysanex.fid.android.shared.extension.hideKeyboard
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.Logger
import com.cysanex.fid.android.widget.StepBarView
import com.facebook.shimmer.ShimmerFrameLayout
import injection.FragmentEntryPoint

@FragmentEntryPoint
class LoyaltyBonusListFragment : BaseBindingFragment<FragmentLoyaltyBonusListBinding>(
  FragmentLoyaltyBonusListBinding::inflate
), PrimeFidAdapter.Listener {

  companion object {
    /**
     * Character offsets into the loyalty_bonus_description string, passed to highlight as the
     * bold, coloured range; if the string's text changes, these must change with it.
     */
    const val HIGHLIGHT_START = 196
    const val HIGHLIGHT_END = 303
  }

  private val viewModel by viewModels<PrimeFidListViewModel>()

  private val navArgs by navArgs<LoyaltyBonusListFragmentArgs>()

  /**
   * Lazy, so one adapter instance lives as long as the fragment; its selectedPrimes and
   * attachedPrimes are the selection source for the buttons and for navigation.
   */
  private val adapter by lazy {
    PrimeFidAdapter(this)
  }

  override fun onPrimeSelected(prime: DataPrimeCmsResponse) {
    //nothing to do
  }

  override fun onSubmitClick() {
    // The submitted list comes from the adapter's current selection, not from the rendered state.
    viewModel.sendIntent(PrimeFid.UiIntent.SubmitPrimes(selectedPrimes = adapter.selectedPrimes))
  }

  override fun onPrimeInfoClick(prime: DataPrimeCmsResponse) {
    //nothing to do
  }

  private fun initListener() {
    binding.attachButton.setOnClickListener {
      viewModel.sendIntent(
        PrimeFid.UiIntent.AttachPrimes(
          primeFidList = adapter.attachedPrimes
        )
      )
    }

    binding.skipButton.setOnClickListener {
      // The tracking event is sent before the skip intent is handled.
      viewModel.sendEventIgnoreLoyaltyBonus()
      viewModel.sendIntent(PrimeFid.UiIntent.SkipBonus)
    }
  }

  private fun initUi() {
    // If no CreateSecretCodeFragment ancestor is found, the toolbar and step setup is skipped and
    // only the description is bound.
    findParentFragmentOfType(CreateSecretCodeFragment::class.java)?.run {
      setToolbarBackButton(visibility = true)
      setStepVisible(visibility = true)
      setToolbarVisible(true)
      setStep(step = StepBarView.STEP.STEP_THREE)

      val title = getString(R.string.loyalty_bonus_title_page)
      setToolbarTitle(title)
    }

    bindDescription()
  }

  private fun bindDescription() {
    // Context is null when the fragment is detached, and then the description is left unbound.
    context?.let { ctx ->

      val spannable =
        getString(R.string.loyalty_bonus_description).highlight(
          color = ContextCompat.getColor(ctx, R.color.ds_grey_10),
          style = StyleSpan(Typeface.BOLD),
          startIndex = HIGHLIGHT_START,
          endIndex = HIGHLIGHT_END
        )

      binding.loyaltyBonusDescription.text = spannable
    }
  }

  private fun showError(error: PrimeFid.UiError) {
    when (error) {
      // Only ServerNotResponding reaches the user as an error notification; every other error is
      // just logged.
      PrimeFid.UiError.ServerNotResponding ->
        context?.let {
          showNotification(
            variant = NotificationComponent.Variant.ERROR,
            text = it.getString(R.string.general_error_parameters_server_not_responding_01)
          )
        }

      else -> Logger.e(error.toString())
    }
  }

  private fun setLoading(isLoading: Boolean?) {
    // A null isLoading counts as not loading, so the content is shown.
    if (true == isLoading) {
      binding.contentLayout.visibility = View.GONE
      showLoading()
    } else {
      binding.contentLayout.visibility = View.VISIBLE
      hideLoading()
    }
  }

  private fun updatePrimes(primeFidList: List<DataPrimeCmsResponse>) {
    // The adapter receives copies made by copy() rather than the instances held in the state.
    adapter.updateItems(primeFidList.map { it.copy() })

    with(binding.primesRecyclerView) {
      // This runs on every state render, and the same lazy adapter instance is assigned each time.
      setHasFixedSize(true)
      adapter = this@LoyaltyBonusListFragment.adapter
    }
  }

  private fun setSubmitEnabled(submitEnabled: Boolean) {
    binding.attachButton.isEnabled = submitEnabled
  }

  private fun setSubmitProgress(submitProgress: Boolean?) {
    // A null submitProgress hides the progress view.
    binding.progressFragmentAttachCardSubmit.visibility = if (true == submitProgress) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun onPrimesActivated(primeFidList: List<DataPrimeCmsResponse>) {
    viewModel.run {
      // The activation event uses the primes from the event, while tagging and navigation use the
      // adapter's selectedPrimes.
      sendEventActivateBonus(ticketFidActivated = primeFidList)
      sendTagPrimeFid(adapter.selectedPrimes)
      sendAppsFlyerTagPrime(primeFidList)
    }

    // The navigation target gets the adapter's selection as an array, along with the isFirstTime
    // argument this fragment received.
    PrimeNavigator.create(
      data = adapter.selectedPrimes.toTypedArray(),
      isFirstTime = navArgs.isFirstTime
    )
      .run(this::navigateTo)

  }

  /**
   * Supplies the shimmer view that the base fragment uses as its loading layout.
   */
  override fun loadingLayout(): ShimmerFrameLayout = binding.loyaltyBonusShimmer

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.run(::hideKeyboard)
    initUi()
    initListener()
    viewModel.sendScreenView()
    // State and event collectors are registered before the SetLoading and Init intents below are
    // sent.
    processState(viewModel) { this@LoyaltyBonusListFragment.renderState(it) }
    processEvent(viewModel) { this@LoyaltyBonusListFragment.handleEvent(it) }
    lifecycleScope.c {
      // The loading flag is cleared before Init is sent.
      viewModel.sendIntent(PrimeFid.UiIntent.SetLoading(false))
      viewModel.sendIntent(PrimeFid.UiIntent.Init)
    }
  }

  private fun handleEvent(event: PrimeFid.UiEvent) {
    when (event) {
      is PrimeFid.UiEvent.ShowError -> {
        showError(
          error = event.error
        )
      }

      is PrimeFid.UiEvent.PrimesActivated -> {
        onPrimesActivated(
          primeFidList = event.primes
        )
      }

      // Refresh and Idle events need no action here.
      PrimeFid.UiEvent.Refresh -> {
        //nothing to do
      }

      is PrimeFid.UiEvent.Idle -> {
        //nothing to do
      }
    }
  }

  /**
   * Each render applies every field in this order: loading, list, submit progress, then button
   * enabled state.
   */
  private fun renderState(state: PrimeFid.UiState) {
    setLoading(
      isLoading = state.isLoading
    )
    updatePrimes(
      primeFidList = state.primes
    )
    setSubmitProgress(
      submitProgress = state.submitProgress
    )
    setSubmitEnabled(
      submitEnabled = state.submitEnabled
    )
  }

}
