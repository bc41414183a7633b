/*
 * Hosts the shared Compose product-details screen inside a fragment. Hilt injects the navigator
 * and analytics fields before onCreateView runs. The view model is then resolved inside the
 * composition. Back presses pop the navigation stack. Selection events from the screen go through
 * showProductSelector, which opens the navigator's mixing-products sheet.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogPDScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Gtin
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.navigation.Navigator
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalMaterialApi
class CatalogsFavoriteProductDetailAlFragment : Hilt_CatalogsFavoriteProductDetailAlFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productDetailsAnalytics: ProductDetailsAnalytics

    /**
     * Shows the sheet on the activity's fragment manager, not the child one, so the fragment must
     * be attached or requireActivity throws. A null gtin is passed through to the navigator
     * unchanged.
     */
    private fun showProductSelector(gtin: String?, gtins: List<Gtin>, title: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        navigator.showMixingProductsSheet(fragmentManager, gtin, gtins, title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            oneAppThemeM3 {
                // Resolved through the ViewModelStoreOwner in the composition, which here is the
                // hosting fragment, so the same instance survives recomposition.
                val catalogsProductDetailsAlViewModel = hiltViewModel<CatalogsProductDetailsViewModel>()
                CatalogPDScreen(
                    viewModel = catalogsProductDetailsAlViewModel,
                    analytics = productDetailsAnalytics,
                    navController = findNavController(),
                    onBack = {
                        findNavController().popBackStack()
                    },
                    onSelection = { gtin, list, title ->
                        showProductSelector(gtin, list, title)
                    }
                )
            }
        }
    }

}
