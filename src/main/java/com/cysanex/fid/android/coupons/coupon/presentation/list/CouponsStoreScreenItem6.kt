/*
 * Renders the "in your store" section of a lazy list from the coupons selected for the current
 * store, and hands each user action back to the constructor's callbacks. The composable passes
 * these values to CouponsListComponent: the selected store coupons, a fixed store icon and label,
 * and the ids of buttons that are loading. The store is always marked as opened. Click, disable
 * and scan handlers are wrapped in remembered lambdas, and the convert action records an analytics
 * event before it forwards the coupon.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsListComponent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import resources.R
import strings.StringLookup
import app.coupons3.CouponsInStoreUiModel

internal class CouponsStoreScreenItem6(
    private val couponsInStore: CouponsInStoreUiModel,
    private val storeType: StoreType,
    private val loadingButtonIds: List<String>,
    private val onCouponClicked: (CouponModel) -> Unit,
    private val onDisableCoupon: (CouponModel) -> Unit,
    private val onScanButtonClicked: (CouponModel) -> Unit,
    private val analytics: CouponAnalytics,
    private val onConvertCouponClicked: (CouponModel) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null list becomes an empty one, so the section is still built when there are no
        // selected coupons.
        val selectedCoupons = couponsInStore.selectedStoreCoupons.orEmpty()

        CouponsListComponent(
            logoResId = R.drawable.ds_ic_store,
            labelText = StringLookup.stringResource(R.string.coupons_store_section_in_your_store),
            coupons = selectedCoupons,
            convertButtonIds = loadingButtonIds,
            isStoreOpened = true,
            isProxy = storeType == StoreType.PROXI,
            onCouponClick = remember(onCouponClicked) {
                { couponModel: CouponModel -> onCouponClicked.invoke(couponModel) }
            },
            onConvertCoupon = {
                analytics.trackConvertCouponClicked()
                onConvertCouponClicked.invoke(it)
            },
            onDisableCoupon = remember(onDisableCoupon) {
                { couponModel: CouponModel, _: Boolean ->
                    onDisableCoupon.invoke(couponModel)
                }
            },
            onScanButtonClicked = remember(onScanButtonClicked) {
                { couponModel: CouponModel -> onScanButtonClicked.invoke(couponModel) }
            },
        )
    }
}
