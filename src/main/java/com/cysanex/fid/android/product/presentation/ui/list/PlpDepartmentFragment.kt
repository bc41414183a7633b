/*
 * Shows one department's product list as Compose content inside a fragment. onCreate reads the
 * category from the navigation arguments, wraps it as a Department list source and sends a
 * department-visit event. onCreateView then passes that source, the view model and the injected
 * analytics and navigation helpers to PlpDepartmentStateful. The composable reports each user
 * action back through lambdas that navigate, show dialogs, request a permission or open the
 * quantity backdrop. onCreate must run before the content is composed, because the content reads
 * productListSource through requireNotNull.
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
import app.analytics.events.EventTracker
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.AlimentaryType
import com.cysanex.fid.android.domain.models.category.NumberOfLevels
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpDepartmentStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.trimForAnalytics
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

/**
 * The annotation argument makes ComposeFragment the superclass that Hilt_PlpDepartmentFragment
 * extends. Hilt sets the lateinit fields below in onAttach, so they are ready before onCreate and
 * onCreateView use them.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class PlpDepartmentFragment : Hilt_PlpDepartmentFragment(), ErrorMapper {

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var audienceTrackingAdapter: EventTracker

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var quantityBackDropArgsRepository: QuantityBackDropArgsRepository

    /**
     * Error mapping is delegated to one ThrowableMapper that is kept for the fragment's lifetime
     * rather than built for each call.
     */
    private val errorHandler = ThrowableMapper()
    override fun mapError(throwable: Throwable): BasketError = errorHandler.mapError(throwable)

    /**
     * Reading this lazily parses the fragment's arguments on first access, so the category must be
     * present whenever this screen is opened.
     */
    private val navArgs: CategoryBundleBuilder by navArgs()
    /**
     * Stays null until onCreate and is not saved in the instance state, so it is rebuilt every
     * time the fragment is created.
     */
    private var productListSource: ProductListSource? = null
    /**
     * Scoped to this fragment, so the view model and its list state survive configuration changes
     * but not removal of the fragment.
     */
    val plpViewModelLazy: PlpViewModel by viewModels()

    private fun navigateToFrequentPurchases() {
        navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
    }

    private fun navigateToPromo() {
        findNavController().navigate(R.id.product_list_promo_graph)
    }

    /**
     * Only opens the account screen through the navigator, the same call used by
     * onNavigateToSignIn.
     */
    private fun navigateToSignInAndGoToFrequentPurchases() {
        navigator.navigateToAccount(findNavController())
    }

    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment is started. On a grant, the barcode scan screen opens only if that action exists
     * from the current destination. A denial shows the explanation dialog instead.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            onPermissionGranted = { navigateIfActionExists(PlpDepartmentFragmentDirections.actionDepartmentFragmentToScanBarCodeFragment()) },
            onPermissionDenied = {
              showPermissionExplanationDialog()
            }
        )

    /**
     * The dialog's negative action opens the app's system settings so the user can grant the
     * permission there. The positive action does nothing beyond closing the dialog.
     */
    private fun showPermissionExplanationDialog() {
        requireActivity().showAlertDialog(
            getString(R.string.scan_bar_dialog_title),
            getString(R.string.scan_bar_dialog_message),
            startIconRes = R.drawable.background_search_bar,
            positiveText = getString(R.string.general_refuse),
            negativeText = getString(R.string.ok_uppercase),
            positiveAction = {},
            negativeAction = {
                requireContext().openAppSettings()
            }
        )
    }

    /**
     * Builds a fresh argument bundle, passing the category's name as the second argument, and
     * opens the department graph with it.
     */
    private fun navigateToDepartment(category: ProductCategory) {
        val args = CategoryBundleBuilder(category, category.name).toBundle()
        findNavController().navigate(R.id.product_list_department_graph, args)
    }

    /**
     * Builds the event's properties from the category's level path, with one entry per level. Each
     * key is "level_" followed by NumberOfLevels.getOrNull of the level number, so a number with
     * no match gives the key "level_null". Each value is trimmed by trimForAnalytics.
     */
    fun trackDepartmentVisit(category: ProductCategory) {
        val pathValueLevels = category.categoryNamesByLevel.map {
            "level_${NumberOfLevels.getOrNull(it.key)}" to it.value.trimForAnalytics()
        }.toMap()
        // The when has a branch for every AlimentaryType value, so adding an enum value will not
        // compile until it is mapped here. UNKNOWN still sends the "type" key, with an empty
        // string as its value.
        val type = when (category.alimentaryType) {
            AlimentaryType.ALIMENTARY -> "AL"
            AlimentaryType.NON_ALIMENTARY -> "NON AL"
            AlimentaryType.MIXT -> "MIXTE"
            AlimentaryType.UNKNOWN -> ""
        }.let { mapOf("type" to it) }

        // The two maps cannot share a key, because every level key starts with "level_". So "type"
        // is always added as a separate entry.
        val trackedData = pathValueLevels + type
        // Sent with null as the third argument.
        audienceTrackingAdapter.sendEvent("app_went_rayon", trackedData, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is recreated, including after a configuration
        // change, so the department visit is tracked only when there is no saved state.
        navArgs.category.run {
            // productListSource is set on every creation, but the existing condition keeps the
            // event to the first creation only.
            productListSource = ProductListSource.Department(this).also {
                if (savedInstanceState == null) trackDepartmentVisit(this)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, not when the
            // fragment is. This keeps the composition from outliving its view while the fragment
            // sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppThemeM3 {
                    // The navigation lambdas run on click, by which time the view is attached, so
                    // findNavController resolves. The quantity backdrop builds its product from
                    // the offer at the current quantity and is shown on the activity's fragment
                    // manager with no tag, so it outlives this fragment's child fragments.
                    PlpDepartmentStateful(
                        viewModel = plpViewModelLazy,
                        analytics = productPlpAnalytics,
                        facetAnalytics = facetAnalytics,
                        performance = performance,
                        source = requireNotNull(productListSource),
                        productCategory = navArgs.category,
                        requestPermission = permissionLauncher,
                        onSearchBarClick = { navigator.navigateToProductSearch(findNavController(), false) },
                        onSearchBarLongClick = null,
                        onSmartCouponAvailable = {},
                        onSmartCouponUnavailable = {},
                        onNavigateToServiceSelection = { navigator.showServiceSelection(this@PlpDepartmentFragment) },
                        onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
                        navigateToDepartment = ::navigateToDepartment,
                        navigateToPromo = ::navigateToPromo,
                        navigateToSignInAndGoToFrequentPurchases = ::navigateToSignInAndGoToFrequentPurchases,
                        navigateToFrequentPurchases = ::navigateToFrequentPurchases,
                        onShowAllergoBoxInformationPressed = {
                            openLinkInBrowser("https://www.retailer.example/edito/consotrust-allergobox")
                        },
                        onBackPressed = {
                            findNavController().popBackStack()
                        },
                        onNavigateToPdp = { offerIdentifier: OfferIdentifier, isPromoOffer: Boolean ->
                            navigator.navigateToProductDetails(
                                this@PlpDepartmentFragment.findNavController(),
                                offerIdentifier,
                                false
                            )
                        },
                        onShowQuantityBackDrop = { offer: Offer,
                                            productListParam: ProductListSource,
                                            currentQuantity: Int,
                                            orderFormId: Int,
                                            analyticsListPrefix: String?,
                                            isInFavorites: Boolean ->
                            QuantityBackDropFragment.newInstance(
                                product = offer.toOfferProductModel(currentQuantity),
                                initialQuantity = currentQuantity,
                                quantityBackDropArgsRepository = quantityBackDropArgsRepository
                            ).show(
                                requireActivity().supportFragmentManager,
                                null
                            )
                        }
                    )
                }
            }
        }
    }
}
