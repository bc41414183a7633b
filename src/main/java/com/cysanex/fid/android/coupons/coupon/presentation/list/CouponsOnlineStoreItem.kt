/*
 * Renders the store-service row of a lazy list when a service label is present. Its click goes
 * through CouponsOnlineSetServiceAction, which reports whether the bound service type is Clcv. The
 * row uses 16 dp of padding on every side.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsStoreComponent
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

internal class CouponsOnlineStoreItem(
        private val serviceLabel: String,
        private val onSetServiceClicked: (isClcvService: Boolean) -> Unit,
        private val serviceType: StoreServiceType) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // An empty label emits nothing, so the item takes no space in the list.
        if (serviceLabel.isNotEmpty())
            // A new action object is built on every recomposition here, because it is not wrapped
            // in remember.
            CouponsStoreComponent(
                    text = serviceLabel,
                    modifier = Modifier
                            .padding(16.dp),
                    onSetServiceClicked = CouponsOnlineSetServiceAction(onSetServiceClicked, serviceType)
            )
    }

}
