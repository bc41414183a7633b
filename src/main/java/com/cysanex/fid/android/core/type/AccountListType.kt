/*
 * Closed set of account list kinds, each a singleton pairing a drawable with a string resource,
 * and parcelable so it can be written to a Parcel. Every object writes the same single int, and
 * its CREATOR reads that int, ignores it and returns the singleton itself. Identity checks and
 * when branches therefore keep working after unparceling. Catalog, Memos and
 * MemosRecommendedProducts share one icon, and Memos and MemosRecommendedProducts also share one
 * title, so their resource ids alone cannot tell them apart.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class AccountListType(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int
) : Parcelable {

    @Immutable
    object Frequent : AccountListType(
        iconResId = 2131231942,
        titleResId = 2132020036
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<Frequent> = object : Parcelable.Creator<Frequent> {
            override fun createFromParcel(parcel: Parcel): Frequent {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // for whatever follows; the value itself carries nothing.
                parcel.readInt()
                return Frequent
            }

            override fun newArray(size: Int): Array<Frequent?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object Catalog : AccountListType(
        iconResId = 2131231851,
        titleResId = 2132020033
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Catalog> = object : Parcelable.Creator<Catalog> {
            override fun createFromParcel(parcel: Parcel): Catalog {
                parcel.readInt()
                return Catalog
            }

            override fun newArray(size: Int): Array<Catalog?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object Memos : AccountListType(
        iconResId = 2131231851,
        titleResId = 2132020034
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Memos> = object : Parcelable.Creator<Memos> {
            override fun createFromParcel(parcel: Parcel): Memos {
                parcel.readInt()
                return Memos
            }

            override fun newArray(size: Int): Array<Memos?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object MemosRecommendedProducts : AccountListType(
        iconResId = 2131231851,
        titleResId = 2132020034
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MemosRecommendedProducts> = object : Parcelable.Creator<MemosRecommendedProducts> {
            override fun createFromParcel(parcel: Parcel): MemosRecommendedProducts {
                parcel.readInt()
                return MemosRecommendedProducts
            }

            override fun newArray(size: Int): Array<MemosRecommendedProducts?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object Shopping : AccountListType(
        iconResId = 2131231668,
        titleResId = 2132020030
    ) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Shopping> = object : Parcelable.Creator<Shopping> {
            override fun createFromParcel(parcel: Parcel): Shopping {
                parcel.readInt()
                return Shopping
            }

            override fun newArray(size: Int): Array<Shopping?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object Order : AccountListType(
        iconResId = 2131231941,
        titleResId = 2132020038
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                parcel.readInt()
                return Order
            }

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Same constant for every subtype, so the payload cannot say which object it was. The
        // concrete CREATOR is picked from the class recorded by the parceling call; for example,
        // Parcel.writeParcelable writes the class name first.
        out.writeInt(1)
    }
}
