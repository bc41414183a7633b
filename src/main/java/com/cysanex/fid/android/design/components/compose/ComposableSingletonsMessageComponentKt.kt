/*
 * Holds fixed composable lambdas that render the message components with sample content: one
 * row-scoped button label and four error screens with fixed French titles or messages.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.design.config.R

internal object ComposableSingletonsMessageComponentKt {
    /**
     * Reuses the top-level row-scoped label, so it can only run where a RowScope receiver is
     * present.
     */
    val lambda1: @Composable RowScope.() -> Unit = messageComponentLambda1

    /**
     * Only this title comes from a string resource; the click handler does nothing.
     */
    val lambda2: @Composable () -> Unit = {
        errorMessageScreenWithText(title = stringResource(R.string.retry_title), onClick = {})
    }

    val lambda3: @Composable () -> Unit = {
        errorMessageScreenWithText(
            title = "On dirait que c'est un peu calme par ici…",
            message = "Faites quelques achats pour qu'on puisse vous proposer des recommendations aux petits oignons !\nEn attendant, pourquoi ne pas jeter un oeil aux promos ?",
            onClick = {}
        )
    }

    val lambda5: @Composable () -> Unit = {
        errorMessageScreenWithText(title = "Une erreur est survenue lors de la récupération des données")
    }

    val lambda6: @Composable () -> Unit = {
        errorMessageFullScreenWithText(message = "Probleme de chargement des commandes")
    }
}
