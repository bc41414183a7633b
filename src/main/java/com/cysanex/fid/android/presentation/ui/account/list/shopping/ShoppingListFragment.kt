/*
 * Hosts the shopping list Compose screen inside a fragment and connects the screen's user actions
 * to navigation, bottom sheets, snackbars and activity launches. onCreateView builds a
 * ComposeView, asks the view model to fetch favorites, then sets themed content that gets the
 * fragment's view model, the analytics object and one callback per action. The private handlers
 * open sheets on parentFragmentManager or navigate through the injected Navigator. onViewCreated
 * then hides the activity toolbar.
 */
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
import com.cysanex.fid.android.app.extensions.startDepartmentActivity
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.shared.extension.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import androidx.fragment.app.viewModels

/**
 * Hilt generates Hilt_ShoppingListFragment as a subclass of ComposeFragment, so this class extends
 * ComposeFragment through that generated base.
 */
@AndroidEntryPoint(ComposeFragment::class)
@ExperimentalMaterialApi
class ShoppingListFragment : Hilt_ShoppingListFragment() {

    /**
     * Hilt injects this during fragment attach, so the screen callbacks that use it are safe to
     * call once the view exists.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var accountListShoppingAnalytics: AccountListShoppingAnalytics

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * with the composable.
     */
    private val shoppingListViewModel: ShoppingListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // is released when the view is destroyed while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }
        var content = view

        // Runs on every view creation, so returning from the back stack fetches favorites again.
        shoppingListViewModel.fetchFavorites()

        content.setContent {
            oneAppThemeM3 {
                // Back navigation pops through the ComposeView's own NavController, while card
                // presses use the fragment's findNavController.
                ShoppingListScreenStateFul(
                    onCardPressed = ::handleCardPressed,
                    onOpenSubstitutionBackDrop = ::showSubstitutionBackDrop,
                    onOpenPlp = { requireActivity().startDepartmentActivity() },
                    // Raw animation resource ids
                    onOpenLogin = { requireActivity().startSignInActivity(false, R.anim.slide_in_up, R.anim.no_change) },
                    onNavigationBackClicked = { view.findNavController().popBackStack() },
                    onDisplaySnackbar = { variant, message -> requireActivity().showSnackbar(variant, message) },
                    onMixingPressed = ::handleMixingPressed,
                    onOpenServiceSelection = { navigator.showServiceSelectionSheet(parentFragmentManager) },
                    onAntiInflationClick = ::handleAntiInflationClick,
                    viewModel = shoppingListViewModel,
                    analytics = accountListShoppingAnalytics
                )
            }
        }

        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view exists before the toolbar is hidden.
        hideActivityToolbar()
    }

    private fun handleAntiInflationClick(gtin: Gtin) {
        // No tag is given, so the sheet cannot be looked up later by tag.
        AlternativeProductsBottomSheetFragment.newInstance(gtin = gtin.value).show(parentFragmentManager, null)
    }

    private fun handleCardPressed(identifier: OfferIdentifier, isMixed: Boolean) {
        // The mixed flag is inverted: a mixed offer passes false and a plain offer passes true.
        navigator.navigateToProductDetails(findNavController(), identifier, !isMixed)
    }

    private fun handleMixingPressed(offer: Offer) {
        // Only the first discount is used. An offer with two discounts shows just the first one's
        // GTINs and label, and an offer with no discounts opens with an empty GTIN list and an
        // empty title.
        MixingProductsBottomSheetFragment.newInstance(
            queryId = offer.identifier.cdbase.ref,
            gtins = offer.discounts.firstOrNull()?.gtins ?: emptyList(),
            title = offer.discounts.firstOrNull()?.label ?: ""
        ).show(parentFragmentManager, null)
    }

    private fun showSubstitutionBackDrop() {
        navigator.showSubstitutionSheet(parentFragmentManager)
    }

    companion object {
        const val TAG = "ShoppingListFragment"

        /**
         * A null bundle leaves arguments unset, which is the default.
         */
        @JvmStatic
        fun create(bundle: Bundle? = null): ShoppingListFragment {
            return ShoppingListFragment().apply {
                arguments = bundle
            }
        }
    }
}
