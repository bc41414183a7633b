/*
 * Shows the department details screen as Compose content inside a fragment and turns the
 * composable's callbacks into navigation: product search, nested category, list and query graphs,
 * and an in-app web view. Navigator, analytics and dialog helper are injected fields that the
 * content and the view-creation step both use. The back path runs in two stages: the UI's back
 * callback hands off to the activity dispatcher, and the handler added in onViewCreated then
 * navigates up.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivityArgs
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.app.product.config.ProductQueryNavArgs
import com.cysanex.fid.android.R

/**
 * Hilt generates Hilt_DepartmentDetailsFragment on top of ComposeFragment and fills the lateinit
 * fields below when the fragment attaches, so they must not be read before that.
 */
@AndroidEntryPoint(ComposeFragment::class)
class DepartmentDetailsFragment : Hilt_DepartmentDetailsFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var departmentsAnalyticsViewModel: DepartmentsAnalyticsViewModel

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            this.setContent {
                oneAppThemeM3 {
                    // Department detail links go through navigateIfActionExists, so a missing
                    // action is checked first. Product lists and queries open nested graphs by id,
                    // with their arguments packed into bundles.
                    DepartmentsDetailsStateful(
                        analytics = departmentsAnalyticsViewModel,
                        onSearchIconClick = {
                            navigator.navigateToProductSearch(findNavController(), showFooterButton = false)
                        },
                        onBackPressed =  { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        navigateToDepartmentsDetails = { category, departmentSlug ->
                            navigateIfActionExists(
                                DepartmentDetailsDirections.toProductCategory(category, departmentSlug)
                            )
                        },
                        navigateToPlpDepartment = { category, departmentSlug ->
                            val args =
                                CategoryBundleBuilder(category = category, departmentSlug = departmentSlug).toBundle()
                            findNavController().navigate(R.id.product_list_department_graph, args)
                        },
                        navigateToQuery = { title, queryId ->
                            val args = ProductQueryNavArgs(query = queryId).toBundle()
                            findNavController().navigate(R.id.product_list_query_graph, args)
                        },
                        navigateToWebView = { title, url ->
                            openWebView(url = url, title = title)
                        }
                    )
                }
            }
        }
    }

    /**
     * Moves up the navigation hierarchy from this destination. Back handling relies on this rather
     * than finishing the activity.
     */
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun openWebView(url: String, title: String) {
        // The title fills both screenName and tagView, and the other tracking fields are left
        // empty.
        val arguments = WebViewActivityArgs(url = url, screenName = title, tagView = title, tagData = "", userAction = "", opCode = "")
        findNavController().navigate(R.id.webview_graph, arguments.toBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the user returns here from the back
        // stack, so the helper's dismissal is repeated each time.
        fragmentUtil.dismissDialog(this)
        // This handler receives the back events that the composable forwards through the activity
        // dispatcher and turns them into navigateUp.
        addBackPressedCallback {
            navigateUp()
        }
    }

}
