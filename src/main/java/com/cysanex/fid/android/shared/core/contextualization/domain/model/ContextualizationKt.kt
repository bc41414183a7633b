@file:JvmName("ContextualizationKt")

package com.cysanex.fid.android.shared.core.contextualization.domain.model

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * storeModeActive matters only for STORE_AND_DELIVERY. For every other type the result is fixed by
 * the type alone.
 */
fun Contextualization.isDeliverySelectedByContext(storeModeActive: Boolean): Boolean {
    return when (contextualizationType) {
        // Context only has Delivery, so delivery is always active
        ContextualizationType.DELIVERY_ONLY -> true
        
        // Context has Store AND Delivery, delivery is active only if Store is NOT active
        ContextualizationType.STORE_AND_DELIVERY -> !storeModeActive
        
        // Other types don't have delivery services
        else -> false
    }
}

/**
 * Only Clcv and H1h3 count as delivery. A null serviceType or any other type returns false.
 */
fun isDeliveryService(serviceType: StoreServiceType?): Boolean {
    return serviceType is StoreServiceType.Clcv ||
            serviceType is StoreServiceType.H1h3
}
