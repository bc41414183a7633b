/*
 * Shows a promotion product list as a Compose screen and turns its user actions into navigation,
 * dialogs and a camera-permission request. Hilt injects the Navigator, the analytics, performance
 * and dialog helpers and the quantity repository into lateinit fields before onCreateView reads
 * them. The category from the navigation arguments, the fragment-scoped PlpViewModel and those
 * helpers go into PlpPromoStateful, which calls back into the fragment's lambdas and private
 * methods. Error mapping for ErrorMapper is delegated to one ThrowableMapper kept for the
 * fragment's lifetime.
 */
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
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpPromoStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import app.product.config.CategoryBundleBuilder
import productlist.PlpPromoArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Hilt generates Hilt_PlpPromoFragment on top of ComposeFragment and injects the fields below when
 * the fragment attaches, so reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class PlpPromoFragment : Hilt_PlpPromoFragment(), ErrorMapper {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    private val errorHandler = ThrowableMapper()
    /**
     * Read lazily from the fragment arguments; here the first read happens inside setContent,
     * after the arguments have been set by navigation.
     */
    private val navArgs by navArgs<PlpPromoArgs>()
    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes and is handed to the composable on every recomposition.
     */
    val plpViewModelLazy by viewModels<PlpViewModel>()

    // Navigates on granted camera permission, explains the need for it otherwise
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            { navigateIfActionExists(PlpPromoFragmentDirections.actionProductListPromoToScanBarCodeFragment()) },
            { showPermissionExplanationDialog() }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view returned by super is discarded; the ComposeView built below is the
        // fragment's only view.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so when the fragment
            // goes to the back stack the composition is released and a fresh one is built with the
            // next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                oneAppThemeM3 {
                    // Every navigation decision is made in these lambdas, not in the composable.
                    // The long-click and smart-coupon events get null or empty handlers, so they
                    // have no effect on this screen. The quantity backdrop is shown on the
                    // activity's fragment manager with a null tag, so it is not a child of this
                    // fragment.
                    PlpPromoStateful(
                        viewModel = plpViewModelLazy,
                        analytics = productPlpAnalytics,
                        facetAnalytics = facetAnalytics,
                        category = navArgs.category,
                        performance = performance,
                        navigateToDepartment = ::navigateToDepartment,
                        navigateToPromo = ::navigateToPromo,
                        navigateToSignInAndGoToFrequentPurchases = ::navigateToSignInAndGoToFrequentPurchases,
                        navigateToFrequentPurchases = ::navigateToFrequentPurchases,
                        onBackPressed = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                        onSearchBarClick = {
                            navigator.navigateToProductSearch(findNavController(), false)
                        },
                        onSearchBarLongClick = null,
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = {
                            navigator.showServiceSelection(this@PlpPromoFragment)
                        },
                        onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
                        requestPermission = permissionLauncher,
                        onShowAllergoBoxInformationPressed = {
                            val url = "https://www.retailer.example/edito/consotrust-allergobox"
                            openLinkInBrowser(url)
                        },
                        onNavigateToPdp = { offerIdentifier: OfferIdentifier, isHeaderCard: Boolean ->
                            navigator.navigateToProductDetails(
                                findNavController(),
                                offerIdentifier,
                                false
                            )
                        },
                        onShowQuantityBackDrop = { offer: Offer, source: ProductListSource, quantity: Int,
                                                  position: Int, taglom: String, isHeaderCard: Boolean ->
                            val quantityBackDrop = QuantityBackDropFragment.newInstance(
                                product = offer.toOfferProductModel(quantity),
                                initialQuantity = quantity,
                                quantityBackDropArgsRepository = quantityBackDropArgsRepository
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
        // Runs each time a view is created, including when the fragment returns from the back
        // stack, so the injected helper gets a chance to dismiss a dialog for this fragment before
        // the user interacts again.
        fragmentUtil.dismissDialog(this)
    }

    /**
     * Satisfies ErrorMapper by forwarding to the single ThrowableMapper created with the fragment,
     * so callers get a BasketError for any throwable.
     */
    override fun mapError(throwable: Throwable): BasketError = errorHandler.mapError(throwable)

    /**
     * Only opens the account screen through the Navigator; nothing here carries on to frequent
     * purchases afterwards.
     */
    private fun navigateToSignInAndGoToFrequentPurchases() {
        navigator.navigateToAccount(findNavController())
    }

    /**
     * Reached from the permission launcher's second callback. The positive button opens this app's
     * system settings so the camera permission can be granted by hand, and the negative button
     * just closes the dialog.
     */
    private fun showPermissionExplanationDialog() {
        val title = getString(R.string.scan_bar_dialog_title)
        val message = getString(R.string.scan_bar_dialog_message)
        val negativeTextButton = getString(R.string.general_refuse)
        val positiveTextButton = getString(R.string.ok_uppercase)
        requireActivity().showAlertDialog(
            title = title,
            message = message,
            negativeText = negativeTextButton,
            negativeAction = {},
            positiveText = positiveTextButton,
            positiveAction = {
                requireContext().openAppSettings()
            },
            startIconRes = R.drawable.background_search_bar,
        )
    }

    /**
     * Uses the category name as the screen title. For example, a category named "Drinks" is sent
     * with title "Drinks" to the department graph, packed in one bundle by CategoryBundleBuilder.
     */
    private fun navigateToDepartment(category: ProductCategory) {
        val title = category.name
        val bundle = CategoryBundleBuilder(category, title).toBundle()
        findNavController().navigate(R.id.product_list_department_graph, bundle)
    }

    /**
     * Opens the promo graph with no arguments, so a new promo list starts on top of this one in
     * the back stack.
     */
    private fun navigateToPromo() {
        findNavController().navigate(R.id.product_list_promo_graph)
    }

    /**
     * Goes through the Navigator with the activity rather than the NavController, selecting the
     * frequent-purchases variant of the basket builder.
     */
    private fun navigateToFrequentPurchases() {
        navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
    }
}
