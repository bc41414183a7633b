/*
 * Compares store points only by store name and exact coordinates, so other store fields are
 * ignored; null never matches.
 */
@file:JvmName("StorePointKt")

package com.cysanex.fid.android.domain.models.physicalstore

fun StorePoint.equalsByNameAndPosition(other: StorePoint?): Boolean {
    return (other != null
            && store.name == other.store.name
            && latitude == other.latitude
            && longitude == other.longitude)
}
