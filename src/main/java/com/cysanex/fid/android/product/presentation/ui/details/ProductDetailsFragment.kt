/*
 * Hosts the product details Compose graph inside a fragment. onCreateView builds a ComposeView and
 * reads the gtin from the fragment's arguments. It hands that gtin to ProductDetailAlGraph with
 * the injected tracking and with callbacks that map the graph's requests onto Navigator calls, the
 * nav controller or the browser.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl
import com.cysanex.fid.android.product.presentation.navigation.ProductDetailAlGraph
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the product page (ProductDetailAlGraph) of the offer in the "offerIdentifier" argument (ProductDetailsArgs,
 * the Directions), else of the "product_ean" one.
 */
@AndroidEntryPoint(ComposeFragment::class)
class ProductDetailsFragment : Hilt_ProductDetailsFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Injected as the concrete class and passed unchanged to the graph as its tracking.
     */
    @Inject
    lateinit var tracking: ProductDetailsTrackingImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val arguments = requireArguments()
        // The parcelable offer identifier comes first. Only when it or its gtin is missing is the
        // string under product_ean used, and if that is missing too the gtin is an empty string.
        val gtin = BundleCompat.getParcelable(arguments, "offerIdentifier", OfferIdentifier::class.java)?.gtin?.value
            ?: arguments.getString("product_ean").orEmpty()
        setContent {
            OneAppThemeM3 {
                ProductDetailAlGraph(
                    gtin = gtin,
                    tracking = tracking,
                    onSignInRequired = { navigator.navigateToAccount(findNavController()) },
                    onServiceSelectionRequired = { navigator.showServiceSelection(this@ProductDetailsFragment) },
                    onNutriScoreClicked = {},
                    onShowMoreMixingProductClicked = { gtins, title ->
                        navigator.showMixingProductsSheet(childFragmentManager, null, gtins, title)
                    },
                    onAllergoClicked = {},
                    onBackPressed = { findNavController().popBackStack() },
                    navigateToDetail = { offerIdentifier ->
                        navigator.navigateToProductDetails(findNavController(), offerIdentifier, false)
                    },
                    onSeeDepartment = {},
                    onUrlClicked = { openLinkInBrowser(it) },
                    onDeliveryChoiceInfoRedirection = {},
                    selection = null,
                )
            }
        }
    }

    /**
     * newInstance passes the bundle as it is, so a null bundle leaves arguments null and
     * requireArguments in onCreateView then throws.
     */
    companion object {
        /** The fragment with [bundle] as its arguments (MainActivity opens it by its tag). */
        @JvmStatic
        fun newInstance(bundle: Bundle?) = ProductDetailsFragment().apply { arguments = bundle }
    }
}
