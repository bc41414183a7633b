/*
 * Groups the four label prefixes for contextualization types and fills them from Android string
 * resources during composition.
 */
package com.cysanex.fid.android.shared.core.contextualization.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.shared.R

/**
 * Classe pour contenir les préfixes à utiliser selon le type de contextualisation.
 */
data class ContextualizationTypePrefixes(
    val storePrefix: String,
    val drivePrefix: String,
    val deliveryPrefix: String,
    val h1h3Prefix: String,
)

object ContextTypePrefixes {
    /**
     * Callable only from a composable because stringResource reads the current configuration;
     * h1h3Prefix is read from the same resource as deliveryPrefix.
     */
    @Composable
    fun getAll(): ContextualizationTypePrefixes = ContextualizationTypePrefixes(
        stringResource(R.string.promotion_magasin),
        stringResource(R.string.promotion_drive),
        stringResource(R.string.promotion_livraison),
        stringResource(R.string.promotion_livraison),
    )
}
