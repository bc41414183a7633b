/*
 * Drives an address verification screen: it shows a header and a list of suggested addresses,
 * sends the user's choices and the continue tap to the view model as intents, and reacts to the
 * state and events that come back. On view creation it builds the views, subscribes to state and
 * events, then hands in the address from the navigation arguments and asks for suggestions. Each
 * state toggles a loading shimmer and refreshes the list adapter. Events either show a
 * notification, leave the screen, or both.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import adapters.VerifyAddressAdapter
import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.account.databinding.FragmentVerifyUserAddressBinding
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.viewmodels.address.VerifyUserAddressViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.address.mvi.VerifyUserAddress
import com.cysanex.fid.android.account.presentation.viewmodels.address.mvi.formatAddress
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.extension.animateIn
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import resources.R

@AndroidEntryPoint
internal class VerifyUserAddressFragment :
    Hilt_VerifyUserAddressFragment<FragmentVerifyUserAddressBinding>(FragmentVerifyUserAddressBinding::inflate) {

    /**
     * Configured with this fragment in initHeader, before the header content is set.
     */
    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    private val navArgs: VerifyUserAddressFragmentArgs by navArgs()

    private val viewModel: VerifyUserAddressViewModel by viewModels()

    /**
     * Each adapter callback becomes one UpdateChoice intent. The selection is held by the view
     * model, and the list shows it only when a new state is passed back to the adapter in
     * renderState.
     */
    private val addressListener =
        object : VerifyAddressAdapter.AddressListener {
            override fun onAddNewSelected() {
                viewModel.sendIntent(
                    VerifyUserAddress.UiIntent.UpdateChoice(VerifyUserAddress.AddressChoice.AddNew)
                )
            }

            override fun onNoSelectionSelected() {
                viewModel.sendIntent(VerifyUserAddress.UiIntent.UpdateChoice(VerifyUserAddress.AddressChoice.NoSelection))
            }

            override fun onDqeAddressSelected(dqeAddress: DQEAddressModel) {
                viewModel.sendIntent(VerifyUserAddress.UiIntent.UpdateChoice(VerifyUserAddress.AddressChoice.SelectDQEAddress(dqeAddress)))
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here, before processState subscribes. If the first state arrived
        // without an adapter, the cast in renderState would yield null and that update would be
        // dropped.
        setupViews()
        initListeners()

        processState(viewModel) { state: VerifyUserAddress.UiState ->
            renderState(state)
        }

        processEvent(viewModel) { event: VerifyUserAddress.UiEvent ->
            handleEvent(event)
        }

        // The user's address and its details from the navigation arguments reach the view model
        // before suggestions are requested.
        viewModel.sendIntent(VerifyUserAddress.UiIntent.SetUserInput(navArgs.userAddress, navArgs.userAddressDetails))
        viewModel.loadSuggestions()
    }

    private fun initHeader() {
        fragmentUtil.configure(this)

        binding.headerComposeView.setContent {
            oneAppTheme { // Apply our custom theme
                navigationHeader(
                    title = stringResource(id = R.string.address_verification_title),
                    navButtonA11yLabel =
                        stringResource(id = R.string.accessibility_back_to_previous_page),
                    onBackClick = { requireActivity().onBackPressed() }
                )
            }
        }
    }

    private fun initListeners() {
        binding.addressValidationButton.setOnClickListener { onContinueClick(it) }
    }

    /**
     * An error result shows an error notification and keeps the screen open. Done returns to the
     * previous screen without any notification.
     */
    private fun handleEvent(result: VerifyUserAddress.UiEvent) {
        when (result) {
            is VerifyUserAddress.UiEvent.ErrorResult -> {
                showNotification(
                    NotificationComponent.Variant.ERROR,
                    getString(
                        R.string.general_error_parameters_server_not_responding_02
                    )
                )
            }

            VerifyUserAddress.UiEvent.Done -> findNavController().navigateUp()
            VerifyUserAddress.UiEvent.Loading -> {
                showNotification(
                    NotificationComponent.Variant.SUCCESS,
                    getString(R.string.account_infos_updated)
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The shimmer follows the loading flag on every state. The list changes only once a choice
     * exists.
     */
    private fun renderState(uiState: VerifyUserAddress.UiState) {
        binding.addressShimmer.toggleShimmer(uiState.loading)
        // While no choice is selected, the adapter is not updated and the list is not animated in,
        // so it keeps whatever it last showed.
        uiState.selectedChoice?.let {
            // The cast can only succeed because setupViews installs a VerifyAddressAdapter. Any
            // other adapter would silently skip the update while the list still animates in.
            val addressSuggestionsList = binding.addressSuggestionsList
            (addressSuggestionsList.adapter as? VerifyAddressAdapter)?.let { adapter ->
                adapter.update(
                    formatAddress(uiState),
                    uiState.suggestions,
                    it
                )
            }
            addressSuggestionsList.animateIn()
        }
    }

    private fun onContinueClick(it: View?) {
        // Saves the address passed in the navigation arguments, not the list row. The row choice
        // reaches the view model only through the UpdateChoice intents sent by addressListener.
        viewModel.sendIntent(VerifyUserAddress.UiIntent.SaveIntent(navArgs.addressToSave))
    }

    private fun setupViews() {
        initHeader()
        binding.addressSuggestionsList.adapter = VerifyAddressAdapter(
            addressListener = addressListener,
            dqeAddressText = navArgs.dqeAddressText
        )
    }

    /**
     * A null loading flag counts as not loading. For example, null or false stops the animation
     * and sets the view to gone, so it takes no space in the layout, while true starts it and
     * makes it visible.
     */
    private fun ShimmerFrameLayout.toggleShimmer(isLoading: Boolean?) {
        if (isLoading == true) {
            startShimmer()
            isVisible = true
        } else {
            stopShimmer()
            isGone = true
        }
    }
}
