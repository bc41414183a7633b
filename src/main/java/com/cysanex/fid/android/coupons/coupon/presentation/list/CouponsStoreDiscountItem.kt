/*
 * Renders one lazy-list row that passes the saving amount, the expiring count and the total coupon
 * count from a CouponsInStoreUiModel into CouponsStoreDiscountComponent.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsStoreDiscountComponent
import app.coupons3.CouponsInStoreUiModel

/**
 * Component used within the coupon list to display the store discount summary
 */
class CouponsStoreDiscountItem(
    private val couponsInStore: CouponsInStoreUiModel
) {

    /**
     * The LazyItemScope argument is unused; the row takes its data only from the model given at
     * construction.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // The total is computed by countCoupons(), while the other two values are read straight
        // from the model.
        CouponsStoreDiscountComponent(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
            savingAmount = couponsInStore.savingAmount,
            expireDiscountCount = couponsInStore.expiringCount,
            totalDiscountCount = couponsInStore.countCoupons()
        )

    }

}
