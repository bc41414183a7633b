/*
 * Parcelable picture entry pairing a URL string with an integer order.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferPicture(
	val url: String,
	val order: Int,
) : Parcelable
