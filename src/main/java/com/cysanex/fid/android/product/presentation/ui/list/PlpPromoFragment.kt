package com.cysanex.fid.android.product.presentation.ui.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponBottomSheetFragment
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.getTintedDrawable
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2
import app.performance.ListPerformanceTrace
import app.product.config.CategoryBundleBuilder
import productlist.PlpPromoArgs
import productlist.R
import app.plp.model.ProductListTracker

/**
 * Hilt fills the injected fields in onAttach, so they must not be read from property initializers
 * or the constructor.
 */
@AndroidEntryPoint
class PlpPromoFragment : PlpPromoFragmentBase(), BindingFragment {
    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var productPlpAnalytics: ProductListTracker

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var performance: ListPerformanceTrace

    private val errorHandler = ErrorMapper()
    private var smartCouponBottomSheet: SmartCouponBottomSheetFragment? = null
    /**
     * Read lazily from the fragment arguments; the first access throws if the fragment has none.
     */
    private val navArgs by navArgs<PlpPromoArgs>()
    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared when the
     * fragment is destroyed for good.
     */
    val plpViewModelLazy by viewModels<PlpViewModel>()

    // Navigates on granted camera permission, explains the need for it otherwise
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            { navigateIfActionExists(PlpPromoFragmentDirections.actionToScanner()) },
            { showPermissionExplanationDialog() }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is discarded; only its side effects are kept, and the
        // ComposeView below becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, not the fragment's, so it is disposed
            // when the view is torn down while the fragment stays on the back stack, and rebuilt
            // on return.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                oneAppThemeM3 {
                    PlpPromoContent(
                        fragment = this@PlpPromoFragment,
                        args = navArgs,
                        onDepartmentClick = ::navigateToDepartment,
                        onPromoClick = ::navigateToPromo,
                        onSignInClick = ::navigateToSignInAndGoToFrequentPurchases,
                        onFrequentPurchasesClick = ::navigateToFrequentPurchases,
                        onGoBack = {
                            requireActivity().onBackPressed()
                        },
                        onNavControllerAction = {
                            navigator.openFromNavController(findNavController(), false)
                        },
                        onFragmentAction = {
                            navigator.openFromFragment(this@PlpPromoFragment)
                        },
                        onRequestCameraPermission = {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                        onClickAllergoboxDiscover = {
                            val url = "https://www.retailer.example/edito/consotrust-allergobox"
                            openLinkInBrowser(url)
                        },
                        openOfferDetails = { offerIdentifier: OfferIdentifier, isHeaderCard: Boolean ->
                            navigator.openOfferDetails(
                                findNavController(),
                                offerIdentifier,
                                isHeaderCard
                            )
                        },
                        openQuantitySelection = { offer: Offer, source: ProductListSource, position: Int,
                                                  promoCardPosition: Int, taglom: String?, isHeaderCard: Boolean ->
                            val quantityBackDrop = QuantityBackDropFragment.newInstance(
                                productId = offer.product.id,
                                position = position,
                                promoCardPosition = promoCardPosition,
                                analyticsHelper = productPlpAnalytics,
                                taglom = taglom,
                                isHeaderCard = isHeaderCard
                            )
                            quantityBackDrop.show(requireActivity().supportFragmentManager, null)
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after returning from the back stack.
        fragmentUtil.dismissDialog(this)
    }

    /**
     * Error mapping is delegated to the ErrorMapper held by this fragment.
     */
    override fun mapError(throwable: Throwable): BasketError = errorHandler.mapError(throwable)

    private fun navigateToSignInAndGoToFrequentPurchases() {
        navigator.navigateToSignIn(this, 994)
    }

    private fun showPermissionExplanationDialog() {
        val title = getString(R.string.scan_bar_dialog_title)
        val message = getString(R.string.scan_bar_dialog_message)
        val drawable = getTintedDrawable(R.drawable.background_search_bar)
        val negativeTextButton = getString(R.string.general_refuse)
        val positiveTextButton = getString(R.string.ok_uppercase)
        showNotification(
            title = title,
            message = message,
            negativeTextButton = negativeTextButton,
            negativeAction = {},
            positiveTextButton = positiveTextButton,
            positiveAction = {
                navigator.openAppSettings(this@PlpPromoFragment)
            },
            icon = drawable,
        )
    }

    private fun navigateToDepartment(category: ProductCategory) {
        val title = category.name
        // The category name doubles as the screen title.
        val bundle = CategoryBundleBuilder(category, title).buildBundle()
        findNavController().navigate(R.id.product_list_department_graph, bundle)
    }

    private fun navigateToPromo() {
        findNavController().navigate(R.id.product_list_promo_graph)
    }

    private fun navigateToFrequentPurchases() {
        // Uses the activity rather than the nav controller, so the basket builder opens outside
        // this fragment's navigation graph.
        navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
    }
}
