/*
 * Resolves the store id, service id and service type of a ServiceSelection, substituting fixed
 * fallback codes whenever the selected store or service, or its field, is missing or blank.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

fun ServiceSelection.resolveServiceId(): String {
    val service = this.storeServiceValue
    // Because this checks the resolved store id, a missing or blank store also forces the fallback
    // service id, even when the service has its own id.
    return if (this.resolveStoreId() == "0261" || service == null || service.serviceId.isNullOrBlank()) {  "0261-150-6" } else { service.serviceId }
}

fun ServiceSelection.resolveStoreId(): String {
    val store = this.storeValue
    return if (store == null || store.storeId.isNullOrBlank()) {
        "0261"
    } else {
        store.storeId
    }
}

fun ServiceSelection.resolveServiceType(): String {
    val service = this.storeServiceValue
    return if (service == null || service.serviceType.isNullOrBlank()) {
        "6"
    } else {
        service.serviceType
    }
}
