/*
 * Renders one store's coupons inside a lazy list item. It passes the store's logo and label, taken
 * from the non-extended design, and the store's other-type coupons to CouponsListComponent. It
 * also forwards the click, disable and scan callbacks.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.coupons3.CouponsInStoreUiModel
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsListComponent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

@Composable
fun LazyItemScope.CouponsStoreScreenItemContent(
    storeType: StoreType,
    couponsInStore: CouponsInStoreUiModel,
    loadingButtonIds: List<String>,
    onCouponClicked: (CouponModel) -> Unit,
    onDisableCoupon: (CouponModel) -> Unit,
    onScanButtonClicked: (CouponModel) -> Unit,
) {
    // A null coupon list becomes an empty one. The unnamed true is a positional argument, so it
    // must stay right after loadingButtonIds. The disable callback ignores its second argument.
    CouponsListComponent(
        logoResId = storeType.getLogoResIdFor(extendedDesign = false),
        label = storeType.getLabelText(extendedDesign = false),
        coupons = couponsInStore.getOtherTypeCoupons() ?: listOf(),
        loadingButtonIds = loadingButtonIds,
        true,
        onCouponClicked = onCouponClicked,
        onDisableCoupon = { coupon, _ -> onDisableCoupon(coupon) },
        onScanButtonClicked = onScanButtonClicked
    )
}
