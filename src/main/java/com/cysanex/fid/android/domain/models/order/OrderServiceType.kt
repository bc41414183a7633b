package com.cysanex.fid.android.domain.models.order

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so an exhaustive when over these types must handle every case, and a new case must be
 * added to each such when.
 */
sealed class OrderServiceType : Parcelable {

    /**
     * Falls outside DriveMarker; only Drive and DriveExpressPickup implement it.
     */
    @Keep
    @Parcelize
    object Unknown : OrderServiceType()

    /**
     * Marker interface for the drive service types (Drive, DriveExpressPickup).
     */
    interface DriveMarker

    /**
     * Represents the Drive service.
     */
    @Keep
    @Parcelize
    object Drive : OrderServiceType(), DriveMarker

    /**
     * Represents the Clcv service.
     */
    @Keep
    @Parcelize
    object Clcv : OrderServiceType()

    /**
     * Represents the Mktp service.
     */
    @Keep
    @Parcelize
    object Mktp : OrderServiceType()

    /**
     * Represents the H1h3 service.
     */
    @Keep
    @Parcelize
    object H1h3 : OrderServiceType()

    /**
     * Represents the R2h service.
     */
    @Keep
    @Parcelize
    object R2h : OrderServiceType()

    /**
     * Represents the Drive Express Pickup service variant.
     */
    @Keep
    @Parcelize
    object DriveExpressPickup : OrderServiceType(), DriveMarker
}
