package com.cysanex.fid.android.shared.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every subtype is a parcelable data object and carries exactly one of AL or NAL alongside
 * OrderType.
 */
@Serializable
sealed interface OrderType : Parcelable {

    @Parcelize
    data object R2h : OrderType, NAL

    @Parcelize
    data object H1h3 : OrderType, AL

    @Parcelize
    data object Lad : OrderType, NAL

    @Parcelize
    data object Drive : OrderType, AL

    @Parcelize
    data object DriveExpressPickup : OrderType, AL

    @Parcelize
    data object Marketplace : OrderType, NAL

    @Parcelize
    data object Clcv : OrderType, AL

    @Parcelize
    data object Unknown : OrderType, NAL
}
