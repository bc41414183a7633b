/*
 * Hosts the department screen as Compose content inside a fragment and routes every UI callback to
 * navigation, analytics or a camera permission request. When first created with a category
 * argument, onCreate records an analytics click and moves on to that category's details.
 * onCreateView builds the composition and passes the fragment's navigation methods as callbacks.
 * The scan icon starts the permission launcher: a grant navigates through
 * permissionRationaleAction, and a denial shows a dialog that can open the app settings. The
 * injected navigator and analytics view model are shared by the Compose callbacks and the
 * fragment's own navigation methods.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.navigateWithFallback
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.R

/**
 * Hilt generates Hilt_DepartmentFragment as a subclass of the ComposeFragment given here, so
 * injected fields are filled in before this class's onCreate body runs.
 */
@AndroidEntryPoint(ComposeFragment::class)
internal class DepartmentFragment : Hilt_DepartmentFragment() {
    /**
     * Used only in onViewCreated to dismiss a dialog tied to this fragment.
     */
    @Inject
    lateinit var fragmentUtil: FragmentDialogs
    @Inject
    lateinit var navigator: Navigator
    /**
     * Shared by the Compose tree and navigateToDepartmentDetails, so clicks from both paths are
     * reported to the same instance.
     */
    @Inject
    lateinit var departmentsAnalyticsViewModel: DepartmentsAnalyticsViewModel

    /**
     * Read lazily from the fragment arguments; its category is nullable, and null means the screen
     * opens without jumping to details.
     */
    private val navArgs by navArgs<DepartmentArgsBuilder>()

    // Registered at construction time, as activity result launchers must be.
    private val requestPermission = registerPermissionLauncher(
        onPermissionGranted = {
            navigateIfActionExists(DepartmentsFragDirections.permissionRationaleAction())
        },
        onPermissionDenied = {
            showPermissionExplanationDialog()
        }
    )

    /**
     * Goes to a nested graph by id rather than through an action, so the graph's start destination
     * receives the bundle built from the category and its name.
     */
    private fun navigateToDepartmentProducts(category: ProductCategory) {
        val bundle = CategoryBundleBuilder(category, category.name).toBundle()
        findNavController().navigate(R.id.product_list_department_graph, bundle)
    }

    /**
     * Shown when camera permission is denied; the positive button's action is empty, while the
     * negative button opens this app's system settings.
     */
    private fun showPermissionExplanationDialog() {
        val titleText = getString(R.string.scan_bar_dialog_title)
        val infoText = getString(R.string.scan_bar_dialog_message)
        val iconImage = R.drawable.background_search_bar
        val alertDialogPositiveButton = getString(R.string.general_refuse)
        val alertDialogNegativeButton = getString(R.string.ok_uppercase)
        requireActivity().showAlertDialog(
            title = titleText,
            message = infoText,
            positiveText = alertDialogPositiveButton,
            positiveAction = { },
            negativeText = alertDialogNegativeButton,
            startIconRes = iconImage,
            negativeAction = {
                requireContext().openAppSettings()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A category passed in the arguments opens its details right away.
        if (savedInstanceState == null) {
            navArgs.category?.let {
                navigateToDepartmentDetails(it)
            }
        }
        // The details navigation runs before super.onCreate and only when savedInstanceState is
        // null, so it fires on the first creation of this fragment that carries a category
        // argument, not on restores.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle rather than the fragment, so it is disposed
        // when the view is destroyed even if the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            oneAppThemeM3 {
                // The search icon and the search bar trigger the same call, opening product search
                // with the footer button hidden.
                DepartmentStateful(
                    departmentsAnalyticsViewModel = departmentsAnalyticsViewModel,
                    onSearchIconClick = { navigator.navigateToProductSearch(findNavController(), showFooterButton = false) },
                    onSearchBarClick = { navigator.navigateToProductSearch(findNavController(), showFooterButton = false) },
                    onScanIconClick = { requestPermission.launch(Manifest.permission.CAMERA) },
                    navigateToCoupons = { navigator.navigateToOffers(findNavController()) },
                    navigateToPromotions = ::navigateToPromoProducts,
                    navigateToDepartment = ::navigateToDepartmentProducts,
                    navigateToChildDepartment = ::openCategory,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so a dialog tracked
        // by fragmentUtil for this fragment does not stay open over the recreated view.
        fragmentUtil.dismissDialog(this)
    }

    /**
     * Passes both the category and its name as arguments of the generated action to the category
     * screen.
     */
    private fun openCategory(category: ProductCategory) {
        navigateIfActionExists(
            DepartmentsFragDirections.actionDepartmentsFragToCategoryFrag(category, category.name)
        )
    }

    private fun navigateBack() = findNavController().popBackStack()

    /**
     * Records the click with the category name before navigating, so the event is logged even when
     * onCreate triggers this from the arguments and not from a tap.
     */
    private fun navigateToDepartmentDetails(category: ProductCategory) {
        departmentsAnalyticsViewModel.trackDepartmentClick(category.name)
        findNavController().navigateWithFallback(
            startDestId = R.id.departmentFragment,
            currentDestId = R.id.departmentDetailsFragment,
            DepartmentsNavArgs(productCategory = category).toBundle()
        )
    }

    /**
     * Follows the same pattern as navigateToDepartmentProducts but targets the promotions graph.
     */
    private fun navigateToPromoProducts(category: ProductCategory) {
        val bundle = CategoryBundleBuilder(category, category.name).toBundle()
        findNavController().navigate(R.id.product_list_promo_graph, bundle)
    }

}
