/*
 * Builds the navigation requests that leave the coupons list, each pairing an action id from R.id
 * with a Bundle of arguments. The two data classes hold a selected CouponModel and pack it into a
 * fresh Bundle each time arguments is read. The companion functions are what callers use. They
 * return either those classes or ActionOnlyNavDirections, which carry no coupon.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import java.io.Serializable

class CouponsListDirections {
    data class ActionCouponsListStoreFragmentToCouponDetails(val selectedCoupon: CouponModel) : NavDirections {
        override val actionId: Int = R.id.actionCouponsListFragmentToCouponDetails

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the CouponModel class, not the instance, so every call takes
                // the same branch. If the class implements both interfaces, Parcelable is chosen.
                if (Parcelable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    // Whatever reads this bundle must look the coupon up under the key
                    // selectedCoupon.
                    result.putParcelable("selectedCoupon", this.selectedCoupon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    result.putSerializable("selectedCoupon", this.selectedCoupon as Serializable)
                } else {
                    // This branch is reached only when CouponModel implements neither interface.
                    // Then every read of arguments throws and no bundle is returned.
                    throw UnsupportedOperationException(CouponModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * It packs the coupon exactly as the details action does, under the same key; only the action
     * id differs.
     */
    data class ActionCouponsListStoreFragmentToCouponsScanBarcodeFragment(val selectedCoupon: CouponModel) : NavDirections {
        override val actionId: Int = R.id.actionCouponsListFragmentToCouponsScanBarcodeFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    result.putParcelable("selectedCoupon", this.selectedCoupon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponModel::class.java)) {
                    result.putSerializable("selectedCoupon", this.selectedCoupon as Serializable)
                } else {
                    throw UnsupportedOperationException(CouponModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument bundle, so this route and
         * toScanBarcode pass no coupon.
         */
        fun toCouponsList(): NavDirections = ActionOnlyNavDirections(R.id.actionCouponsListFragment)

        fun toCouponDetails(selectedCoupon: CouponModel): NavDirections =
            ActionCouponsListStoreFragmentToCouponDetails(selectedCoupon)

        fun toScanBarcode(): NavDirections = ActionOnlyNavDirections(R.id.actionCouponsScanBarcodeFragment)

        fun toCouponsScanBarcode(selectedCoupon: CouponModel): NavDirections =
            ActionCouponsListStoreFragmentToCouponsScanBarcodeFragment(selectedCoupon)
    }
}
