package com.cysanex.fid.android.domain.models.order

import android.os.Parcelable
import androidx.annotation.Keep as d_2
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so an exhaustive when over these types must handle every case, and a new case must be
 * added to each such when.
 */
sealed class OrderServiceType : Parcelable {

    /**
     * Falls outside DriveMarker; only Drive and DriveExpressPickup implement it.
     */
    @d_2
    @Parcelize
    object Unknown : OrderServiceType()

    /**
     * Marker interface for the drive service types (Drive, DriveExpressPickup).
     */
    interface DriveMarker

    /**
     * Represents the Drive service.
     */
    @d_2
    @Parcelize
    object Drive : OrderServiceType(), DriveMarker

    /**
     * Represents the Clcv service.
     */
    @d_2
    @Parcelize
    object Clcv : OrderServiceType()

    /**
     * Represents the Mktp service.
     */
    @d_2
    @Parcelize
    object Mktp : OrderServiceType()

    /**
     * Represents the H1h3 service.
     */
    @d_2
    @Parcelize
    object H1h3 : OrderServiceType()

    /**
     * Represents the R2h service.
     */
    @d_2
    @Parcelize
    object R2h : OrderServiceType()

    /**
     * Represents the Drive Express Pickup service variant.
     */
    @d_2
    @Parcelize
    object DriveExpressPickup : OrderServiceType(), DriveMarker
}
