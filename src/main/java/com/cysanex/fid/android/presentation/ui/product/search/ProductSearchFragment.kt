/*
 * Hosts the product search screen as a Compose view and turns its UI callbacks into analytics
 * events, navigation and a camera permission request. ProductSearchStateful reads state from the
 * view model and reports clicks back through method references. Scanning always goes through the
 * permission launcher first. If permission is granted, the barcode scanner opens. If it is denied,
 * a dialog points to app settings and the view model updates a scan tutorial preference. When the
 * view is created, the fragment handles back presses, logs analytics, hides the activity toolbar
 * and shows bottom navigation.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openAppSettings
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.type.SearchType
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import transition.SharedElementTransition

/**
 * The Hilt_ base class injects the lateinit fields below. Reading any of them before injection
 * throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(ComposeFragment::class)
class ProductSearchFragment : Hilt_ProductSearchFragment() {
    @Inject
    lateinit var analytics: ProductSearchAnalytics

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var appPreferencesStorage: AppPreferencesStorage

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var shopperAgentAnalytics: ShopperAgentAnalytics

    @Inject
    lateinit var voiceToTextListener: VoiceToTextListener

    private val viewModel: ProductSearchViewModel by viewModels()

    private val args: ProductSearchFragmentArgs by navArgs()

    /**
     * Built as a property initializer, so the launcher already exists before the first scan click
     * can call launch. On denial, both handlers run in order: the dialog is shown, then the
     * preference is updated.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            onPermissionGranted = { navigateIfActionExists(ProductSearchFragmentDirections.actionProductSearchFragmentToScanBarCodeFragment(null, null)) },
            onPermissionDenied = {
                showPermissionExplanationDialog()
                viewModel.updateScanTutorialVisibilityPreference()
            },
        )

    /**
     * Hands the chosen suggestion text straight to the Navigator, which runs the search on the
     * results screen.
     */
    private fun navigateToProductListSearch(query: String) {
        navigator.navigateToSearchResults(
            findNavController(),
            query,
        )
    }

    /**
     * The positive button sends the user to this app's system settings so they can grant the
     * camera permission there. The negative button has an empty action, so it only closes the
     * dialog.
     */
    private fun showPermissionExplanationDialog() {
        requireActivity().showAlertDialog(
            title = getString(R.string.camera_permission_required),
            message = getString(R.string.camera_permission_instruction),
            startIconRes = R.drawable.tw_ic_warning,
            negativeText = getString(R.string.cancel),
            negativeAction = {},
            positiveText = getString(R.string.ok),
            positiveAction = {
                requireActivity().openAppSettings()
            },
        )
    }

    /**
     * The system back callback and the Compose back button both call this. That way the back event
     * is tracked before the pop, whichever path the user takes.
     */
    private fun handleOnBackPressed() {
        analytics.trackBackPressed()
        findNavController().popBackStack()
    }

    private fun showDebugOptions() {
    }

    /**
     * A null identifier returns early with no navigation and no error. Details are always opened
     * with isVideo set to false.
     */
    private fun navigateToProductDetails(offerIdentifier: OfferIdentifier?, readOnly: Boolean) {
        offerIdentifier ?: return

        navigator.navigateToProductDetails(
            navController = findNavController(),
            offerIdentifier = offerIdentifier,
            isVideo = false,
        )
    }

    private fun navigateToSearchWithList() {
        analytics.trackSearchWithList()

        navigateIfActionExists(ProductSearchDirections.searchWithList())
    }

    private fun navigateToSignIn() {
        navigator.navigateToAccount(findNavController())
    }

    private fun navigateToServiceSelection() {
        navigator.showServiceSelection(this)
    }

    private fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Returns a ComposeView instead of an inflated layout. Navigation stays in the fragment and
     * the composable only calls these callbacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                OneAppThemeM3 {
                    ProductSearchStateful(
                        viewModel = viewModel,
                        onBackPressed = ::handleOnBackPressed,
                        onSearchBarLongClick = ::showDebugOptions,
                        onSuggestionClick = ::navigateToProductListSearch,
                        onProductClick = ::navigateToProductDetails,
                        onSearchWithListClick = ::navigateToSearchWithList,
                        onScanClick = ::requestPermission,
                        navigateToSignIn = ::navigateToSignIn,
                        navigateToServiceSelection = ::navigateToServiceSelection,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the system back button through the same tracked handler as the on-screen back
        // action.
        addBackPressedCallback { handleOnBackPressed() }

        analytics.trackScreenView()

        // Consume all touches on the root view
        view.setOnTouchListener { _, _ -> true }

        hideActivityToolbar()

        // Set shared element transition
        if (args.isSharedElementTransition) {
            sharedElementEnterTransition = SharedElementTransition()
        }

        (requireActivity() as? BottomNavActivity)?.showBottomNavigation()

        // onViewCreated runs again whenever the view is recreated, such as on a return from the
        // back stack. Both this event and the screen view fire each time.
        analytics.trackSearchOpened(SearchType.EVENT_SEARCH_CLASSIC)
    }
}
