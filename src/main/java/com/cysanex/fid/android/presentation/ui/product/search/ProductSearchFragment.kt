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
import com.cysanex.fid.android.app.extensions.openAppSettings
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.type.SearchType
import com.cysanex.fid.android.design.theme.material3.UiOneAppM3Theme
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.getTintedDrawable
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.registerPermissionLauncher
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2
import productlist.ProductListSearchArgs
import transition.SharedElementTransition

@AndroidEntryPoint
class ProductSearchFragment : HiltProductSearchFragment() {
    @Inject
    lateinit var analytics: ProductSearchAnalytics

    @Inject
    lateinit var appPreferencesStorage: AppPreferencesStorage

    @Inject
    lateinit var navigator: Navigator2

    private val viewModel: ProductSearchViewModel by viewModels()

    private val args: ProductSearchFragmentArgs by navArgs()

    /**
     * The launcher is a property initializer, so it is registered when the fragment is
     * constructed, before any lifecycle callback; requestPermission only launches it.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerPermissionLauncher(
            fragment = this,
            onPermissionDenied = { navigateIfActionExists(ProductSearchDirections.permissionSettings(null, null)) },
            onShouldShowRationale = {
                showPermissionExplanationDialog()
                viewModel.updateScanTutorialVisibilityPreference()
            },
        )

    private fun navigateToProductListSearch(query: String) {
        // Navigating by destination id skips generated directions, so the query is packed into the
        // bundle by hand.
        val bundle = ProductListSearchArgs(query).toBundle()
        findNavController().navigate(
            resId = R.id.productListSearch,
            args = bundle,
        )
    }

    private fun showPermissionExplanationDialog() {
        showNotification(
            title = getString(R.string.camera_permission_required),
            subtitle = getString(R.string.camera_permission_instruction),
            icon = getTintedDrawable(R.drawable.tw_ic_warning),
            cancelTitle = getString(R.string.cancel),
            onCancelClick = {},
            okTitle = getString(R.string.ok),
            onOkClick = {
                openAppSettings(requireActivity())
            },
        )
    }

    private fun handleOnBackPressed() {
        analytics.trackBackPressed()
        findNavController().popBackStack()
    }

    private fun showDebugOptions() {
    }

    private fun navigateToProductDetails(offerIdentifier: OfferIdentifier?, readOnly: Boolean) {
        // A null identifier ends the call silently with no navigation and no tracking.
        offerIdentifier ?: return

        // Read-only results open product details with adding to cart turned off.
        navigator.productDetails(
            navController = findNavController(),
            offerIdentifier = offerIdentifier,
            canAddToCart = !readOnly,
        )
    }

    private fun navigateToSearchWithList() {
        analytics.trackSearchWithList()

        navigateIfActionExists(ProductSearchDirections.searchWithList())
    }

    private fun navigateToSignIn() {
        navigator.signIn(this)
    }

    private fun navigateToServiceSelection() {
        navigator.serviceSelection(this)
    }

    private fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                UiOneAppM3Theme {
                    // The view model is scoped to the fragment, so it outlives this ComposeView
                    // when the view is rebuilt.
                    ProductSearchStateful(
                        viewModel = viewModel,
                        onBackPressed = ::handleOnBackPressed,
                        showDebug = ::showDebugOptions,
                        navigateToProductListSearch = ::navigateToProductListSearch,
                        navigateToProductDetails = ::navigateToProductDetails,
                        navigateToSearchWithList = ::navigateToSearchWithList,
                        onScanClicked = ::requestPermission,
                        onGoToSignInClick = ::navigateToSignIn,
                        onGoToOrderCollectionClick = ::navigateToServiceSelection,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back goes through the same handler as the on-screen back action, so the back
        // event is tracked on both paths.
        addBackPressedCallback { handleOnBackPressed() }

        analytics.trackScreenView()

        // Consume all touches on the root view
        view.setOnTouchListener { _, _ -> true }

        hideActivityToolbar()

        // Set shared element transition
        if (args.isSharedElementTransition) {
            // Only set when the caller asked for it; otherwise the default transition applies.
            sharedElementEnterTransition = SharedElementTransition()
        }

        (requireActivity() as? BottomNavActivity)?.showBottomNavigation()

        // onViewCreated runs again each time the view is rebuilt, such as on return from the back
        // stack, so the screen view and search-opened events fire again.
        analytics.trackSearchOpened(SearchType.EVENT_SEARCH_CLASSIC)
    }
}
