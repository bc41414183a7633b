/*
 * Hosts the editorial CMS screen, built in Compose, inside a fragment and turns the screen's
 * callbacks into app navigation. The screen id comes from the navigation arguments. Item clicks
 * open the product graph, and "view all" goes to the product list through the host activity.
 * Sign-in goes through the injected Navigator, and CTA links open in a browser or as a deep link,
 * depending on the link type.
 */
package com.cysanex.fid.android.presentation.ui.cms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.app.extensions.openDeepLink
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.cms.compose.CmsNavGraph
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsArgs
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmsEditorialFragment : Hilt_CmsEditorialFragment() {

    /**
     * Built from the fragment's arguments bundle on first access, so reading it throws if the id
     * is missing or null.
     */
    private val args: CmsEditorialFragmentArgs by navArgs()

    /**
     * Set by Hilt when the fragment attaches, before the view and its callbacks exist.
     */
    @Inject
    lateinit var navigator: Navigator

    private fun navigateToPdp(data: PlpItemData) {
        // Opens the product graph with the first offer's id. With no offers, nothing opens.
        data.productPlp.offers.firstOrNull()?.id?.let {
            findNavController().navigate(R.id.product_graph, ProductDetailsArgs(it).toBundle())
        }
    }

    /**
     * Does nothing when the host activity is not a BottomNavActivity, because the as? cast then
     * yields null.
     */
    private fun navigateToProductList(queryId: String) {
        (activity as? BottomNavActivity)?.goToProductList(queryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is created in code rather than inflated, so the whole screen is the composable
        // set below.
        return ComposeView(requireContext()).apply {
            setContent {
                OneAppThemeM3 {
                    // Item clicks use only the item data and ignore the other two arguments. A
                    // null "view all" query id is dropped, and a CTA with a null uri or deep link
                    // does nothing.
                    CmsNavGraph(
                        id = args.id,
                        onItemClicked = { navData, _, _ -> navigateToPdp(navData) },
                        onViewAllItemsClicked = { queryId -> queryId?.let { navigateToProductList(it) } },
                        onNavigateToSignIn = { navigator.navigateToAccount(findNavController()) },
                        onShowServiceSelection = { showServiceSelectionBackdrop() },
                        onCTAClicked = { ctaInfo ->
                            when (val linkType = ctaInfo.linkType) {
                                is ExternalLink -> ctaInfo.uri?.let { startIntentBrowser(it) }
                                is InternalLink -> linkType.deepLink?.let { openDeepLink(it) }
                            }
                        },
                        onNavigationBack = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the toolbar is hidden again each time this fragment's
        // view is rebuilt.
        hideActivityToolbar()
    }

    companion object {
        private const val SIGN_IN_REQUEST_CODE = 1003
    }
}
