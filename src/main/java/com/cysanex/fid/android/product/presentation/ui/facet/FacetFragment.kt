/*
 * Shows a product facet screen as a Compose UI hosted inside a Fragment. The fragment reads a
 * product source from its navigation arguments and themes the content. It builds a nested Compose
 * NavHost whose graph gets the source, a Hilt-provided FacetViewModel, injected analytics and
 * performance trackers, and callbacks. Back presses use the fragment's outer navigation, while
 * screen-to-screen moves use the inner Compose nav controller.
 */
package com.cysanex.fid.android.product.presentation.ui.facet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.Navigation
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below when the fragment attaches, so they are set by the
 * time onCreateView builds the composition that reads them.
 */
@AndroidEntryPoint(ComposeFragment::class)
class FacetFragment : Hilt_FacetFragment() {

    @Inject
    lateinit var analytics: FacetAnalytics

    @Inject
    lateinit var performance: ListPerformance

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            val bundle = arguments
            // If there are no arguments or no source, the ComposeView is returned with no content
            // set, and the screen stays blank.
            val productConfig = bundle?.let { FacetFragmentArgs.fromBundle(it) }
            val productSource = productConfig?.source
            productSource?.let { source ->

                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {

                    OneAppThemeM3 {
                        val navController by rememberUpdatedState(rememberNavController())
                        // Throws IllegalStateException if no owner is in scope, rather than
                        // creating an unscoped ViewModel.
                        val viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                        // Scoping to this owner keeps one FacetViewModel across recompositions and
                        // shares it with every destination in facetGraph.
                        val facetViewModel = hiltViewModel<FacetViewModel>(viewModelStoreOwner)

                        NavHost(
                            navController = navController,
                            startDestination = "facet_graph"
                        ) {
                            facetGraph(
                                viewModel = facetViewModel,
                                source = source,
                                analytics = analytics,
                                performance = performance,
                                onBackPressed = {
                                    Navigation.findNavController(this@apply).navigateUp()
                                },
                                onShowAllergoBoxInformationPressed = {
                                    openLinkInBrowser("https://www.retailer.example/edito/consotrust-allergobox")
                                },
                                navController = navController
                            )
                        }
                    }
                }
            }
        }

    }
}
