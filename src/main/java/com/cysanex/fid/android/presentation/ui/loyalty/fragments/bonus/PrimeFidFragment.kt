/*
 * Shows a list of prime cards that the user can select and submit, and passes every user action to
 * PrimeFidListViewModel as an intent. onViewCreated wires up back-press handling, the toolbar and
 * state and event collection, then initPrimes seeds the view model from navigation arguments or
 * asks it to fetch. Each emitted UI state is applied in full by render. View events lead to
 * dialogs or closePage. The adapter reports selections back through PrimeSelectionListener, and
 * its current primes list goes with back-press, submit and selection-change intents.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus

import loyalty.ui.PrimeCardsAdapter
import loyalty.ui.PrimeCardsAdapter.PrimeSelectionListener
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import app.ui.binding3.FragmentPrimesBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import com.cysanex.fid.android.shared.extension.showDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import prime.selection.PrimeSelectionContract
import prime.selection.PrimeSelectionContract.PrimeAction
import prime.selection.PrimeSelectionContract.PrimeSideEffect
import javax.inject.Inject
import mapper.LoyaltyBonusMapper

/**
 * Implements PrimeSelectionListener so the adapter built with this fragment calls back here when a
 * card is selected or deselected.
 */
@AndroidEntryPoint
class PrimeFidFragment :
    BaseHiltBonusFragment<FragmentPrimesBinding>(FragmentPrimesBinding::inflate),
    PrimeSelectionListener {

    private val viewModel by viewModels<PrimeFidListViewModel>()

    private val args: PrimeFidFragmentArgs by navArgs()

    /**
     * One adapter instance lives for the fragment's lifetime, so its primes list reflects the
     * user's current selection across renders.
     */
    private val primeAdapter by lazy { PrimeCardsAdapter(this) }

    @Inject
    lateinit var appEnvironment: AppEnvironment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses do not pop directly; the view model answers with OnBackPressedEvent, which
        // says whether the selection changed.
        addBackPressedCallback(this@PrimeFidFragment) {
            onBackPressed()
        }

        activity?.setTransparentStatusBar()

        initToolbar()

        viewModel.sendScreenViewBonus()

        // Collectors are registered before initPrimes sends its first intent.
        processState(viewModel) { render(it) }
        processEvent(viewModel) { handleViewEvent(it) }

        initPrimes()

        lifecycleScope.c { viewModel.sendIntent(PrimeAction.CloseAction) }

        // The Compose view is nullable, so layouts without it get no pass-card content;
        // setComposeViewVisible toggles it later.
        binding.headerLayout.passCardComposeView?.setContent {
            oneAppTheme {
                PrimeFidContent(this)
            }
        }
    }

    private fun onBackPressed() {
        viewModel.sendIntent(
            PrimeAction.BackPressedAction(
                primeAdapter.primes
            )
        )
    }

    private fun initToolbar() {
        (activity as? BottomNavActivity)?.apply {
            this.bottomNavigationToolbar.setTitle(R.string.primes_title)
            this.bottomNavigationToolbar.setup {
                this.setLeftActionSet(true)
                this.setRightActionSet(false)
            }
        }
    }

    /**
     * Runs on every showPrimes call; setOnClickListener replaces the previous listener, so only
     * one stays attached.
     */
    private fun initListeners() {
        binding.submitButton.setOnClickListener {
            viewModel.sendIntent(PrimeAction.UpdatePrimesAction(primeAdapter.primes))
        }
    }

    /**
     * Only ClosePageEffect is handled: an error notification is shown, then the page closes. Any
     * other effect is just logged.
     */
    fun handleSideEffect(sideEffect: PrimeSideEffect) {
        when (sideEffect) {
            PrimeSideEffect.ClosePageEffect -> {
                this.showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = this.getString(R.string.error_occurred)
                )
                closePage()
            }

            else -> AppLogger.e(sideEffect.toString())
        }
    }

    /**
     * Example: bonusesLoaded false with two bonuses sends InitPrimesAction with the two mapped
     * items. If bonuses is null or bonusesLoaded is true, it fetches instead. A non-null empty
     * list still goes to InitPrimesAction, with an empty list.
     */
    fun initPrimes() {
        val existingBonuses =
            args.bonuses?.map { LoyaltyBonusMapper.toDataPrimeCms(it) }

        if (!args.bonusesLoaded && existingBonuses != null) {
            viewModel.sendIntent(
                PrimeAction.InitPrimesAction(
                    existingBonuses
                )
            )
        } else {
            viewModel.sendIntent(
                PrimeAction.FetchLoyaltyClubAction(true)
            )
        }
    }

    fun handleViewEvent(event: PrimeSelectionContract.PrimeViewEvent) {
        when (event) {
            is PrimeSelectionContract.PrimeViewEvent.ErrorEvent -> handleSideEffect(
                event.error
            )

            is PrimeSelectionContract.PrimeViewEvent.PrimeSubmitEvent -> handleSubmitEvent()
            PrimeSelectionContract.PrimeViewEvent.DismissEvent -> handleDismissEvent()
            is PrimeSelectionContract.PrimeViewEvent.OnBackPressedEvent -> handleBackPressedEvent(
                event.selectionChanged
            )
        }
    }

    fun handleSubmitEvent() {
        closePage()
    }

    fun handleDismissEvent() {
        showInfoDialog()
    }

    /**
     * With unsaved changes, a confirm dialog is shown: "quit" closes the page and "no" leaves the
     * user on it. Without changes, the page closes at once.
     */
    fun handleBackPressedEvent(selectionChanged: Boolean) {
        if (selectionChanged) {
            val title = getString(R.string.primes_exit_title)
            val message = getString(R.string.primes_exit_message)
            this@PrimeFidFragment.showDialog(
                title = title,
                message = message,
                positionButtonText = getString(R.string.quit),
                onPositiveClick = { closePage() },
                negativeButtonText = getString(R.string.no),
                onNegativeClick = {},
            )
        } else {
            closePage()
        }
    }

    /**
     * Every emission sets each view from the state, so no earlier render result is relied on.
     */
    fun render(state: PrimeSelectionContract.PrimeUiState) {
        showLoading(state.isLoadingState)

        showPrimes(state.primeList)

        showSubmitProgress(state.isSubmitPendingState)

        setSubmitEnabled(state.isSubmitEnabledState)

        setComposeViewVisible(state.isPassCardShown)
    }

    /**
     * A null flag counts as not loading, so the content is shown.
     */
    private fun showLoading(loading: Boolean?) {
        if (loading == true) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.loadingLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    fun showPrimes(primes: List<DataPrimeCmsResponse>) {
        // Data-class copies hand the adapter new item instances, so field changes made through the
        // adapter do not touch the objects held in the state list.
        primeAdapter.setPrimes(primes.map { it.copy() })

        with(binding.primesRecyclerView) {
            setHasFixedSize(true)
            // The identity check attaches the adapter only once, instead of resetting the
            // RecyclerView on each render.
            if (adapter !== primeAdapter) adapter = primeAdapter
        }
        // The header and footer are filled from HTML string resources on each render. The footer
        // layout may be missing, so it is null-guarded.
        binding.headerLayout.headerText.text =
            Html.fromHtml(
                getString(R.string.primes_selection_text),
                Html.FROM_HTML_MODE_COMPACT
            )

        binding.footerLayout?.footerText?.text =
            Html.fromHtml(
                getString(R.string.primes_description),
                Html.FROM_HTML_MODE_COMPACT
            )

        initListeners()
    }

    fun setComposeViewVisible(isVisible: Boolean) {
        binding.headerLayout.passCardComposeView?.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setSubmitEnabled(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }

    /**
     * As with loading, a null pending flag hides the progress bar.
     */
    fun showSubmitProgress(pending: Boolean?) {
        binding.progressBar.visibility = if (pending == true) View.VISIBLE else View.GONE
    }

    fun closePage() {
        findNavController().y0()
    }

    /**
     * The "more info" (negative) button reports an event and opens the loyalty page in a browser.
     * The neutral OK button only reports an event. The display event is sent right after the
     * dialog is requested.
     */
    fun showInfoDialog() {
        this@PrimeFidFragment.showDialog(
            title = getString(R.string.primes_popin_title),
            message = getString(R.string.primes_info_message),
            negativeButtonText = getString(R.string.primes_more_info),
            onNegativeClick = {
                viewModel.sendEventMoreInformation()
                this@PrimeFidFragment.openLinkInBrowser(
                    url = "https://www.store.example/services/loyalty-card/primes"
                )
            },
            neutralButtonText = getString(R.string.ok),
            onNeutralClick = {
                viewModel.sendEventPopinOk()
            },
        )
        viewModel.sendEventDisplayPopinPrimesFid()
    }

    /**
     * Only reports the item to the view model; list updates arrive through onSelectionChanged.
     */
    override fun onPrimeSelected(prime: DataPrimeCmsResponse) {
        viewModel.sendEventAddBonus(prime)
    }

    override fun onPrimeDeselected(prime: DataPrimeCmsResponse) {
        viewModel.sendEventRemoveBonus(prime)
    }

    /**
     * Sends the adapter's whole current list, not just the changed item.
     */
    override fun onSelectionChanged() {
        viewModel.sendIntent(
            PrimeAction.SelectedPrimesChangedAction(
                primeAdapter.primes
            )
        )
    }
}
