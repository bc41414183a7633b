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
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalStateful
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsTracker
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import dagger.hilt.android.AndroidEntryPoint
import ui.fragments.Navigator2
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalMaterialApi
class CatalogsFavoriteProductDetailNalFragment : HiltProductDetailNalFragment(){

    /**
     * Lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var productDetailsAnalytics: ProductDetailsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle instead of window detach, so the
        // composition ends with the view, not before.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            oneAppThemeM3 {
                // Scoped to the fragment, so recomposition gets the same instance.
                val catalogsProductDetailsNalViewModel = hiltViewModel<CatalogsProductDetailsNalViewModel>()
                CatalogsProductDetailsNalStateful(
                    productDetailsNalViewModel = catalogsProductDetailsNalViewModel,
                    productDetailsTracker = productDetailsAnalytics,
                    onBack = {
                        findNavController().y0()
                    },
                )
            }
        }
    }
}
