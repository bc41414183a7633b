/*
 * Serializable required class name, read from key class_name, plus incremental path.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataObject(
    @SerialName("class_name")
    val className: String,
    val incrementalPath: String,
)
