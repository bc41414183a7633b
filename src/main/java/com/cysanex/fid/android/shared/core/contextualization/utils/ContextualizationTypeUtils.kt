package com.cysanex.fid.android.shared.core.contextualization.utils

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.presentation.model.ContextualizationTypeData

/**
 * Fonction réutilisable pour extraire les informations d'affichage d'un service de contextualisation.
 * Retourne le label du service et le préfixe à afficher devant ce label.
 */
@Composable
fun getServiceDisplayData(
    contextualization: Contextualization,
    showPrimary: Boolean,
    prefixes: ContextualizationTypePrefixes
): ContextualizationTypeData {
    // Déterminer le service à afficher
    val label = when (contextualization.contextualizationType) {
        // Only the two mixed types use showPrimary to pick a service. A missing secondary service
        // gives an empty label. Every other type always shows the primary label.
        ContextualizationType.STORE_AND_DELIVERY,
        ContextualizationType.DIFFERENT_STORE_DRIVE -> {
            // Pour ces types, utiliser le paramètre showPrimary
            if (showPrimary) contextualization.primaryService.label
            else (contextualization.secondaryService?.label ?: "")
        }
        else -> contextualization.primaryService.label
    }

    // Déterminer le préfixe à afficher
    val prefix = if (showPrimary) {
        // In the mixed types, the primary service is always the store, so it takes the store
        // prefix whichever mixed type it is.
        when (contextualization.contextualizationType) {
            ContextualizationType.STORE_AND_DELIVERY -> prefixes.storePrefix
            ContextualizationType.DIFFERENT_STORE_DRIVE -> prefixes.storePrefix
            else -> determineServicePrefix(contextualization, prefixes)
        }
    } else {
        // For the secondary service of a mixed type, the prefix follows the second mode: delivery
        // or drive. Other types fall through and ignore showPrimary.
        when (contextualization.contextualizationType) {
            ContextualizationType.STORE_AND_DELIVERY -> prefixes.deliveryPrefix
            ContextualizationType.DIFFERENT_STORE_DRIVE -> prefixes.drivePrefix
            else -> determineServicePrefix(contextualization, prefixes)
        }
    }

    return ContextualizationTypeData(label, prefix)
}

/**
 * Détermine le préfixe à afficher pour un service de contextualisation.
 */
@Composable
fun determineServicePrefix(
    contextualization: Contextualization,
    prefixes: ContextualizationTypePrefixes
): String {
    // This when has no else branch, so a new ContextualizationType value will not compile until it
    // gets a prefix here.
    return when (contextualization.contextualizationType) {
        ContextualizationType.STORE_AND_DELIVERY -> prefixes.deliveryPrefix
        ContextualizationType.DIFFERENT_STORE_DRIVE -> prefixes.drivePrefix
        // A same-store drive shows its label with no prefix.
        ContextualizationType.SAME_STORE_DRIVE -> ""
        ContextualizationType.DELIVERY_ONLY -> prefixes.deliveryPrefix
        ContextualizationType.STORE_ONLY -> prefixes.storePrefix
    }
}

/**
 * Vérifie si un type de contextualisation doit afficher un dropdown.
 */
fun hasDropdownOptions(contextType: ContextualizationType): Boolean {
    // Only SAME_STORE_DRIVE has no dropdown, because it has a single service to show.
    return when (contextType) {
        ContextualizationType.SAME_STORE_DRIVE -> false
        else -> true
    }
}
