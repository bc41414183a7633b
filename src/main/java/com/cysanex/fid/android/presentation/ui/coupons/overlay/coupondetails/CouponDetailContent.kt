package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import kotlin.Unit
import resource.Resource

/**
 * Class that generates the coupon detail UI
 *
 * @property couponDetailsStatus the data base in which will generate the UI
 * @property actioner Function that allow to the UI interact with the viewModel
 * @property couponModel represents the couponModel
 */
class CouponDetailContent(
    private val couponDetailsStatus :Resource<Unit>,
    private val actioner : (CouponDetailsStatus) -> Unit,
    private val couponModel: CouponModel
) {

    @Composable
    fun Content()
    {

        LazyColumn {
            // Fixed keys keep each item's state tied to its section when the error item is added
            // or removed.
            item(key = "Header") {
                CouponDetailHeader(actioner)
            }

            item(key = "Body") {
                CouponDetailBody(couponModel.toCouponDetailUiModel(LocalContext.current), couponDetailsStatus, actioner,couponModel.isDeletable())
            }
            // The error item exists only while the status is Resource.Error, so it is removed once
            // the status changes.
            if (couponDetailsStatus is Resource.Error) {
                item(key ="ErrorMessage") {
                    CouponDetailErrorMessage(
                        couponDetailsStatus,
                        actioner
                    )
                }
            }
        }


    }
}
