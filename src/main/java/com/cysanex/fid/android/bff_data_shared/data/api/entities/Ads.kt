/*
 * Wraps an optional Ad for kotlinx serialization; a missing ad key decodes to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class Ads(val ad: Ad?=null)
