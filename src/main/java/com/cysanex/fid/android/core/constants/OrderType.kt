/*
 * Maps order-type code strings to a fixed set of singleton order types, each carrying optional
 * drawable and string resource ids for display. The companion factory picks the singleton, and
 * each subclass implements Parcelable so it can be passed in Android bundles and intents.
 * Parceling writes only a flag, and unparceling returns the process's existing singleton rather
 * than building a new object. Because of this, order types can be compared by identity after a
 * parcel round trip.
 */
package com.cysanex.fid.android.core.constants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.R

/**
 * Both resource ids default to -1, and the getters return that value unchanged for subclasses that
 * pass none. Mktp and Unknown pass neither id, and R2h passes only a string.
 */
sealed class OrderType(
        @DrawableRes private val iconResId: Int = -1,
        @StringRes private val stringResId: Int = -1): Parcelable {

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other code, including "drive" in lower
         * case, yields Unknown. The expressPickup flag only affects the "DRIVE" branch.
         */
        fun getOrderTypeFromString(value: String, expressPickup: Boolean?): OrderType {
            return when (value) {
                "R2H" -> { R2h.instance }
                "CLCV" -> { Clcv.instance }
                "DRIVE" -> {
                    // Comparing with true treats null like false. For example, "DRIVE" with a null
                    // flag gives Drive, and only an explicit true gives DriveExpressPickup.
                    if (expressPickup == true)
                        DriveExpressPickup.instance
                    else
                        Drive.instance
                }
                "MKTP" -> { Mktp.instance }
                else -> { Unknown.instance }
            }
        }
    }

    fun getIconResId() = iconResId

    fun getStringResId() = stringResId

    /*
    ** Private constructor and singleton in companion object
     */
    class Drive private constructor(): OrderType(R.drawable.ic_drive, R.string.order_type_drive), DriveType {

        companion object {
            /**
             * The private constructor makes this the only Drive object, and the creator below
             * hands it back when reading from a parcel.
             */
            val instance = Drive()
            @JvmField
            val CREATOR: Parcelable.Creator<Drive?> = DriveCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int is written because the singleton holds all the state. The creator must
            // read exactly one int back so later values in the same parcel stay aligned.
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0

        class DriveCreator: Parcelable.Creator<Drive?> {
            override fun createFromParcel(source: Parcel): Drive? {
                // A nonzero flag returns the shared instance, while zero returns null, which the
                // nullable creator type permits.
                return if (source.readInt() != 0) instance else null
            }

            /**
             * Returns a new array of the requested size filled with nulls, as Parcelable array
             * creation expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<Drive?>(size)
        }
    }

    class DriveExpressPickup private constructor(): OrderType(R.drawable.ic_drive_express_pickup, R.string.order_type_drive_express_pickup), DriveType {

        companion object {
            /**
             * Like Drive, this type implements DriveType, so a caller testing `is DriveType`
             * handles both drive variants alike.
             */
            val instance = DriveExpressPickup()
            @JvmField
            val CREATOR: Parcelable.Creator<DriveExpressPickup?> = DriveExpressPickupCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0


        class DriveExpressPickupCreator: Parcelable.Creator<DriveExpressPickup?> {

            override fun createFromParcel(source: Parcel): DriveExpressPickup? {
                return if (source.readInt() != 0) instance else null
            }

            override fun newArray(size: Int) = arrayOfNulls<DriveExpressPickup?>(size)
        }
    }

    class Clcv private constructor(): OrderType(R.drawable.ic_livraison, R.string.order_type_clcv) {

        companion object {
            val instance = Clcv()
            @JvmField
            val CREATOR: Parcelable.Creator<Clcv?> = ClcvCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0


        class ClcvCreator: Parcelable.Creator<Clcv?> {

            override fun createFromParcel(source: Parcel): Clcv? {
                return if (source.readInt() != 0) instance else null
            }

            override fun newArray(size: Int) = arrayOfNulls<Clcv?>(size)
        }
    }

    class Mktp private constructor(): OrderType() {

        companion object {
            /**
             * Mktp has no icon and no label, so both getters return -1.
             */
            val instance = Mktp()
            @JvmField
            val CREATOR: Parcelable.Creator<Mktp?> = MktpCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0


        class MktpCreator: Parcelable.Creator<Mktp?> {

            override fun createFromParcel(source: Parcel): Mktp? {
                return if (source.readInt() != 0) instance else null
            }

            override fun newArray(size: Int) = arrayOfNulls<Mktp?>(size)
        }
    }

    class R2h private constructor(): OrderType(stringResId = R.string.order_type_r2h) {

        companion object {
            val instance = R2h()
            @JvmField
            val CREATOR: Parcelable.Creator<R2h?> = R2hCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0


        class R2hCreator: Parcelable.Creator<R2h?> {

            override fun createFromParcel(source: Parcel): R2h? {
                return if (source.readInt() != 0) instance else null
            }

            override fun newArray(size: Int) = arrayOfNulls<R2h?>(size)
        }
    }

    class Unknown private constructor(): OrderType() {

        companion object {
            /**
             * This is the fallback the factory returns for any unmatched code.
             */
            val instance = Unknown()
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown?> = UnknownCreator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (instance != null) 1 else 0)
        }

        override fun describeContents() = 0


        class UnknownCreator: Parcelable.Creator<Unknown?> {

            override fun createFromParcel(source: Parcel): Unknown? {
                return if (source.readInt() != 0) instance else null
            }

            override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
        }
    }

    /**
     * Marker interface with no members that groups Drive and DriveExpressPickup for type checks.
     */
    interface DriveType
}
