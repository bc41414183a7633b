/*
 * Holds an ad's background and border colors plus a nested mobile image link, each left null when
 * absent from the serialized input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class OneAdVisual(
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val appMobile: OneAdVisualUrl? = null
)
