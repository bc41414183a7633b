/*
 * Holds a display label together with its prefix string.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.model

data class ContextualizationTypeData(
    val label: String,
    val prefix: String
)
