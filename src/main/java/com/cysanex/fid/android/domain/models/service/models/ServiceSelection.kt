package com.cysanex.fid.android.domain.models.service.models

/**
 * Both parts default to null, so a store and a service can each be set independently.
 */
data class ServiceSelection(
    val store: Store? = null,
    val storeService: StoreService? = null
) {
    /** The names most callers read the store and the service under. */
    val storeValue: Store? get() = store

    val storeServiceValue: StoreService? get() = storeService
}
