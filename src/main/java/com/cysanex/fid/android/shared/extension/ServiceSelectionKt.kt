package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection

/**
 * Extension properties to extract service selection values with default fallbacks.
 */

/**
 * Gets the store ID (anabelKey) from the service selection.
 * Returns the store's anabelKey if available and not blank, otherwise returns default value.
 *
 * @return Store ID with fallback to default value
 */
val ServiceSelection.storeId: String
    get() = this@storeId.store?.anabelKey?.takeIf { it.isNotBlank() } ?: DEFAULT_STORE_ID

/**
 * Gets the store reference (metiReference) from the service selection.
 * Returns the store service's metiReference if available and not blank, otherwise returns default value.
 *
 * @return Store reference with fallback to default value
 */
val ServiceSelection.storeRef: String
    get() = this@storeRef.storeService?.metiReference?.takeIf { it.isNotBlank() } ?: DEFAULT_STORE_REF

/**
 * Gets the service reference (facilityServiceId) from the service selection.
 * Returns the store service's facilityServiceId if available and not blank, otherwise returns default value.
 * Special handling: if store ID equals default store ID, always uses default.
 *
 * @return Service reference with fallback to default value
 */
val ServiceSelection.serviceRef: String
    get() {
        val storeId = storeId
        val service = this@serviceRef.storeService

        // A missing or blank anabelKey also yields DEFAULT_STORE_ID. In that case the default
        // service ref is returned even when storeService has a facilityServiceId.
        return if (storeId == DEFAULT_STORE_ID || service == null) {
            DEFAULT_SERVICE_REF
        } else {
            service.facilityServiceId?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVICE_REF
        }
    }

// Default values
private const val DEFAULT_STORE_ID = "0261"
private const val DEFAULT_STORE_REF = "6"
private const val DEFAULT_SERVICE_REF = "0261-150-6"
