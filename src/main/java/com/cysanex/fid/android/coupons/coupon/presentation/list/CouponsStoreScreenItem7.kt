/*
 * Renders a lazy-list section for the store's other coupons of the same type, with its icon and
 * label chosen from the store type. It passes those coupons and the loading button ids to
 * CouponsListComponent, marks the store as opened, and forwards click, disable and scan actions to
 * the constructor's callbacks through remembered lambdas. Unlike the selected-store section, it
 * tracks no analytics and sets no proxy flag.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsListComponent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import app.coupons3.CouponsInStoreUiModel

internal class CouponsStoreScreenItem7(
    private val storeType: StoreType,
    private val couponsInStore: CouponsInStoreUiModel,
    private val loadingButtonIds: List<String>,
    private val onCouponClicked: (CouponModel) -> Unit,
    private val onDisableCoupon: (CouponModel) -> Unit,
    private val onScanButtonClicked: (CouponModel) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null list is treated as empty, so the component always receives a list.
        val otherCoupons = couponsInStore.otherSameTypeCoupons.orEmpty()
        // Both the icon and the label are derived only from storeType, which is fixed for this
        // instance.
        val logoResId = getLogoResIdDefault(storeType)
        val labelText = getLabelText(storeType)
        // isProxy and onConvertCoupon keep the component's defaults
        CouponsListComponent(
            logoResId = logoResId,
            labelText = labelText,
            coupons = otherCoupons,
            convertButtonIds = loadingButtonIds,
            isStoreOpened = true,
            onCouponClick = remember(onCouponClicked) {
                { couponModel: CouponModel -> onCouponClicked.invoke(couponModel) }
            },
            onDisableCoupon = remember(onDisableCoupon) {
                { couponModel: CouponModel, _: Boolean -> onDisableCoupon.invoke(couponModel) }
            },
            onScanButtonClicked = remember(onScanButtonClicked) {
                { couponModel: CouponModel -> onScanButtonClicked.invoke(couponModel) }
            },
        )
    }
}
