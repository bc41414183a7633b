/*
 * Deserialized response carrying an optional list of BffSubstitutedProductsEnvelop entries plus
 * BffPartialMetadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either field is absent.
 */
@Serializable
data class BffSubstitutedProductsResponse(
    val data: List<BffSubstitutedProductsEnvelop>? = null,
    val metadata: BffPartialMetadata? = null)
