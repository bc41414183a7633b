/*
 * Immutable address value with coordinates that Android can put in a Parcel. writeToParcel writes
 * the seven fields in declaration order, and AddressCreator reads them back in that same order.
 * The platform finds AddressCreator through the CREATOR field. The write and read orders must stay
 * matched, because Parcel data carries no field names.
 */
package com.cysanex.fid.android.account.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class DQEAddressModel(
	val address: String,
	val postalCode: String,
	val city: String,
	val country: String,
	val latitude: Double,
	val longitude: Double,
	val codeDetail: String,
) : Parcelable {

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(address)
		writeString(postalCode)
		writeString(city)
		writeString(country)
		writeDouble(latitude)
		writeDouble(longitude)
		writeString(codeDetail)
	}

	class AddressCreator : Parcelable.Creator<DQEAddressModel> {
		/**
		 * Each string read is asserted non-null, so a parcel holding a null string throws
		 * NullPointerException here.
		 */
		override fun createFromParcel(source: Parcel) = with(source) {
			DQEAddressModel(
				readString()!!,
				readString()!!,
				readString()!!,
				readString()!!,
				readDouble(),
				readDouble(),
				readString()!!,
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<DQEAddressModel>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DQEAddressModel> = AddressCreator()
	}
}
