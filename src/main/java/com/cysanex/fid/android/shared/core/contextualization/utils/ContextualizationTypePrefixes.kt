package com.cysanex.fid.android.shared.core.contextualization.utils

/**
 * Classe pour contenir les préfixes à utiliser selon le type de contextualisation.
 */
data class ContextualizationTypePrefixes(
    val storePrefix: String,
    val drivePrefix: String,
    val deliveryPrefix: String,
    val h1h3Prefix: String,
)
