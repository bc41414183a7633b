/*
 * Builds the navigation requests that leave the store-to-activate coupons list, each carrying the
 * selected CouponModel under the key selectedCoupon. The two data classes pair their own action id
 * with that argument and build a new Bundle on every read of arguments. The companion functions
 * wrap them, so callers receive a plain NavDirections.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import java.io.Serializable

class CouponsListStoreToActivateFragmentDirections {
  public data class ActionCouponsListStoreToActivateFragmentToCouponDetails(val selectedCoupon: CouponModel) :
      NavDirections {
    public override val actionId: Int = R.id.actionCouponsListStoreToActivateFragmentToCouponDetails

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Which put call runs depends only on the CouponModel class and is decided again on each
        // read. A class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponModel::class.java)) {
          result.putParcelable("selectedCoupon", this.selectedCoupon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponModel::class.java)) {
          result.putSerializable("selectedCoupon", this.selectedCoupon as Serializable)
        } else {
          // This is thrown on each read of arguments when CouponModel implements neither
          // interface, before anything is put in the bundle.
          throw UnsupportedOperationException(CouponModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It packs its argument exactly as the details action does, so the two differ only by action id.
   */
  public data class ActionCouponsListStoreToActivateFragmentToCouponsScanBarcodeFragment(
      val selectedCoupon: CouponModel) : NavDirections {
    public override val actionId: Int =
        R.id.actionCouponsListStoreToActivateFragmentToCouponsScanBarcodeFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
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

  public companion object {
    /**
     * Both functions require a coupon; unlike CouponsListDirections, no argument-free route is
     * offered here.
     */
    public fun toActivateCouponDetails(selectedCoupon: CouponModel): NavDirections =
        ActionCouponsListStoreToActivateFragmentToCouponDetails(selectedCoupon)

    public fun toActivateScanBarcode(selectedCoupon: CouponModel): NavDirections =
        ActionCouponsListStoreToActivateFragmentToCouponsScanBarcodeFragment(selectedCoupon)
  }
}
