/*
 * Hosts the Compose brand page inside a fragment. Hilt injects the navigator and the analytics and
 * performance helpers, and onCreateView passes them with the view model into BrandPageStateful,
 * together with the brand id read from the fragment's arguments. Each outward action the
 * composable raises becomes a navigator call on this fragment's nav controller, except an ad
 * footer's, which can open a browser. The injected fields are lateinit and are only read inside
 * the content lambda, which runs after injection has set them.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.BrandPageGraphArgs
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.criteo.OptionalFooterType
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the brand page (its id comes in the "id" argument of the brand page graph).
 */
@AndroidEntryPoint(ComposeFragment::class)
class BrandPageWrapperFragment : Hilt_BrandPageWrapperFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productPlpAnalytics: ProductPlpAnalytics

    @Inject
    lateinit var analytics: ProductPlpXsAnalytics

    @Inject
    lateinit var facetAnalytics: FacetAnalytics

    @Inject
    lateinit var performance: ListPerformance

    /**
     * The view model is scoped to the fragment, not to its view, so it survives the view being
     * destroyed and recreated while the fragment stays on the back stack.
     */
    private val viewModel: BrandPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
        // view and is built again when the view is recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                // The brand id is parsed each time this block composes; requireArguments throws if
                // the fragment was created without arguments, and a missing id fails in the
                // generated fromBundle.
                BrandPageStateful(
                    viewModel = viewModel,
                    analytics = analytics,
                    productPlpAnalytics = productPlpAnalytics,
                    facetAnalytics = facetAnalytics,
                    performance = performance,
                    brandId = BrandPageGraphArgs.fromBundle(requireArguments()).id,
                    oneAddClickTracking = { rendering ->
                        // Only a redirection footer with a URL opens anything.
                        if (rendering.optionalFooterType == OptionalFooterType.REDIRECTION) {
                            // Footers of any other type, and redirection footers whose URL is
                            // null, are ignored without feedback.
                            rendering.optionalFooterUrl?.let { openLinkInBrowser(it) }
                        }
                    },
                    onNavigateToPdp = { offerIdentifier, _ ->
                        navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
                    },
                    onNavigateToServiceSelection = { navigator.showServiceSelection(this@BrandPageWrapperFragment) },
                    onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
                    onNavigateToHome = { navigator.navigateToHomeScreen(findNavController()) },
                    onNavigateToSearch = { navigator.navigateToProductSearch(findNavController(), false) },
                )
            }
        }
    }
}
