/*
 * Serializable pair of text labels with a float-list color; font may be omitted and then defaults
 * to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class TextValue(
    val value1: TextLabelValue,
    val value2: TextLabelValue,
    val font: Font?=null,
    val color: List<Float>
)
