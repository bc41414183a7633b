/*
 * Renders a lazy-list row by passing the model's hasOnlyNewStoreCoupons flag to
 * CouponsStoreNoActivatedYetComponent, with its height wrapped to the content.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsStoreNoActivatedYetComponent
import app.coupons3.CouponsInStoreUiModel

/**
 * Component used within the coupon list to display the no coupon activated yet item
 */
class CouponsStoreNoActivatedYetItem(
    private val couponsInStore: CouponsInStoreUiModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // Unlike the discount, new and proxi rows, this row adds no 16 dp padding; only
        // wrapContentHeight is set.
        CouponsStoreNoActivatedYetComponent(
            isNewStoreCouponsOnly = couponsInStore.hasOnlyNewStoreCoupons,
            modifier = Modifier.wrapContentHeight()
        )

    }

}
