/*
 * Models an error payload whose only content is a list of customer errors.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The customer key has no default, so decoding fails if it is absent.
 */
@Serializable
data class Errors(
    val customer: List<CustomerError>
)
