package com.cysanex.fid.android.catalogs.core.datastore

/**
 * Both context ids are nullable and default to null.
 */
internal data class CatalogPreferences(
    val catalogLaunchCount: Int,
    val isTutoCatalogSeen: Boolean,
    // Flags to track if user has seen upcoming catalogs for drive/store
    val hasViewedUpcomingDriveCatalogs: Boolean,
    val hasViewedUpcomingStoreCatalogs: Boolean,
    val storeContextId: String? = null,
    val driveContextId: String? = null,
)
