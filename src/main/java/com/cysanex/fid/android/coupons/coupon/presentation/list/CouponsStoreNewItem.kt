/*
 * Renders a lazy-list row showing how many new store coupons a CouponsInStoreUiModel holds, and
 * passes the activate click on to the onActivateCouponClicked callback given at construction.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsStoreNewComponent
import com.cysanex.fid.android.shared.extension.orZero
import app.coupons3.CouponsInStoreUiModel

/**
 * Component used within the coupon list to display the new coupon item
 */
class CouponsStoreNewItem(
    private val couponsInStore: CouponsInStoreUiModel,
    private val onActivateCouponClicked: () -> Unit

) {

    @Composable
    operator fun invoke(item: LazyItemScope) {

        // The size is nullable because newStoreCoupons may be null, so orZero() is applied before
        // the count is handed to the component.
        val newCouponCount =couponsInStore.newStoreCoupons?.size.orZero()

        CouponsStoreNewComponent(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
                couponCount = newCouponCount,
                onActivateCouponClicked = { onActivateCouponClicked() }
        )

    }

}
