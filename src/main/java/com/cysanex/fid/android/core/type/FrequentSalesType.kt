/*
 * Models a sales channel as a closed set of four subclasses, each passing a fixed label and
 * integer code to the sealed base. Every subclass keeps one shared instance in its companion. Its
 * Parcelable support writes only a marker int, so unparcelling returns that shared instance rather
 * than a new object. Mixte and Unknown both use code -1, so code alone cannot tell them apart;
 * compare label or check the subclass type instead.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable

/**
 * label and code are never written to the parcel; after a round trip they come back through the
 * returned instance's constructor arguments.
 */
sealed class FrequentSalesType(val label: String, val code: Int) : Parcelable {

    /**
     * Online is not a data class, so equality is by identity: a separately constructed Online is
     * not == instance, while anything read back from a parcel is.
     */
    class Online : FrequentSalesType(label = "online", code = 0), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: Online = Online()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Online> {
                override fun createFromParcel(parcel: Parcel): Online {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Online?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Offline : FrequentSalesType(label = "offline", code = 1), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: Offline = Offline()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Offline> {
                override fun createFromParcel(parcel: Parcel): Offline {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Offline?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Mixte : FrequentSalesType(label = "mixte", code = -1), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: Mixte = Mixte()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Mixte> {
                override fun createFromParcel(parcel: Parcel): Mixte {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Mixte?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Unknown : FrequentSalesType(label = "unknown", code = -1), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: Unknown = Unknown()

            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    // Reads the marker int that writeToParcel wrote and ignores it, which keeps
                    // the parcel's read position in step with the write; the shared instance is
                    // returned whatever the value was.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
