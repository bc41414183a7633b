/*
 * Defines a serializable copy of a store's id, banner, name, gln and format, filled from a domain
 * Store by the mapping below.
 */
package com.cysanex.fid.android.scan.domain.model

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.isStoreCompatibleWithDallaBex
import kotlinx.serialization.Serializable

@Serializable
data class DallaBexStoreInfo(
    val storeId: String,
    val banner: String? = null,
    val name: String,
    val gln: String,
    val format: String,
    val isCompatibleWithDallaBex: Boolean = false,
)

/**
 * Runs the compatibility check once, when mapping, rather than leaving the default false.
 */
fun Store.toDallaBexStoreInfo() = DallaBexStoreInfo(
    storeId = id,
    banner = banner,
    name = name,
    gln = gln,
    format = format,
    isCompatibleWithDallaBex = isStoreCompatibleWithDallaBex(),
)
