/*
 * Describes a pictogram as url, uri and alt strings decoded from JSON, and can be written to and
 * rebuilt from an Android Parcel.
 */
package com.cysanex.fid.android.cms.data.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.Immutable

import com.google.gson.annotations.SerializedName

@Immutable
@Keep
data class PictoPrimeCmsResponse(
        @SerializedName("url") var url: String = "",
        @SerializedName("uri") var uri: String = "",
        @SerializedName("alt") var alt: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PictoPrimeCmsResponse> {
        override fun createFromParcel(parcel: Parcel): PictoPrimeCmsResponse {
            // Fields are read in the same url, uri, alt order that writeToParcel writes; a null
            // string read here throws.
            return PictoPrimeCmsResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PictoPrimeCmsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here must stay in step with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(uri)
        out.writeString(alt)
    }
}
