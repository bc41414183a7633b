package com.cysanex.fid.android.categories.presentation.ui.department

import analytics.DepartmentsAnalyticsViewModel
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
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewBundleBuilder
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import app.product.config.CategoryBundleBuilder
import productlist.QueryBundleBuilder
import resources.R

/**
 * Hosts the department details Compose screen and maps each navigation callback from the screen
 * onto this fragment's NavController.
 */
@AndroidEntryPoint
class DepartmentDetailsFragment : HiltDepartmentDetailsFragment() {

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
                    DepartmentsDetailsStateful(
                        departmentsAnalyticsViewModel = departmentsAnalyticsViewModel,
                        navigateBackProvider = {
                            navigator.navigateBack(findNavController(), goBack = false)
                        },
                        onBackPressed =  { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        navigateToFullProductCategory = { category, departmentSlug ->
                            navigateIfActionExists(
                                fragment = this@DepartmentDetailsFragment,
                                action = DepartmentDetailsDirections.toProductCategory(category, departmentSlug)
                            )
                        },
                        navigateToQuickAccess = { category, departmentSlug ->
                            val args =
                                CategoryBundleBuilder(category = category, departmentSlug = departmentSlug).build()
                            findNavController().navigate(R.id.product_list_department_graph, args)
                        },
                        openProductQueryPage = { title, queryId ->
                            val args = QueryBundleBuilder(title = title, queryId = queryId).build()
                            findNavController().navigate(R.id.product_list_query_graph, args)
                        },
                        openWebViewPage = { title, url ->
                            openWebView(url = url, title = title)
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the navigation hierarchy rather than the back stack, so this may land on the parent
     * destination instead of the previous screen.
     */
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun openWebView(url: String, title: String) {
        val arguments = WebViewBundleBuilder(url = url, title = title)
        findNavController().navigate(R.id.webview_graph, arguments.build())
    }

    /**
     * Runs on every view creation, including when returning from the back stack, so the dialog
     * dismissal and back callback are repeated each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentUtil.dismissDialog(this)
        addBackPressedCallback {
            navigateUp()
        }
    }

}
