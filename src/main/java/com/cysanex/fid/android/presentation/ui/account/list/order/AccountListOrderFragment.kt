/*
 * Hosts a Compose order-list screen inside a fragment and turns its UI events into fragment-side
 * actions. The composable receives the order id from the arguments, the screen of origin, an
 * analytics object and callbacks for product details, alternative and mixing bottom sheets, the
 * substitution sheet, sign-in, service selection, back navigation and order history. The screen of
 * origin is worked out once, lazily, from the parent NavHostFragment's graph. The injected
 * navigator and analytics object must be in place before onCreateView reads them.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields below when the fragment attaches, which is before onCreateView
 * uses them.
 */
@AndroidEntryPoint(BaseFragment::class)
class AccountListOrderFragment : Hilt_AccountListOrderFragment() {

    companion object {
        const val TAG = "AccountListOrderFragment"
        const val ARG_ORDER_ID = "order_id"

        @JvmStatic
        fun newInstance(bundle: Bundle? = null) = AccountListOrderFragment().apply {
            arguments = bundle
        }
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Field-injected rather than obtained through a ViewModel delegate, and handed straight to the
     * composable.
     */
    @Inject
    lateinit var accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel

    /**
     * Evaluated on first access, inside setContent during onCreateView, so the parent fragment is
     * already attached by then.
     */
    private val parentScreen: AccountListFragment.ParentScreen by lazy {
        // L'écran d'origine est déduit du graphe de navigation du fragment parent
        if (parentFragment is NavHostFragment) {
            try {
                val navHostFragment = parentFragment as NavHostFragment
                val parentNavGraph = navHostFragment.navController.graph
                // Depends on the graph's string form containing that sub-graph name; any other
                // parent graph gives ACCOUNT_LIST.
                if (parentNavGraph.toString().contains("basket_builder_sub_graph")) {
                    AccountListFragment.ParentScreen.BASKET_BUILDER
                } else {
                    AccountListFragment.ParentScreen.ACCOUNT_LIST
                }
            } catch (e: Exception) {
                // En cas d'erreur, on considère la création de panier comme écran d'origine
                AccountListFragment.ParentScreen.BASKET_BUILDER
            }
        } else {
            AccountListFragment.ParentScreen.ACCOUNT_LIST
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle, so a view rebuilt from the back stack gets a
        // fresh composition instead of one left from the destroyed view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            oneAppThemeM3 {
                AccountListOrderStateful(
                    orderId = readOrderId(),
                    parentScreen = parentScreen,
                    analytics = accountListOrderAnalyticsViewModel,
                    onCardPressed = ::handleCardPressed,
                    onOpenSubstitutionBackDrop = ::showSubstitutionBackDrop,
                    onOpenLogin = {
                        requireActivity().startSignInActivity(false, R.anim.slide_in_up, R.anim.no_change, 8911)
                    },
                    onNavigationBackClicked = {
                        Navigation.findNavController(this@apply)
                            .navigateUp()
                    },
                    onMixingPressed = ::handleMixingPressed,
                    onOpenServiceSelection = this@AccountListOrderFragment::showServiceSelectionBackdrop,
                    onAntiInflationClick = ::handleAntiInflationClick,
                    onOpenOrderHistory = { (activity as? BottomNavActivity)?.openOrderHistory() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden because back navigation is handled inside the composable through
        // onNavigationBackClicked.
        hideActivityToolbar()
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    private fun readOrderId() = this.arguments?.getString(ARG_ORDER_ID)

    /**
     * Opens the sheet with the raw GTIN value on the parent fragment manager, without a tag.
     */
    private fun handleAntiInflationClick(gtin: Gtin) {
        AlternativeProductsBottomSheetFragment
            .newInstance(gtin.value)
            .show(parentFragmentManager, null)
    }

    private fun handleCardPressed(
        offerIdentifier: OfferIdentifier,
        isOfferSubstitute: Boolean
    ) {
        // Requires the host activity to be a BottomNavActivity, since this cast throws otherwise;
        // the third argument is the inverse of isOfferSubstitute, so a substitute offer passes
        // false.
        navigator.navigateToProductDetails(
            (activity as BottomNavActivity).navController,
            offerIdentifier,
            !isOfferSubstitute
        )
    }

    /**
     * Only the first discount is used; an offer without discounts passes an empty GTIN list and an
     * empty label.
     */
    private fun handleMixingPressed(offerItem: Offer) {
        MixingProductsBottomSheetFragment.newInstance(
            offerItem.identifier.cdbase.ref,
            offerItem.discounts.firstOrNull()?.gtins ?: emptyList(),
            offerItem.discounts.firstOrNull()?.label ?: ""
        ).show(parentFragmentManager, null)
    }

    /**
     * Shown on the parent fragment manager, like the other bottom sheets opened here.
     */
    private fun showSubstitutionBackDrop() {
        navigator.showSubstitutionSheet(
            fragmentManager = parentFragmentManager
        )
    }
}
