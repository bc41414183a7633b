/*
 * Hosts the baskets list in a ComposeView and wires its callbacks to navigation. The composable
 * receives the fragment's view model and analytics. Each call to action is either an action object
 * holding this fragment or a lambda. Chosen baskets come back through navigateToBasketDetail,
 * which picks the navigation action from the basket type. The injected fields must be set before
 * onCreateView reads them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalytics
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The checkout's baskets list, on the fields its Hilt injector sets: the current baskets of
 * [CheckoutBasketsListViewModel]; a basket opens its checkout (drive and express delivery: step 1 of
 * the food checkout; non-food home delivery: the non-food step 1); an empty basket offers its
 * shortcuts. `CheckoutBasketsListFragment.kt` holds another version of this class (on a step-4 view
 * model) and stays out of the build.
 */
@AndroidEntryPoint(ComposeFragment::class)
class CheckoutBasketsListFragment : Hilt_CheckoutBasketsListFragment() {

    /**
     * Hilt sets these lateinit fields when the fragment attaches; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var voiceToTextListener: VoiceToTextListener

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: BasketListAnalytics

    @Inject
    lateinit var shopperAgentAnalytics: ShopperAgentAnalytics

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: CheckoutBasketsListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view, not the fragment itself. Going to
        // the back stack frees it, and returning builds a new one over the same view model.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                ProvideCheckoutBasketsListFormatter {
                    // The last-orders lambda always sends its CTA event, but it only opens the
                    // order history when the host activity is a BottomNavActivity; elsewhere the
                    // tap does nothing more.
                    CheckoutBasketsListStateful(
                        viewModel = viewModel,
                        analytics = analytics,
                        shopperAgentAnalytics = shopperAgentAnalytics,
                        onBackClicked = NavigateUpAction(this@CheckoutBasketsListFragment),
                        onNavigateToDetailedBasket = ::navigateToBasketDetail,
                        onNavigateToDiscounts = DiscountCtaAction(this@CheckoutBasketsListFragment),
                        // No row of the built empty basket sends it.
                        onNavigateToAntiInflation = {},
                        onNavigateToConnect = ConnectCtaAction(this@CheckoutBasketsListFragment),
                        onNavigateToRegister = CreateAccountCtaAction(this@CheckoutBasketsListFragment),
                        onNavigateToFrequentPurchases = FrequentPurchaseCtaAction(this@CheckoutBasketsListFragment),
                        onNavigateToLastOrders = {
                            analytics.sendCtaClicked(CtaEvent.GO_TO_LAST_ORDERS.ctaValue)
                            (activity as? BottomNavActivity)?.openOrderHistory()
                        },
                    )
                }
            }
        }
    }

    fun navigateToPrimaryAction() {
        // findNavController throws IllegalStateException if this fragment is not inside a NavHost.
        findNavController().navigate(CheckoutDirections.actionStep1())
    }

    fun navigateToSecondaryAction() {
        findNavController().navigate(CheckoutBasketsListFragmentDirections.actionBasketsListToNalCheckoutStep1Fragment())
    }

    /** As [BasketTypeSelectedAction] chooses, without the compose step 1 of another version's inner host. */
    private fun navigateToBasketDetail(type: BasketType) {
        // ItemBasket only shows rows for these three types, so a tapped row lands in one of the
        // two first branches. Any other type throws here.
        when (type) {
            BasketType.BASKET_V4_DRIVE, BasketType.BASKET_V4_EXPRESS_DELIVERY -> navigateToPrimaryAction()
            BasketType.BASKET_V4_HOME_DELIVERY_NAL -> navigateToSecondaryAction()
            else -> throw Exception("${type.name} is not supported yet")
        }
    }
}
