/*
 * Shows a product list for the search query given in the navigation arguments, rendered in
 * Compose. onCreate checks the query and fixes the list source before the view exists, and
 * onCreateView hands that source, the view model, the injected analytics and navigator, and a set
 * of fragment callbacks to PlpQueryStateful. Those callbacks leave the screen through the
 * Navigator, nav-graph destinations or a quantity backdrop dialog. A permission launcher built
 * with the fragment opens the barcode scanner once permission is granted, or explains the refusal
 * otherwise.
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
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.app.product.config.ProductQueryNavArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpQueryStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeFragment::class)
internal class PlpQueryFragment : Hilt_PlpQueryFragment(), ErrorMapper {
	/**
	 * Set only in onCreate and read inside setContent, so it relies on onCreate having run before
	 * onCreateView, which the fragment lifecycle ensures.
	 */
	private lateinit var productListSource: ProductListSource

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

	private val errorMapper = ThrowableMapper()
	private val navArgs by navArgs<ProductQueryNavArgs>()
	private val viewModel: PlpViewModel by viewModels()

	/**
	 * Built as a property initializer, so the launcher exists when the fragment is constructed,
	 * before any lifecycle callback runs.
	 */
	private val permissionLauncher = registerPermissionLauncher(
		onPermissionGranted = {
			navigateIfActionExists(PlpQueryFragmentDirections.actionProductListQueryToScanBarCodeFragment())
		},
		onPermissionDenied = { showPermissionExplanationDialog() }
	)


	private fun navigateToFrequentPurchases() {
		// Opens the basket builder from the host activity in frequent-purchases mode.
		navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
	}

	/**
	 * Hands every throwable to the ThrowableMapper created with this fragment.
	 */
	override fun mapError(throwable: Throwable): BasketError {
		return errorMapper.mapError(throwable)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val query = navArgs.query
		// A blank query, whether empty or only spaces such as "  ", throws here and aborts
		// fragment creation instead of showing an empty list.
		if (query.isBlank()) {
			throw IllegalStateException("Query must be provided for ${PlpQueryFragment::class.simpleName}")
		}

		// Wraps the checked query as the list source passed to the composable.
		productListSource = ProductListSource.Query(query)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The result of the super call is dropped; the ComposeView built below is the view
		// actually returned.
		super.onCreateView(inflater, container, savedInstanceState)
		return ComposeView(requireContext()).apply {
			// Ties disposal to the view lifecycle rather than the fragment, so when the view is
			// torn down and rebuilt from the back stack the composition is disposed and created
			// again with the new view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
			setContent {
				oneAppThemeM3 {
					// Receives the raw query as well as the source built from that same query in
					// onCreate.
					PlpQueryStateful(
						query = navArgs.query,
						viewModel = viewModel,
						analytics = productPlpAnalytics,
						facetAnalytics = facetAnalytics,
						performance = performance,
						source = productListSource,
						requestPermission = permissionLauncher,
						navigateToDepartment = ::navigateToDepartment,
						navigateToPromo = ::navigateToPromo,
						navigateToSignInAndGoToFrequentPurchases = ::navigateToSignInAndGoToFrequentPurchases,
						navigateToFrequentPurchases = ::navigateToFrequentPurchases,
						onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
						onSearchBarClick = { navigator.navigateToProductSearch(findNavController(), false) },
						onSearchBarLongClick = null,
						onShowAllergoBoxInformationPressed = {},
						onSmartCouponAvailable = {},
						onSmartCouponUnavailable = {},
						onNavigateToServiceSelection = { navigator.showServiceSelection(this@PlpQueryFragment) },
						onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
						onNavigateToPdp = { offerIdentifier, localProduct ->
							navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
						},
						onShowQuantityBackDrop = { offer, productListParam, quantity, position, productId, openFromFid ->
							QuantityBackDropFragment.newInstance(
								product = offer.toOfferProductModel(quantity),
								initialQuantity = quantity,
								quantityBackDropArgsRepository = quantityBackDropArgsRepository
							).show(requireActivity().supportFragmentManager, null)
						}
					)
				}
			}
		}
	}

	private fun navigateToPromo() {
		// Goes to the promo graph without passing any arguments.
		findNavController().navigate(R.id.product_list_promo_graph)
	}

	private fun navigateToSignInAndGoToFrequentPurchases() {
		// Opens the account screen through the Navigator, the same call onNavigateToSignIn makes.
		navigator.navigateToAccount(findNavController())
	}

	private fun showPermissionExplanationDialog() {
		// The positive button opens the app settings so the permission can be granted by hand,
		// while the negative button only closes the dialog.
		requireActivity().showAlertDialog(
			title = getString(R.string.scan_bar_dialog_title),
			message = getString(R.string.scan_bar_dialog_message),
			startIconRes = R.drawable.background_search_bar,
			negativeText = getString(R.string.general_refuse),
			negativeAction = {},
			positiveText = getString(R.string.ok_uppercase),
			positiveAction = { requireContext().openAppSettings() },
		)
	}

	private fun navigateToDepartment(category: ProductCategory) {
		// The category name is passed as a separate second argument, and the resulting bundle
		// becomes the department graph's start arguments.
		val bundle = CategoryBundleBuilder(category, category.name).toBundle()
		findNavController().navigate(R.id.product_list_department_graph, bundle)
	}
}
