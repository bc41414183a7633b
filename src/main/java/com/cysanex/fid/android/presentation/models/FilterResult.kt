/*
 * Carries a list of CouponsFilter and a list of CouponModel across a Parcel. writeToParcel writes
 * the filters first and the coupons second, each item in its own parcel form. FilterResultCreator
 * reads them back in that same order through each item class's CREATOR, so the writer and the
 * reader must keep matching sequences.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a filter list together with a coupon list
 * @param filters filter list
 * @param coupons coupon list
 */
data class FilterResult(val filters: List<CouponsFilter>,
                        val coupons: List<CouponModel>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filters.size)
        for (filter in filters) {
            filter.writeToParcel(parcel, flags)
        }
        parcel.writeInt(coupons.size)
        for (coupon in coupons) {
            coupon.writeToParcel(parcel, flags)
        }
    }

    class FilterResultCreator : Parcelable.Creator<FilterResult> {
        override fun createFromParcel(parcel: Parcel): FilterResult {
            val filterCount = parcel.readInt()
            val filters = ArrayList<CouponsFilter>(filterCount)
            // filterCount sets how many CouponsFilter items are read. If writer and reader
            // disagree, couponCount is then read from the wrong bytes.
            repeat(filterCount) {
                filters.add(CouponsFilter.CREATOR.createFromParcel(parcel))
            }
            val couponCount = parcel.readInt()
            val coupons = ArrayList<CouponModel>(couponCount)
            repeat(couponCount) {
                coupons.add(CouponModel.CREATOR.createFromParcel(parcel))
            }
            return FilterResult(filters, coupons)
        }

        override fun newArray(size: Int): Array<FilterResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterResult> = FilterResultCreator()
    }
}
