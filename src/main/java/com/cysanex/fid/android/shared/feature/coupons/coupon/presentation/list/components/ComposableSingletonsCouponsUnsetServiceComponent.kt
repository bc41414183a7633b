/*
 * Two composable lambdas draw CouponsUnsetServiceComponent, each with one StoreServiceType value:
 * H1h3 and Drive.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

internal object ComposableSingletonsCouponsUnsetServiceComponent {
    /**
     * Declared var, so either lambda can be replaced at runtime.
     */
    internal var lambda1341738602: @Composable () -> Unit =
        @Composable {
            CouponsUnsetServiceComponent(type = StoreServiceType.H1h3)
        }
    internal var lambdaNeg1195585707: @Composable () -> Unit =
        @Composable {
            CouponsUnsetServiceComponent(type = StoreServiceType.Drive)
        }
}
