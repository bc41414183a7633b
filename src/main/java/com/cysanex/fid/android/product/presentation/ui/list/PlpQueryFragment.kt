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
import app.performance.ListPerformanceTrace
import app.plp.model.ProductListTracker
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.app.product.config.ProductQueryNavArgs
import com.cysanex.fid.android.app.product.config.R
import com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponBottomSheetFragment
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.quantity.QuantityBackDropFragment
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.getTintedDrawable
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import com.cysanex.fid.android.ui.fragments.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PlpQueryFragment : PlpQueryFragmentBase(), BindingFragment {
	/**
	 * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var productListSource: ProductListSource

	@Inject
	lateinit var navigator: Navigator

	@Inject
	lateinit var productPlpAnalytics: ProductListTracker

	@Inject
	lateinit var facetAnalytics: FacetAnalytics

	@Inject
	lateinit var fragmentUtil: FragmentDialogs

	@Inject
	lateinit var performance: ListPerformanceTrace

	private var smartCouponFragment: SmartCouponBottomSheetFragment? = null
	private val errorMapper = ThrowableMapper()
	private val navArgs by navArgs<ProductQueryNavArgs>()
	private val viewModel: PlpViewModel by viewModels()

	/**
	 * Declared as a property initializer so the launcher exists from construction, before any
	 * click can launch it. Granting navigates only if the camera action exists from the current
	 * destination; refusing shows the explanation dialog.
	 */
	private val permissionLauncher = registerPermissionLauncher(
		callbackOk = {
			navigateIfActionExists(ProductListQueryFragmentDirections.cameraPermissionAction())
		},
		callbackKo = { showPermissionExplanationDialog() }
	)


	private fun navigateToFrequentPurchases() {
		navigator.openBasketBuilder(requireActivity(), BasketBuilderType.FREQUENT_PURCHASES)
	}

	override fun mapError(throwable: Throwable): BasketError {
		return errorMapper.mapError(throwable)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val query = navArgs.query
		// A blank or whitespace-only query makes fragment creation fail instead of loading an
		// empty list. The check also comes before productListSource is assigned, so that property
		// is never set from a blank query.
		if (query.isBlank()) {
			throw IllegalStateException("Query must be provided for ${PlpQueryFragment::class.simpleName}")
		}

		productListSource = ProductListSource.Query(query)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The base view's return value is ignored; the ComposeView below is the only view this
		// fragment shows.
		super.onCreateView(inflater, container, savedInstanceState)
		return ComposeView(requireContext()).apply {
			// Disposal follows the view's lifecycle, not the fragment's. A fragment kept on the
			// back stack drops its composition with its view and builds a new one when the view is
			// recreated.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
			setContent {
				oneAppThemeM3 {
					PlpQueryContent(
						viewModel = viewModel,
						onDepartmentSelected = ::navigateToDepartment,
						onPromoClick = ::navigateToPromo,
						onSignInForFrequentPurchases = ::navigateToSignInAndGoToFrequentPurchases,
						onFrequentPurchasesClick = ::navigateToFrequentPurchases,
						onBackClick = { requireActivity().onBackPressed() },
						onSearchClick = { navigator.openProductSearch(findNavController(), false) },
						onFiltersClick = { navigator.openFilters(this@PlpQueryFragment) },
						onSortClick = { navigator.openSort(this@PlpQueryFragment) },
						onScanClick = { permissionLauncher.launch(Manifest.permission.CAMERA) },
						onOfferClick = { offerIdentifier, localProduct ->
							navigator.openOfferDetails(findNavController(), offerIdentifier, localProduct)
						},
						onQuantityClick = { offer, productListParam, quantity, position, productId, openFromFid ->
							QuantityBackDropFragment.newInstance(
								offer.productDetails().id,
								quantity,
								position,
								productPlpAnalytics,
								productId = productId,
								openFromFid = openFromFid
							).show(requireActivity().supportFragmentManager, null)
						}
					)
				}
			}
		}
	}

	private fun navigateToPromo() {
		findNavController().navigate(R.id.product_list_promo_graph)
	}

	private fun navigateToSignInAndGoToFrequentPurchases() {
		navigator.navigateToSignIn2(fragment = this, requestCode = 994)
	}

	private fun showPermissionExplanationDialog() {
		showNotification(
			title = getString(R.string.scan_bar_dialog_title),
			message = getString(R.string.scan_bar_dialog_message),
			illustration = getTintedDrawable(R.drawable.background_search_bar),
			negativeButton = getString(R.string.general_refuse),
			negativeAction = {},
			positiveButton = getString(R.string.ok_uppercase),
			okAction = { navigator.openCameraSearch(this) },
		)
	}

	private fun navigateToDepartment(category: ProductCategory) {
		val bundle = CategoryBundleBuilder(category, category.name).toBundle()
		findNavController().navigate(R.id.product_list_department_graph, bundle)
	}
}
