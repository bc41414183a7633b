package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightStateful
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightViewModel
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * The light product page of the favourites graph (its route is the light screen's route, which the
 * product detail pages open with the stored arguments' id). Its view model comes from the Hilt
 * activity's factory, with this destination's arguments.
 */
class CatalogsFavoriteProductDetailLightFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            oneAppThemeM3 {
                CatalogsProductDetailsLightStateful(
                    viewModel = hiltViewModel<CatalogsProductDetailsLightViewModel>(),
                    onNavigateToFavoriteList = {
                        findNavController().popBackStack(R.id.catalogProductList, false)
                    },
                    onBackPressed = {
                        findNavController().popBackStack()
                    },
                )
            }
        }
    }
}
