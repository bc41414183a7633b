package com.cysanex.fid.android.presentation.ui.account.list.shopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.navigateWithAnimations
import com.cysanex.fid.android.app.extensions.setStatusBarVisibility
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingViewModel
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.shared.extension.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
@ExperimentalMaterialApi
class ShoppingListFragment : HiltShoppingListFragment() {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var accountListShoppingAnalytics: AccountListShoppingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle rather than the fragment, so it
            // does not outlive a view destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }
        var content = view

        // This runs on every view creation, including a return from the back stack, so the list
        // reloads each time.
        accountListShoppingAnalytics.load()

        content.setContent {
            oneAppThemeM3 {
                ShoppingListScreenStateFul(
                    navigateToOffer = ::handleCardPressed,
                    showScanner = ::showSubstitutionBackDrop,
                    setStatusBarVisibility = { setStatusBarVisibility(requireActivity()) },
                    // Raw animation resource ids
                    onNavigateUp = { navigateWithAnimations(this, false, R.anim.slide_in_up, R.anim.no_change, 8911) },
                    onCreateNewList = { view.findNavController().popBackStack() },
                    showSnackBar = { variant, message -> showSnackbar(variant, message) },
                    productsToMixInList = ::handleMixingPressed,
                    showServiceBottomSheet = { navigator.showServiceSelection(parentFragmentManager) },
                    getAlternativeProducts = ::handleAntiInflationClick,
                    viewModel = accountListShoppingAnalytics
                )
            }
        }

        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity toolbar is hidden again on every view creation.
        hideActivityToolbar(this)
    }

    private fun handleAntiInflationClick(gtin: Gtin) {
        // The sheet is shown without a tag, so it cannot be looked up later through the fragment
        // manager.
        AlternativeProductsBottomSheetFragment.create(gtin = gtin).show(parentFragmentManager, null)
    }

    private fun handleCardPressed(identifier: OfferIdentifier, isMixed: Boolean) {
        // The flag is inverted before it reaches the navigator, so a mixed offer passes false and
        // any other offer passes true.
        navigator.navigateToOffer(findNavController(), identifier, !isMixed)
    }

    private fun handleMixingPressed(offer: Offer) {
        // Only the first discount feeds the sheet; an offer with no discounts opens it with no
        // GTINs and an empty quantity label.
        MixingProductsBottomSheetFragment.create(
            offerName = offer.name,
            offerProductsGTINs = offer.discounts.firstOrNull()?.gtinsValue ?: emptyList(),
            quantityPrice = offer.discounts.firstOrNull()?.labelText ?: ""
        ).show(parentFragmentManager, null)
    }

    private fun showSubstitutionBackDrop() {
        navigator.showNavigator(parentFragmentManager)
    }

    companion object {
        const val TAG = "ShoppingListFragment"

        @JvmStatic
        fun create(bundle: Bundle? = null): ShoppingListFragment {
            return ShoppingListFragment().apply {
                arguments = bundle
            }
        }
    }
}
