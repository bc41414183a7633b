/*
 * Pairs a store with an optional selected service, reporting whether the store offers a drive-type
 * service and converting it to opening info.
 */
package app.catalog

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.extension.buildOpeningInfo

data class CatalogStoreService(val store: Store, val service: StoreService?) {

    // True when one of the store's services matches a drive type code
    fun hasDriveService(): Boolean {
        // Each drive type id is turned into its string form so it can be matched against the ids
        // of the store's services; an empty service list gives false.
        val driveTypeValues = DriveType.entries.map { it.id.toString() }
        return store.storeServices.any { driveTypeValues.contains(it.id) }
    }

    fun toDomainStore(): StoreInfo = store.buildOpeningInfo()
}
