/*
 * Holds brand page colors and mobile visuals for kotlinx.serialization; only appMobile lacks a
 * default, so callers must pass it, even as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageVisuals(
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val appMobile: BffBrandPageVisualsAppMobile?
)
