/*
 * Provides two fixed composable lambdas that each render SnackBarComponent with its own
 * SnackbarHostState and a hard-coded French message, one as an ErrorMessage and one as an
 * AddedToCartMessage.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage

internal object ComposableSingletons {
    /**
     * Because of remember, the same SnackbarHostState is kept across recompositions of this lambda
     * instead of being recreated each time.
     */
    val `lambda-2`: @Composable () -> Unit = {
        var it = remember { SnackbarHostState() }
        SnackBarComponent(
            snackBarHostState = it,
            messageType = SnackBarMessage.ErrorMessage("Une erreur est survenue. Merci de réessayer ultérieurement.")
        )
    }

    /**
     * This has the same shape as the lambda above, but passes the AddedToCartMessage variant.
     */
    val `lambda-3`: @Composable () -> Unit = {
        var it = remember { SnackbarHostState() }
        SnackBarComponent(
            snackBarHostState = it,
            messageType = SnackBarMessage.AddedToCartMessage("Votre produit a été ajouté à votre panier Courses alimentaires")
        )
    }
}
