/*
 * Holds a context made of one required primary service, an optional secondary service and a type;
 * each service has a label, a nullable service type and optional store details.
 */
package com.cysanex.fid.android.shared.core.contextualization.domain.model

import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

data class Contextualization(
    val primaryService: Service,
    val secondaryService: Service? = null,
    val contextualizationType: ContextualizationType
) {
    /**
     * Only label is required, and serviceType has no default, so callers must always pass it even
     * when it is null.
     */
    data class Service(
        val label: String,
        val storeId: String? = null,
        val serviceSelection: String? = null,
        val storeAddress: StoreAddress? = null,
        val serviceType: StoreServiceType?,
        val storeType: String? = null
    )
}
