/*
 * Embeds the shared Compose product-details screen in a fragment, with the view model resolved
 * from Hilt and analytics injected as a field. The only navigation it wires is back, which pops
 * the navigation stack.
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
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.navigation.Navigator
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalMaterialApi
class CatalogsFavoriteProductDetailNalFragment : Hilt_CatalogsFavoriteProductDetailNalFragment(){

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productDetailsAnalytics: ProductDetailsAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle reaches destroyed, so it
        // does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            oneAppThemeM3 {
                // Scoped to the hosting fragment as ViewModelStoreOwner, so recomposition reuses
                // the same instance.
                val catalogsProductDetailsNalViewModel = hiltViewModel<CatalogsProductDetailsViewModel>()
                // No onSelection handler is passed, so this host does not route selection events
                // to the mixing-products sheet.
                CatalogPDScreen(
                    viewModel = catalogsProductDetailsNalViewModel,
                    analytics = productDetailsAnalytics,
                    navController = findNavController(),
                    onBack = {
                        findNavController().popBackStack()
                    },
                )
            }
        }
    }
}
