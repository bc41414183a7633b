/*
 * Holds three prebuilt composable lambdas that render SnackBarComponent, one for each of the
 * Warning, Error and Success view states. Each passes a fixed French message and uses its own
 * remembered host state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

internal object `ComposableSingletons$SnackBarComponentKt` {
    val warningSnackBar = composableLambdaInstance(
        key = 234327682,
        tracked = false
    ) @Composable {
        // remember returns the same SnackbarHostState on each recomposition of this lambda, so
        // SnackBarComponent keeps working with one host instead of getting a fresh one every time.
        // Each lambda keeps a separate state of its own.
        val hostState = remember { SnackbarHostState() }
        SnackBarComponent(
            hostState = hostState,
            viewState = SnackBarViewState.Warning("Les quantités demandées ne peuvent être ajoutées car vous dépassez la limite d'achat pour certaines catégories")
        )
    }

    /**
     * Follows the same pattern as warningSnackBar, and only the SnackBarViewState subtype and
     * message differ.
     */
    val errorSnackBar = composableLambdaInstance(
        key = 1939913686,
        tracked = false
    ) @Composable {
        val hostState = remember { SnackbarHostState() }
        SnackBarComponent(
            hostState = hostState,
            viewState = SnackBarViewState.Error("Une erreur est survenue. Merci de réessayer ultérieurement.")
        )
    }

    val successSnackBar = composableLambdaInstance(
        key = 371577531,
        tracked = false
    ) @Composable {
        val hostState = remember { SnackbarHostState() }
        SnackBarComponent(
            hostState = hostState,
            viewState = SnackBarViewState.Success("Votre produit a été ajouté à votre panier Courses alimentaires")
        )
    }
}
