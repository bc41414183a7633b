/*
 * Pairs a store address name with that store's service type, which may be null.
 */
package com.cysanex.fid.android.domain.models.product.detail

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

data class PdpUserService(
    val storeAdressName: String,
    val storeServiceType: StoreServiceType?
)
