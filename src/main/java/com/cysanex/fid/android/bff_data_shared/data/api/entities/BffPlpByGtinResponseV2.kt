/*
 * Wraps a product list and its metadata; either one decodes to null when missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPlpByGtinResponseV2(
  val data: List<BffPlpProduct>? = null,
  val metadata: BffFullMetadata? = null,
)
