/*
 * Hosts the Compose SplashGraph in a ComposeView and gives it the fragment's dependencies as
 * callbacks: the nav controller for screens in this graph, the activity for starting home, and the
 * window for brightness. SplashGraph drives the flow and calls back. This fragment only carries
 * out the navigation, the consent banner and the brightness change it asks for. The view model is
 * scoped to this fragment, so its state lasts as long as the fragment does.
 */
package com.cysanex.fid.android.presentation.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startHomeActivity
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.home.HomePageFragmentArgs
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First screen of the launcher: shows the splash and the first-run onboarding of [SplashGraph],
 * then opens the home shell on the page the onboarding ends on.
 */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Field-injected by Hilt when the fragment attaches, so it is already set when onCreateView
     * reads it inside setContent.
     */
    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Tied to the fragment's view lifecycle, so the composition and the callbacks that
            // call findNavController() end with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppThemeM3 {
                    // Home opens a new activity with the selected page packed as
                    // HomePageFragmentArgs. The other destinations are pushed on this fragment's
                    // nav graph, and the delivery-service destination gets storeServiceType in its
                    // Bundle.
                    SplashGraph(
                        viewModel = viewModel,
                        snackbarEventBus = snackbarEventBus,
                        fragmentNavController = findNavController(),
                        openOneTrustBanner = {
                            OTPublishersHeadlessSDK(requireContext()).showBannerUI(requireActivity() as AppCompatActivity)
                        },
                        onNavigateToHome = { homeSelectedPage ->
                            requireActivity().startHomeActivity(bundle = HomePageFragmentArgs(homeSelectedPage).toBundle())
                        },
                        onNavigateToAppMessage = {
                            findNavController().navigate(R.id.appMessageFragment)
                        },
                        onUpdateWindowBrightness = { screenBrightness ->
                            val window = requireActivity().window
                            // A negative value gives the brightness back to the user's setting.
                            window.attributes = window.attributes.apply { this.screenBrightness = screenBrightness }
                        },
                        onNavigateToDeliveryServiceSelection = { storeServiceType ->
                            findNavController().navigate(
                                R.id.deliveryServiceSelectionFragment,
                                bundleOf("storeServiceType" to storeServiceType),
                            )
                        },
                    )
                }
            }
        }
}
