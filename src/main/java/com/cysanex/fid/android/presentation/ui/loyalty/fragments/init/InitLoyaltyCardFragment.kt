/*
 * Hosts the card-creation flow in a ComposeView and turns its callbacks into navigation. The
 * navigation arguments feed both the flow's inputs (active-card origin and card number) and the
 * success screen's flags, so the origin flags pass straight through. Finishing sends the chosen
 * bonuses to the view model and then navigates to the success screen with the same list. Links
 * open in the browser, the address check goes to the billing address form through Navigator, and
 * back goes up the fragment's navigation graph.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose.InitLoyaltyCardStateful
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The loyalty card's creation or activation in three steps (holder's details, secret code,
 * bonuses), hosting InitLoyaltyCardStateful; the card number comes with the arguments when an
 * existing card is activated.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class InitLoyaltyCardFragment : Hilt_InitLoyaltyCardFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    /**
     * Read lazily from the fragment's arguments on first access. Every use here happens during
     * composition or in callbacks, after the arguments are set.
     */
    private val args: InitLoyaltyCardFragmentArgs by navArgs()

    private val viewModel: InitLoyaltyCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing with the view lifecycle frees the composition when the view is destroyed while
        // the fragment stays on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            OneAppThemeM3 {
                // On finishing, the bonus event goes to the view model before navigating, while
                // this fragment is still the current destination. The list is passed as an array
                // because Safe Args arguments take arrays, not lists.
                InitLoyaltyCardStateful(
                    viewModel = viewModel,
                    isFromActiveFid = args.isFromActiveFid,
                    loyaltyCardNumber = args.loyaltyCardNumber,
                    onFinalizeCreation = { loyaltyBonusList ->
                        viewModel.sendEventValidateBonus(loyaltyBonusList)
                        navigateTo(
                            InitLoyaltyCardFragmentDirections.actionInitLoyaltyCardFragmentToSuccessCreateCardFragment(
                                loyaltyBonusList = loyaltyBonusList.toTypedArray(),
                                fromECommerce = args.isFromECommerce,
                                fromAttachCard = args.isFromAttachCard
                            )
                        )
                    },
                    onLinkClicked = { url -> startIntentBrowser(remoteUrl = url) },
                    onNavigateToVerifyUserAddress = { consentModel ->
                        navigator.navigateToAddressForm(
                            navController = findNavController(),
                            address = consentModel.address,
                            telephone = consentModel.phoneNumber,
                            isBilling = true,
                            isCfid = true
                        )
                    },
                    onBackPress = { findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the base fragment's view setup runs first.
        hideActivityToolbar()
    }
}
