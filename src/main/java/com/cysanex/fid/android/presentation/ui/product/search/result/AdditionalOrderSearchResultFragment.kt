/*
 * Shows search results for adding products to an additional order as a Compose screen and connects
 * the screen's callbacks to navigation, dialogs and bottom sheets. onCreate registers for the
 * dismissal result and builds the product list source from the navigation arguments. onCreateView
 * passes that source, the view model and the injected analytics into the stateful composable. The
 * exit and expiry sheets report back by fragment result, and onFragmentResult then pops back to
 * the graph that started the flow; errors are mapped by a ThrowableMapper owned by each fragment
 * instance.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showExitAdditionalOrderSheet
import com.cysanex.fid.android.app.extensions.showExpiredAdditionalOrderSheet
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragmentDirections
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpAdditionalOrderSearchResultStateful
import com.cysanex.fid.android.product.presentation.ui.list.toOfferProductModel
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Hilt generates the Hilt_ base class, which extends ComposeFragment; the injected fields are set
 * when the fragment attaches, so they are ready before onCreate and before any callback in the
 * composable reads them.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class AdditionalOrderSearchResultFragment :
    Hilt_AdditionalOrderSearchResultFragment(),
    ErrorMapper,
    FragmentResultListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    private val viewModel by viewModels<AdditionalOrderSearchViewModel>()

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    /**
     * Assigned in onCreate and first read in onCreateView; onCreate always runs first in the
     * fragment lifecycle, so the composable receives an initialized value.
     */
    private lateinit var productListSource: ProductListSource

    private val throwableMapper = ThrowableMapper()

    /**
     * Read lazily from the fragment arguments and used for the search text, the facility service
     * id and the graph id that the dismissal handler pops back to.
     */
    private val args: AdditionalOrderSearchResultFragmentArgs by navArgs()

    /**
     * Created as a property, so it exists from construction on, before the composable can request
     * the permission. A grant opens the scan screen only if that action exists from the current
     * destination, and a denial shows the explanation dialog.
     */
    private val permissionLauncher = registerPermissionLauncher(
        onPermissionGranted = { navigateIfActionExists(AdditionalOrderProductSearchFragmentDirections.actionAdditionalOrderProductSearchFragmentToAdditionalOrderScanProductFragment()) },
        onPermissionDenied = {
            showPermissionExplanationDialog()
        },
    )

    /**
     * The cancel button only closes the dialog. The positive button opens the app settings so the
     * camera permission can still be granted there.
     */
    private fun showPermissionExplanationDialog() {
        // The dialog is shown on the activity; requireActivity and requireContext throw if the
        // fragment is no longer attached when the dialog or its button runs.
        requireActivity().showAlertDialog(
            title = this@AdditionalOrderSearchResultFragment.getString(R.string.basket_settings_camera_rationale),
            message = this@AdditionalOrderSearchResultFragment.getString(R.string.basket_settings_camera_info),
            positiveText = this@AdditionalOrderSearchResultFragment.getString(R.string.default_ok),
            positiveAction = { requireContext().openAppSettings() },
            negativeText = this@AdditionalOrderSearchResultFragment.getString(R.string.cancel_button_text),
            negativeAction = {},
            startIconRes = R.drawable.ic_camera_permission,
        )
    }

    /**
     * Pops this result screen rather than pushing a new search, so a search bar tap returns to the
     * entry below it on the back stack.
     */
    private fun navigateToProductList() {
        findNavController().popBackStack()
    }

    private fun navigateToCategory(category: ProductCategory) {
        // The category is passed to the builder together with its own name as the second argument.
        val bundle = CategoryBundleBuilder(category, category.name).toBundle()
        // Navigates by a fixed destination id with the category bundle; NavController throws if
        // that id cannot be reached from the current destination.
        findNavController().navigate(2131363693, bundle)
    }

    private fun navigateToFrequentPurchases() {
        // Opens the basket builder through the navigator in its frequent purchases mode, using the
        // hosting activity.
        navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
    }

    private fun navigateToPromo() {
        findNavController().navigate(2131363701)
    }

    /**
     * Both sign-in callbacks route here; the account screen is opened through the navigator with
     * this fragment's NavController.
     */
    private fun navigateForResult() {
        navigator.navigateToAccount(findNavController())
    }

    /**
     * Implements ErrorMapper by handing every throwable to the fragment's own ThrowableMapper.
     */
    override fun mapError(throwable: Throwable): BasketError {
        return throwableMapper.mapError(throwable)
    }

    /**
     * The request key and both boolean keys must match the ones the exit and expired sheets put in
     * their result, or this fragment never reacts.
     */
    companion object {
        private const val DISMISS_ADDITIONAL_ORDER_ACTION = "onDismissAdditionalOrderAfterExitOrExpired"
        private const val IS_CANCEL = "isCancelAdditionalOrderProcess"
        private const val IS_EXPIRED = "isExpiredAdditionalOrderProcess"
    }

    /**
     * Runs when a result is set under a registered key while this fragment is at least started.
     * Other keys fall through the when and are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            DISMISS_ADDITIONAL_ORDER_ACTION -> {
                // Missing keys read as false, so an empty result bundle leaves the screen as it
                // is.
                val isCancelAdditionalOrderProcess = result.getBoolean(IS_CANCEL, false)
                val isExpiredAdditionalOrderProcess = result.getBoolean(IS_EXPIRED, false)
                // Leave the search once the additional order was cancelled or has expired
                if (isCancelAdditionalOrderProcess || isExpiredAdditionalOrderProcess) {
                    // With inclusive set to false, the destination named by sourceGraphId stays
                    // and everything above it is removed; if that id is not on the back stack,
                    // nothing is popped.
                    findNavController().popBackStack(args.sourceGraphId, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager, so results set there under this key reach
        // this fragment. The lifecycle owner removes the listener when the fragment is destroyed,
        // and a later registration for the same key replaces this one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DISMISS_ADDITIONAL_ORDER_ACTION,
            this,
            this,
        )
        // The source is built once per fragment instance from the arguments and is reused across
        // view recreations.
        productListSource = ProductListSource.SearchForAdditionalOrder(
            facilityServiceId = args.facilityServiceId,
            searchParam = SearchParam(args.searchText),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned to the fragment is the ComposeView built below, not the one from the
        // superclass.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle rather than the fragment's, so
            // it is rebuilt along with the view after the fragment returns from the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                oneAppThemeM3 {
                    // Every navigation and sheet callback passed here closes over this fragment
                    // and runs on its NavController, navigator or activity fragment manager. The
                    // camera request goes through permissionLauncher, and the smart coupon
                    // callbacks do nothing.
                    PlpAdditionalOrderSearchResultStateful(
                        additionalOrderSearchViewModel = viewModel,
                        analytics = productPlpAnalytics,
                        source = productListSource,
                        searchText = args.searchText,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        requestPermission = permissionLauncher,
                        navigateToDepartment = { category -> navigateToCategory(category) },
                        navigateToFrequentPurchases = { navigateToFrequentPurchases() },
                        navigateToSignInAndGoToFrequentPurchases = { navigateForResult() },
                        navigateToPromo = this@AdditionalOrderSearchResultFragment::navigateToPromo,
                        onBackPressed = { findNavController().popBackStack() },
                        onSearchBarClick = { navigateToProductList() },
                        onSearchBarLongClick = null,
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = { navigator.showServiceSelection(this@AdditionalOrderSearchResultFragment) },
                        onNavigateToSignIn = { navigateForResult() },
                        onNavigateToBasket = { navigator.navigateToBasket(findNavController()) },
                        onShowAllergoBoxInformationPressed = {
                            this@AdditionalOrderSearchResultFragment.openLinkInBrowser(
                                "https://www.retailer.example/edito/consotrust-allergobox"
                            )
                        },
                        onNavigateToPdp = { offerIdentifier, isFromAdditionalOrder ->
                            navigator.navigateToProductDetails(
                                this@AdditionalOrderSearchResultFragment.findNavController(),
                                offerIdentifier,
                                false
                            )
                        },
                        onExpandExitAdditionalOrderBackdrop = {
                            this@AdditionalOrderSearchResultFragment.showExitAdditionalOrderSheet()
                        },
                        onExpandExpiredAdditionalOrderBackdrop = {
                            this@AdditionalOrderSearchResultFragment.showExpiredAdditionalOrderSheet()
                        },
                        onShowQuantityBackDrop = { offer,
                                            additionalOrderListSource,
                                            cartUnit,
                                            maxLimitQuantity,
                                            offerSource,
                                            isFromAdditionalOrder ->
                            QuantityBackDropFragment.newInstance(
                                product = offer.toOfferProductModel(cartUnit),
                                initialQuantity = cartUnit,
                                quantityBackDropArgsRepository = quantityBackDropArgsRepository
                            ).show(
                                requireActivity().supportFragmentManager,
                                null
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Called after onCreateView has returned the ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses a dialog through the injected FragmentDialogs helper each time the view is
        // created, including after the view is recreated.
        fragmentUtil.dismissDialog(this)
    }
}
