/*
 * Shows the confirmation screen after a card is created or activated, greeting the user by first
 * name and listing subscribed primes. On view creation it sets up the CreateSecretCodeFragment
 * that findFragment returns, wires the start button and sends the navigation prime list to the
 * view model as a GetUserInformation intent. Each UIState the view model emits is then drawn by
 * renderState.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import entrypoint.FragmentEntryPoint
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.findFragment
import com.cysanex.fid.android.loyalty.presentation.models.DataPrimeCmsModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.create.SuccessCreateCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.create.mvi.SuccessCreateCard
import com.cysanex.fid.android.shared.base.ObserverWhileResumedImpl
import com.cysanex.fid.android.shared.extension.clicks
import com.cysanex.fid.android.shared.extension.hideSoftKeyboard
import com.cysanex.fid.android.shared.extension.processState
import kotlinx.coroutines.flow.onEach
import databinding.FragmentSuccessCreateCardBinding
import adapter.PrimesCardAdapter
import animation.ViewAnimations

@FragmentEntryPoint
class SuccessCreateCardFragment : BaseFragment<FragmentSuccessCreateCardBinding>(FragmentSuccessCreateCardBinding::inflate) {
    private val viewModel by viewModels<SuccessCreateCardViewModel>()

    private val navArgs by navArgs<SuccessCreateCardFragmentArgs>()
    /**
     * Lazy, so one adapter is kept and reused for every rendered state; showPrimeList only swaps
     * its items.
     */
    private val primesCardAdapter by lazy {
        PrimesCardAdapter()
    }

    private fun initListener() {
        val clicks = binding.btStartUseApp.clicks().onEach {
            viewModel.sendEventContinue()
            viewModel.sendAppsFlyerTagCardCreation()
            // The two view-model calls always run first; if findFragment returns null, the result
            // step is skipped.
            findFragment(CreateSecretCodeFragment::class.java)?.handleResult()
        }
        // Collects the clicks only while the view is resumed
        ObserverWhileResumedImpl(viewLifecycleOwner, clicks) {}
    }

    private fun configureSecretCode() {
        // Shows the back button and hides the step label on that fragment; nothing happens if none
        // is found.
        findFragment(CreateSecretCodeFragment::class.java)?.let {
            it.setBackButtonVisible(true)
            it.setStepLabelVisible(false)
        }
    }

    private fun renderState(state: SuccessCreateCard.UIState) {
        state.run {
            showPrimeList(listPrimesSubscribe)
            showWelcomeMessage(firstName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideSoftKeyboard()
        configureSecretCode()
        initListener()
        viewModel.sendTagScreenView()
        viewModel.sendIntent(SuccessCreateCard.GetUserInformation(navArgs.listPrimesSubscribe.toList()))
        processState(viewModel) { state: SuccessCreateCard.UIState -> renderState(state) }
        // Clears the loading indicator once setup is done, without waiting for the first state.
        ViewAnimations.setLoading(false)
    }

    private fun showPrimeList(listPrimesSubscribe: List<DataPrimeCmsModel>?) {
        with(binding) {
            // A null list and an empty list both show the empty message and hide the list layout,
            // so the two flags are always opposite.
            loyaltyEmptyListPrimeFidMessage.isVisible = listPrimesSubscribe.isNullOrEmpty()
            layoutListPrime.isVisible = !listPrimesSubscribe.isNullOrEmpty()
            welcomeMessage.isVisible = true
            ViewAnimations.fadeIn(welcomeMessage)
            // The list is passed as received, so the adapter may get null.
            primesCardAdapter.setItems(listPrimesSubscribe)
            primeList.setHasFixedSize(true)
            primeList.adapter = primesCardAdapter
        }
    }

    private fun showWelcomeMessage(firstName: String?) {
        with(binding.welcomeMessage) {
            // navArgs.isActivate picks activation or creation wording; firstName fills the format
            // argument even when null.
            text = getString(
                if (navArgs.isActivate)
                    R.string.loyalty_activate_card_success
                else
                    R.string.loyalty_create_card_success,
                firstName
            )
            ViewAnimations.fadeIn(this)
        }
    }
}
