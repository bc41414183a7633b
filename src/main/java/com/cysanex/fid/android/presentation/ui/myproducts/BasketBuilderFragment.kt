/*
 * Shows the my-products page as a Compose screen and turns each action on that screen into
 * navigation, a bottom sheet or an activity launch. onCreateView hides the activity toolbar,
 * records a page view and hands BasketBuilderContent the view model, the analytics objects and one
 * callback per action, each bound to a private method here. Those methods go through the injected
 * Navigator, the navigation controller with generated directions, the hosting BottomNavActivity,
 * or a fragment manager for sheets. The only screen state kept here is the smart coupon sheet
 * reference, which is replaced each time a coupon sheet is shown.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.SmartCouponBottomSheetFragment
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment_GeneratedInjector
import com.cysanex.fid.android.product.presentation.ui.list.toOfferProductModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalytics
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.shared.extension.copyToClipboard
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import javax.inject.Inject

/**
 * Hilt fills the injected fields before the view is created. The screen's view model is scoped to
 * this fragment.
 */
@AndroidEntryPoint
class BasketBuilderFragment : Hilt_BasketBuilderFragment() {
    /**
     * Holds the last smart coupon sheet shown, so it can be dismissed before a new one opens or
     * when the screen asks. It stays null until the first show.
     */
    private var smartCouponSheet: SmartCouponBottomSheetFragment? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var environment: AppEnvironment

    /**
     * Injected as a field rather than obtained through viewModels(), and passed to the screen
     * unchanged.
     */
    @Inject
    lateinit var accountListOrderAnalyticsViewModel: AccountListOrderAnalyticsViewModel

    @Inject
    lateinit var voiceToTextListener: VoiceToTextListener

    @Inject
    lateinit var accountListShoppingAnalytics: AccountListShoppingAnalytics

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var myProductsAnalytics: MyProductsAnalytics

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var myListsAnalytics: MyListsAnalytics

    @Inject
    lateinit var shopperAgentAnalytics: ShopperAgentAnalytics

    /**
     * Created lazily on first read, which happens inside the composition, and scoped to this
     * fragment.
     */
    private val viewModel: MyProductsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The page draws its own top bar, so the activity's toolbar is hidden before the view is built.
        fragmentUtil.hideToolbar(this)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so the composition is torn
            // down with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )

            // Runs on every view creation, so coming back to this page from the back stack records
            // another page view.
            accountListShoppingAnalytics.trackPageView()

            setContent {
                oneAppThemeM3 {
                    // Every callback is fixed when the content is first set. findNavController()
                    // is resolved at that moment for onBackClick.
                    BasketBuilderContent(
                        viewModel = viewModel,
                        productPlpAnalytics = productPlpAnalytics,
                        accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel,
                        myProductsAnalytics = myProductsAnalytics,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        onBackClick = findNavController()::popBackStack,
                        onHomeClick = ::navigateToHome,
                        onMemosClick = ::navigateToMemos,
                        onShoppingListClick = {
                            navigateIfActionExists(BasketBuilderFragmentDirections.actionToAccountList(AccountListType.Shopping))
                        },
                        onCatalogListClick = { navigator.openDriveCatalog(requireActivity()) },
                        onSubstitutionClick = { navigator.showSubstitutionSheet(parentFragmentManager) },
                        onLoginClick = ::navigateToLogin,
                        onOfferClick = ::navigateToOfferDetail,
                        onAlternativeProductsClick = ::showAlternativeProducts,
                        onMixingProductsClick = ::showMixingProducts,
                        onQuantityClick = ::showQuantityPicker,
                        onNavigatorDialogClick = ::showNavigatorDialog,
                        onSignUpClick = ::navigateToSignUp,
                        onCopyVersion = ::copyVersionToClipboard,
                        onSignInWithoutOtp = ::navigateToSignInWithoutOPT,
                        onOrderHistoryClick = ::navigateToOrderHistory,
                        onPromotionsClick = ::navigateToPromotions,
                        onPdpClick = ::navigateToPdp,
                        onShowSmartCoupon = ::showSmartCoupon,
                        onDismissSmartCoupon = ::dismissSmartCoupon,
                    )
                }
            }
        }
    }

    private fun navigateToHome() {
        navigator.navigateToHomeScreen(findNavController())
    }

    /**
     * Uses the same request code as navigateToSignInWithoutOPT. Only the bundle flag tells the two
     * launches apart.
     */
    private fun navigateToLogin() {
        requireActivity()
            .startSignInActivity(false, requestCode = 994, bundle = bundleOf("redirectToLogin" to true))
    }

    /**
     * Goes through navigateIfActionExists, like the memos and shopping list routes.
     */
    private fun navigateToSignUp() {
        navigateIfActionExists(
            BasketBuilderFragmentDirections.actionToSignUp(),
        )
    }

    /**
     * Example: if the screen calls this twice, the first sheet is dismissed, and the field then
     * points only at the second one.
     */
    private fun showSmartCoupon() {
        smartCouponSheet?.dismiss()
        smartCouponSheet = SmartCouponBottomSheetFragment()
        // Shown on the activity's fragment manager with no tag, so this field is the only handle
        // this fragment keeps on the sheet.
        smartCouponSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Acts only on the most recent sheet. Before any show it does nothing.
     */
    private fun dismissSmartCoupon() {
        smartCouponSheet?.dismiss()
    }

    private fun showQuantityPicker(
        offer: Offer,
        initialQuantity: Int,
        initialMasterVersion: Int,
        isFRM: String?,
        isGroupForm: Boolean,
    ) {
        // Opened on the activity's fragment manager. The picker reads the offer from the arguments
        // store its own injector gives it (this page's injector gives none), so that store is taken
        // from the picker's injector in this page's component.
        val argsHolder = QuantityBackDropFragment()
        (generatedComponent() as QuantityBackDropFragment_GeneratedInjector).injectQuantityBackDropFragment(argsHolder)
        // The product model is built from the offer and the starting quantity. The argument store
        // taken from argsHolder is passed along explicitly.
        val fragment =
            QuantityBackDropFragment.newInstance(
                product = offer.toOfferProductModel(initialQuantity),
                initialQuantity = initialQuantity,
                quantityBackDropArgsRepository = argsHolder.quantityBackDropArgsRepository,
            )
        // Like the smart coupon sheet, this uses the activity's manager rather than
        // parentFragmentManager.
        fragment.show(requireActivity().supportFragmentManager, null)
    }

    // Opens the offer detail with the inverted flag
    private fun navigateToOfferDetail(
        offerIdentifier: OfferIdentifier,
        enableFlag: Boolean,
    ) {
        // Example: enableFlag true reaches navigateToProductDetails as false, while navigateToPdp
        // passes the same true unchanged.
        navigator.navigateToProductDetails(findNavController(), offerIdentifier, !enableFlag)
    }

    private fun navigateToPdp(
        offerIdentifier: OfferIdentifier,
        enableFlag: Boolean,
    ) {
        // Same destination as navigateToOfferDetail, but the flag is passed as given.
        navigator.navigateToProductDetails(findNavController(), offerIdentifier, enableFlag)
    }

    /**
     * Same account-list action as the shopping list route, differing only in the AccountListType
     * argument.
     */
    private fun navigateToMemos() {
        navigateIfActionExists(
            BasketBuilderFragmentDirections.actionToAccountList(AccountListType.Memos),
        )
    }

    /**
     * With as?, a host that is not a BottomNavActivity, or no host at all, makes this do nothing.
     */
    private fun navigateToOrderHistory() {
        (activity as? BottomNavActivity)?.openOrderHistory()
    }

    /**
     * The tab index is the ordinal of PROMOTIONS, so reordering BottomNavMenu changes which tab is
     * selected. The cast here requires a BottomNavActivity host.
     */
    private fun navigateToPromotions() {
        (activity as BottomNavActivity).selectTab(BottomNavMenu.PROMOTIONS.ordinal)
    }

    private fun showAlternativeProducts(gtin: String) {
        // Shown on parentFragmentManager under TAG. This is the only sheet in this screen that
        // gets a tag.
        AlternativeProductsBottomSheetFragment.newInstance(gtin).show(parentFragmentManager, TAG)
    }

    /**
     * Only the first discount is used. With no discount, the sheet gets an empty gtin list and an
     * empty label. The sheet lists the discount's products (no offer carries a query of them).
     */
    private fun showMixingProducts(offer: Offer) {
        // Example: an offer with discounts [A, B] shows A's gtins and A's label. The first
        // argument is always null here.
        MixingProductsBottomSheetFragment
            .newInstance(
                null,
                offer.discounts.firstOrNull()?.gtins ?: emptyList(),
                offer.discounts.firstOrNull()?.label ?: "",
            ).show(parentFragmentManager, null)
    }

    private fun showNavigatorDialog() {
        // The Navigator opens the sheet on parentFragmentManager.
        navigator.showServiceSelectionSheet(parentFragmentManager)
    }

    private fun copyVersionToClipboard(text: String) {
        // When the fragment is detached, context is null and nothing is copied.
        context?.let {
            it.copyToClipboard(text, 2132018916)
        }
    }

    private fun navigateToSignInWithoutOPT(
        email: String,
        password: String,
    ) {
        // Same launch as navigateToLogin (same first argument and request code), with the email
        // and password added to the bundle next to its own redirect flag.
        requireActivity()
            .startSignInActivity(
                false,
                requestCode = 994,
                bundle =
                bundleOf(
                    "redirectToLoginWithoutOtp" to true,
                    "loginEmail" to email,
                    "loginPassword" to password,
                ),
            )
    }

    /**
     * TAG names the alternative products sheet. newInstance takes no arguments and does the same
     * as the constructor.
     */
    companion object {
        const val TAG = "BasketBuilderFragment"

        @JvmStatic
        fun newInstance(): BasketBuilderFragment = BasketBuilderFragment()
    }
}
