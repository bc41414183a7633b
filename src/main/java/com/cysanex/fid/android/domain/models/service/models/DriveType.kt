package com.cysanex.fid.android.domain.models.service.models

/**
 * The kinds of drive a store offers, each under its numeric service id (the drive variants of
 * core.constants.StoreServiceConstantsKt: 294 drivep, 308 drvretcasier, 309 drvretaccueil,
 * 310 drvretparking).
 */
enum class DriveType(val id: Int) {
    DRIVE_PEDESTRIAN(294),
    DRIVE_LOCKER(308),
    DRIVE_IN_STORE(309),
    DRIVE_PARKING(310);

    companion object {
        /** The drive type of a service id, or null for a service that is no drive variant. */
        fun fromId(id: Int): DriveType? = entries.firstOrNull { it.id == id }

        /** The drive type of a service code (the code is the service id). */
        fun fromCode(code: Int): DriveType? = fromId(code)
    }
}
