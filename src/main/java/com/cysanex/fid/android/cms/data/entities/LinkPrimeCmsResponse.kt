/*
 * Describes a link as href, rel and method strings decoded from JSON, and can be written to and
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
data class LinkPrimeCmsResponse(
    @SerializedName("href") var href: String = "",
    @SerializedName("rel") var rel: String = "",
    @SerializedName("method") var method: String = ""
) : Parcelable {

    /**
     * Reads the three strings back in the order writeToParcel wrote them; changing the order on
     * only one side puts values into the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<LinkPrimeCmsResponse> {
        override fun createFromParcel(parcel: Parcel): LinkPrimeCmsResponse {
            return LinkPrimeCmsResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkPrimeCmsResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(href)
        out.writeString(rel)
        out.writeString(method)
    }
}
