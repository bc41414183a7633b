/*
 * Pairs a store with an optional service and decides whether the store offers an active drive
 * service by scanning the store's own service list.
 */
package com.cysanex.fid.android.catalogs.presentation.models.catalogstab

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceStatus

data class CatalogStoreService(val store: Store, val service: StoreService?) {
    fun isStoreDoesDrive(): Boolean {

        if (store.storeServices?.isEmpty() == true) {
            return false
        }
        // A service qualifies when its serviceId equals the string form of some DriveType id and
        // its status is neither CLOSE nor CREATED, and the first match returns true.
        store.storeServices?.forEach { storeService ->
            if (storeService.serviceId in DriveType.entries.map { it.id.toString() } && storeService.status !in listOf(
                    StoreServiceStatus.CLOSE,
                    StoreServiceStatus.CREATED
                )
            ) {
                return true
            }
        }

        // Reached when storeServices is null or no entry qualifies.
        return false
    }

}
