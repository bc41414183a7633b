/*
 * Shows product search results as a Compose screen inside a fragment. onCreate reads the search
 * text from the navigation arguments, rejects blank text and builds the search source.
 * onCreateView then hands that source, the view model, the injected analytics and a set of
 * callbacks to PlpSearchStateful. Those callbacks send user actions back here, where they become
 * navigation, dialogs or browser links. The camera permission launcher decides between opening the
 * barcode scanner and explaining why the permission is needed.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpSearchStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import app.product.config.CategoryBundleBuilder
import plp.FacetBundleBuilder
import search.SearchResultsArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Hilt injects the lateinit fields below, and they are only read from callbacks that run once the
 * view exists.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class PlpSearchFragment : Hilt_PlpSearchFragment(), ErrorMapper {

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    /**
     * Scoped to this fragment and created lazily on first access, which happens inside the
     * composition.
     */
    val plpViewModel: PlpViewModel by viewModels()
    /**
     * Navigation arguments are parsed lazily, so the search text is read at first use in onCreate
     * and again when the content is built.
     */
    private val args by navArgs<SearchResultsArgs>()
    /**
     * Assigned only in onCreate. onCreateView and navigateToFacets read it, so calling either
     * before onCreate throws an uninitialized property error.
     */
    private lateinit var source: ProductListSource

    /**
     * Backs the ErrorMapper implementation, so mapError delegates all of its work to this
     * instance.
     */
    private val errorMapper = ThrowableMapper()

    /**
     * When the permission is granted, this navigates to the barcode scanner. When it is refused,
     * the explanation dialog is shown instead. The launcher is handed to the composable as
     * requestPermission.
     */
    private val cameraPermissionLauncher = registerPermissionLauncher(
        onPermissionGranted = { navigateIfActionExists(PlpSearchFragmentDirections.actionSearchFragmentToScanBarCodeFragment()) },
        onPermissionDenied = { showPermissionExplanationDialog() }
    )

    private fun navigateToCodeScanner() {
        navigateIfActionExists(PlpSearchFragmentDirections.actionSearchFragmentToScanBarCodeFragment())
    }


    /**
     * The positive button opens the app settings, where the user can grant the camera permission
     * by hand. Cancelling does nothing.
     */
    private fun showPermissionExplanationDialog() {
        requireActivity().showAlertDialog(
            title = getString(R.string.scan_bar_dialog_title),
            message = getString(R.string.scan_bar_dialog_message),
            startIconRes = R.drawable.background_search_bar,
            positiveText = getString(R.string.ok_uppercase),
            cancelAction = {},
            negativeText = getString(R.string.general_refuse),
            positiveAction = {
                requireContext().openAppSettings()
            }
        )
    }

    /**
     * The navigator opens the basket builder from the host activity in frequent purchases mode.
     */
    private fun navigateToFrequentPurchases() {
        navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
    }

    /**
     * The category's name is reused as the department slug, so the bundle carries both the
     * category and that name.
     */
    private fun navigateToDepartment(productCategory: ProductCategory) {
        findNavController().navigate(
            R.id.product_list_department_graph,
            CategoryBundleBuilder(
                category = productCategory,
                departmentSlug = productCategory.name
            ).toBundle()
        )
    }

    /**
     * Navigates to the promo graph with no arguments.
     */
    private fun navigateToPromo() {
        findNavController().navigate(R.id.product_list_promo_graph)
    }

    /**
     * Passes the current search source to the facet graph so the filters apply to the same query.
     * For example, "milk" is sent as Search(SearchParam("milk")).
     */
    fun navigateToFacets() {
        findNavController().navigate(
            R.id.product_facet_graph,
            FacetBundleBuilder(source).toBundle()
        )
    }

    /**
     * Delegates straight to ThrowableMapper, with no extra handling here.
     */
    override fun mapError(throwable: Throwable): BasketError = errorMapper.mapError(throwable)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Blank text, such as "" or "   ", fails with an IllegalStateException whose message names
        // this class. Any other text, such as "milk", is wrapped into a Search source.
        super.onCreate(savedInstanceState)
        (args.searchText.takeIf { it.isNotBlank() }
            ?: error("Search text must be provided for ${PlpSearchFragment::class.simpleName}"))
            .also {
                source = ProductListSource.Search(
                    searchParam = SearchParam(it)
                )
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).let {
        // The view returned by super is ignored; super is called only for its own work, and this
        // ComposeView becomes the fragment's view.
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, rather than when the
            // window detaches. Tying it to the view lifecycle keeps state consistent with the view
            // while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppThemeM3 {
                    // Every user action on the screen comes back through these lambdas. Some
                    // handlers ignore part of their arguments: the backdrop handler uses only
                    // offer and quantity, and the product details handler ignores
                    // isGuidedNavigation. The backdrop is shown on the activity's fragment manager
                    // without a tag.
                    PlpSearchStateful(
                        viewModel = plpViewModel,
                        analytics = productPlpAnalytics,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        source = source,
                        searchText = args.searchText,
                        requestPermission = cameraPermissionLauncher,
                        onShowQuantityBackDrop = { offer, _, quantity, position, dialogType, frontSlot ->
                            QuantityBackDropFragment.newInstance(
                                product = offer.toOfferProductModel(quantity),
                                initialQuantity = quantity,
                                quantityBackDropArgsRepository = quantityBackDropArgsRepository
                            ).show(requireActivity().supportFragmentManager, null)
                        },
                        onSearchBarClick = {
                            navigator.navigateToProductSearch(findNavController(), false)
                        },
                        onSearchBarLongClick = null,
                        onNavigateToPdp = { offerIdentifier, isGuidedNavigation ->
                            navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
                        },
                        oneAddClickTracking = { adRendering ->
                            adRendering?.let {
                                // Only a REDIRECTION footer with a non-null URL opens the browser.
                                // A null ad, any other footer type or a missing URL does nothing.
                                when (it.optionalFooterType) {
                                    OptionalFooterType.REDIRECTION -> {
                                        it.optionalFooterUrl?.let { url ->
                                            openLinkInBrowser(url)
                                        }
                                    }
                                    else -> {
                                        //no op
                                    }
                                }
                            }
                        },
                        onBackPressed = { findNavController().popBackStack() },
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = { navigator.showServiceSelection(this@PlpSearchFragment) },
                        onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
                        onShowAllergoBoxInformationPressed = {
                            openLinkInBrowser("https://www.retailer.example/edito/consotrust-allergobox")
                        },
                        navigateToFrequentPurchases = ::navigateToFrequentPurchases,
                        navigateToSignInAndGoToFrequentPurchases = { navigator.navigateToAccount(findNavController()) },
                        navigateToPromo = ::navigateToPromo,
                        navigateToDepartment = ::navigateToDepartment,
                        navigateToFilters = ::navigateToFacets,
                    )
                }
            }
        }

    }
}
