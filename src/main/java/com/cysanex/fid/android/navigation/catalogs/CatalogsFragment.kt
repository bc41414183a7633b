/*
 * Hosts the catalogs screen as a Compose tree inside a fragment, passing the injected repository,
 * analytics handler and snackbar bus straight into CatalogsGraph. Each action the graph reports
 * comes back through a lambda to a private helper, which turns it into a deep-link intent, a
 * browser launch, a bottom sheet, a sign-in screen or a navigation-graph move. The lateinit fields
 * are first read when the view is built, after injection has filled them.
 */
package com.cysanex.fid.android.navigation.catalogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.FragmentUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatalogsFragment : Hilt_CatalogsFragment() {

    @Inject
    lateinit var catalogsArgsRepository: CatalogsArgsRepository

    @Inject
    lateinit var catalogAnalyticsHandler: CatalogAnalyticsHandler

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    private fun navigateToDeepLink(link: String) {
        fragmentUtil.startDeepLinkIntent(this, link)
    }

    private fun navigateToShowMoreMixingProduct(source: String?, gtins: List<Gtin>, title: String) {
        // Uses the activity's fragment manager, so the sheet belongs to the activity rather than
        // to this fragment's child manager.
        navigator.showMixingProductsSheet(requireActivity().supportFragmentManager, source, gtins, title)
    }

    private fun navigateToSignIn() {
        requireActivity().startSignInActivity(false, requestCode = 998)
    }

    private fun navigateToWebLink(url: String) {
        fragmentUtil.redirectToWebApp(this) {
            fragmentUtil.startIntentBrowser(this, url)
        }
    }

    private fun showAnimatedCatalogDialog(url: String){
        // Same wrapped browser launch as navigateToWebLink, but through the fragment extension
        // functions instead of fragmentUtil.
        redirectToWebApp {
            startIntentBrowser(url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, not the fragment's, so the composition ends when
        // the view is destroyed on back-stack entry and a new one is built when it returns.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            OneAppThemeM3 {
                CatalogsGraph(
                    catalogsArgsRepository = catalogsArgsRepository,
                    catalogAnalytics = catalogAnalyticsHandler,
                    snackbarEventBus = snackbarEventBus,
                    onDeepLinkClicked = { navigateToSignIn() },
                    onNavigateToDeepLink = { link -> link?.let { navigateToDeepLink(it) } },
                    onNavigateToWebLink = { link -> navigateToWebLink(link) },
                    onShowMoreMixingProductClicked = { source, gtins, title -> navigateToShowMoreMixingProduct(source, gtins, title)},
                    onDisplaySnackbar = { notificationType, message -> requireActivity().showSnackbar(notificationType, message) },
                    onUrlClicked = { deeplink -> showAnimatedCatalogDialog(deeplink) },
                    onNavigateToFavoriteList = { findNavController().navigate(R.id.action_allCatalogs_to_catalogsFavoriteList) },
                    onBackPressed = { findNavController().popBackStack() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs on every view recreation, so this call repeats each time the fragment
        // returns from the back stack.
        fragmentUtil.hideToolbar(this)
    }
}
