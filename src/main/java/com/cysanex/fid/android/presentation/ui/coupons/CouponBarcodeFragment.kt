/*
 * Shows the coupon barcode screen as Compose content inside a fragment, wrapping the stateful
 * barcode composable in the app theme and giving it a back-navigation callback and the barcode
 * generator object.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.coupons.coupon.presentation.list.couponsBarcodeStateful
import com.cysanex.fid.android.design.theme.oneAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponBarcodeFragment : HiltCouponBarcodeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment, which can outlive its view while on the
            // back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                oneAppTheme {
                    couponsBarcodeStateful(
                        onNavigateBack = {
                            findNavController().popBackStack()
                        },
                        barcodeGenerator = CouponBarcodeGenerator,
                    )
                }
            }
        }
    }
}
