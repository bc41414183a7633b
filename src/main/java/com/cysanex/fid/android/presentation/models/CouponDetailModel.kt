/*
 * Makes a coupon and an activation count parcelable so they can be passed between Android
 * components. CREATOR rebuilds the object through the private constructor, which reads the coupon
 * and then the count in the order writeToParcel wrote them.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

data class CouponDetailModel(val couponModel: CouponModel = CouponModel(couponType = CouponType.UNKNOWN), val numberActivateCoupon: Int) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<CouponModel>(CouponDetailModel::class.java.classLoader)!!,
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(couponModel,flags)
        parcel.writeInt(numberActivateCoupon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetailModel> =
            object : Parcelable.Creator<CouponDetailModel> {
                override fun createFromParcel(parcel: Parcel): CouponDetailModel {
                    return CouponDetailModel(parcel)
                }

                override fun newArray(size: Int): Array<CouponDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
