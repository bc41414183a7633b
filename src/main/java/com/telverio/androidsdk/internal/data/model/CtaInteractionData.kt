/*
 * Carries serializable styling and link settings: a required colour list, plus optional fields
 * that stay null when absent from decoded input.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Only color has no default, so decoding fails if it is missing.
 */
@Serializable
data class CtaInteractionData(
    val color: List<Float>,
    val href: String? = null,
    val text: String? = null,
    val animation: Boolean? = null,
    val backgroundMode: String? = null,
    val startIcon: String? = null,
    val endIcon: String? = null,
    val showIcon: Boolean? = null,
    val shape: String? = null,
    val font: Font? = null,
    val textColor: List<Float>? = null
)
