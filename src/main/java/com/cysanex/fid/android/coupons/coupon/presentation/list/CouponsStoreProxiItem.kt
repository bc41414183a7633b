/*
 * Renders a barcode conversion row only for PROXI stores. The row shows the counts of printed and
 * selected coupons and forwards the convert-all and view-all-converted clicks to the callbacks
 * given at construction.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsConvertBarCodeComponent
import com.cysanex.fid.android.shared.extension.orZero
import app.coupons3.CouponsInStoreUiModel

/**
 * Component used within the coupon list to display the proxi store item with its barcode
 * Only shown for PROXI stores
 */
class CouponsStoreProxiItem(
    private val storeType: StoreType,
    private val couponsInStore: CouponsInStoreUiModel,
    private val onConvertAllCouponClicked: () -> Unit,
    private val onViewAllConvertedClicked: () -> Unit

) {

    @Composable
    operator fun invoke(item: LazyItemScope) {

        // Any other StoreType skips the whole block, so nothing is composed for this row.
        if (storeType == StoreType.PROXI) {

            // Each count is a list size, and orZero() is applied because that size is null when
            // its list is null.
            val printedCount = couponsInStore.printedCoupons?.size.orZero()
            val selectedCount = couponsInStore.selectedStoreCoupons?.size.orZero()

            // The number of selected store coupons is what is shown as the converted count.
            CouponsConvertBarCodeComponent(
                modifier = Modifier.padding(16.dp),
                printedCouponCount = printedCount,
                convertedCouponCount = selectedCount,
                onConvertAllCouponClicked = { onConvertAllCouponClicked() },
                onViewAllConvertedClicked = { onViewAllConvertedClicked() }
            )

        }

    }

}
