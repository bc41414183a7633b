/*
 * Hosts the online coupons list as a Compose screen inside a fragment and turns the screen's
 * callbacks into navigation. The composable gets the injected analytics object and three lambdas.
 * A loyalty-card check result goes through navigateAfterCheck, back pops the stack, and home goes
 * through navigateIfActionExists. The activity toolbar is hidden on every resume.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.CouponsListOnlineStateful
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.home.NavRoutes
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionFragmentArgs
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CouponsListOnlineFragment : HiltCouponsListOnlineFragment() {

    @Inject
    lateinit var couponsAnalytics: CouponAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition ends when the view is destroyed even while the fragment instance itself
            // stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    CouponsListOnlineStateful(
                        couponsAnalytics = couponsAnalytics,
                        onOpenLoyaltyCard = {
                            val navController = findNavController()
                            navigateAfterCheck(it, navController)
                        },
                        onBackClick = {
                            findNavController().navigateUp()
                        },
                        onNavigateToHome = {
                            navigateToHome()
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume rather than once, so the toolbar is hidden again when the user comes
        // back to this screen from another destination.
        hideActivityToolbar()
    }

    private fun navigateToHome() {
        navigateIfActionExists(NavRoutes.instance.home())
    }

    /**
     * A true result navigates by raw id with a DeliveryServiceSelectionFragmentArgs bundle set to
     * DeliveryType.Clcv. A false result navigates to a second raw id with no arguments.
     */
    fun navigateAfterCheck(checkOk: Boolean, navController: NavController) {
        if (checkOk) {
            val deliveryType = DeliveryType.Clcv
            navController.navigate(
                2131362727,
                DeliveryServiceSelectionFragmentArgs(deliveryType).toBundle()
            )
        } else {
            navController.navigate(2131362795)
        }
    }
}
