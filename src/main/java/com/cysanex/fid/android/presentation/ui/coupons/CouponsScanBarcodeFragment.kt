/*
 * Hosts a Compose barcode-scanning screen for coupons inside a fragment. onCreateView builds a
 * ComposeView and themes it with oneAppTheme. It hands ScanBarcodeStateful the injected analytics
 * delegate, the view lifecycle owner, the child fragment manager, the basket state from the
 * navigation arguments, and a close action that pops the back stack. Once the view exists,
 * onViewCreated calls propagateFlag with analytics set to false.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.coupons.scanBarcode.ScanBarcodeStateful
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import fragments.propagateFlag
import analytics.AnalyticsDelegate

@AndroidEntryPoint
class CouponsScanBarcodeFragment : HiltCouponsScanBarcodeFragment() {

    /**
     * Arguments are resolved lazily, so they are first read when the content composes.
     */
    private val navArgs by navArgs<CouponsScanBarcodeFragmentArgs>()

    @Inject
    lateinit var analyticsDelegate: AnalyticsDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle ends the composition when the view is
            // destroyed, even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                oneAppTheme {
                    ScanBarcodeStateful(
                        analyticsFacade = analyticsDelegate,
                        owner = viewLifecycleOwner,
                        closeAction = { findNavController().popBackStack() },
                        fragmentManager = childFragmentManager,
                        basketState = navArgs.viewModel.basketState
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        propagateFlag(analytics = false)
    }
}
