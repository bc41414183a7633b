/*
 * Builds navigation directions out of the online coupons list. One carries the selected coupon to
 * its details screen, and two others are plain actions identified by raw ids with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import java.io.Serializable

class CouponsListOnlineFragmentDirections private constructor() {

    data class ActionCouponsOnlineFragmentToCouponDetails(val selectedCoupon: CouponModel): NavDirections {

        override val actionId: Int = R.id.actionId_2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs every time arguments is read, not at construction. So a
                // CouponModel that is neither Parcelable nor Serializable only fails with
                // UnsupportedOperationException once navigation asks for the bundle.
                if (Parcelable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    result.putParcelable("selectedCoupon", this.selectedCoupon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    result.putSerializable("selectedCoupon", this.selectedCoupon as Serializable)
                } else {
                    throw UnsupportedOperationException(CouponModel::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object Factory {

        public fun toCouponDetails(selectedCoupon: CouponModel): NavDirections = ActionCouponsOnlineFragmentToCouponDetails(selectedCoupon)

        /**
         * ActionOnlyNavDirections supplies an empty argument bundle.
         */
        public fun toSimpleAction(): NavDirections = ActionOnlyNavDirections(2131361959)

        public fun toSimpleAltAction(): NavDirections = ActionOnlyNavDirections(2131361981)
    }
}
