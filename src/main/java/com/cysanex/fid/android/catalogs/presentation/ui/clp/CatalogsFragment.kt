/*
 * Hosts the catalogs Compose navigation graph inside a fragment and turns the graph's callbacks
 * into fragment-level navigation, dialogs, browser links and notifications. Hilt sets the injected
 * fields before the view is built, and onCreateView passes two of them straight into the graph.
 * The other callbacks forward to the private helpers below, so every side effect runs in the
 * fragment rather than in composables.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogAnalyticsHandler
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsGraph
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.openLinkInBrowser
import com.cysanex.fid.android.shared.extension.showAnimatedDialog
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
class CatalogsFragment : CatalogsFragmentBase() {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var catalogAnalyticsHandler: CatalogAnalyticsHandler

    @Inject
    lateinit var catalogsArgsRepository: GraphArgsRegistry

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // is torn down when the view is destroyed, for example when the fragment sits on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppThemeM3 {
                    // A null URL from the graph is dropped before openUrl, so helpers only ever
                    // receive non-null links.
                    CatalogsGraph(
                        catalogsArgsRepository = catalogsArgsRepository,
                        catalogAnalyticsHandler = catalogAnalyticsHandler,
                        navigateToScanner = { navigateToScanner() },
                        onBackPressed = { popBackStack() },
                        onCloseCatalog = { navigateToHome() },
                        onOpenUrlCallback = { url: String? -> url?.let { openUrl(it) } },
                        onShowGtinListCallback = { url, gtins, title -> showGtinList(url, gtins, title) },
                        onShowNotificationCallback = { type, message ->
                            showNotification(type, message)
                        },
                        onShowAnimatedCatalogDialog = { url -> showAnimatedCatalogDialog(url) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, after super has
        // finished its setup.
        fragmentUtil.dismissDialog(this)
    }

    private fun openUrl(url: String) {
        // URLs from the graph go through the injected dialog helper rather than straight to a
        // browser.
        fragmentUtil.showDialog(this, url)
    }

    private fun popBackStack() {
        // findNavController throws if this fragment is not hosted in a NavHost, and so does
        // navigateToHome.
        navigator.popBackStack(findNavController(), false)
    }

    private fun navigateToHome() {
        navigator.navigateHome(findNavController())
    }

    private fun showGtinList(url: String?, gtins: List<Gtin>, title: String) {
        // Uses the activity's fragment manager, not childFragmentManager, so the list belongs to
        // the activity rather than this fragment.
        val fragmentManager = requireActivity().supportFragmentManager
        navigator.openGtinList(fragmentManager, url, gtins, title)
    }

    private fun navigateToScanner() {
        // 998 is the request code for the scanner result
        navigator.openScanner(this, 998)
    }

    private fun showAnimatedCatalogDialog(url: String) {
        // The URL is opened only from inside the block passed to showAnimatedDialog, and that
        // extension decides when the block runs.
        showAnimatedDialog {
            this.openLinkInBrowser(url)
        }
    }
}
