/*
 * Wraps the checkout's recommended-products screen in a fragment. The fragment-scoped view model
 * feeds CheckoutRecommendedProductsStateful. Back navigates up the fragment's nav controller, and
 * a selected product opens its details through the injected navigator, using its offer identifier.
 * The screen itself holds no navigation logic; every exit goes through these two callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutRecommendedProductsStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The products recommended with the basket at checkout: a product opens its details, back leaves.
 */
@AndroidEntryPoint(ComposeFragment::class)
class CheckoutRecommendedProductsFragment : Hilt_CheckoutRecommendedProductsFragment() {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: CheckoutRecommendedProductsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposal follows viewLifecycleOwner, so the composition ends when the fragment's
            // view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppThemeM3 {
                    CheckoutRecommendedProductsStateful(
                        viewModel = viewModel,
                        onBackPressed = { findNavController().navigateUp() },
                        onProductSelected = { offerIdentifier, _ ->
                            navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
                        }
                    )
                }
            }
        }
}
