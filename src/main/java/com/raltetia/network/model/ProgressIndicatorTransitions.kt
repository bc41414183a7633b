/*
 * Serializable bundle of four optional style sets; each defaults to null, so any omitted field
 * still decodes.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProgressIndicatorTransitions(
    public val own: ProgressIndicatorStyles? = null,
    public val indicator: IndicatorStyles? = null,
    public val activeIndicator: IndicatorStyles? = null,
    public val seenIndicator: IndicatorStyles? = null,
)
