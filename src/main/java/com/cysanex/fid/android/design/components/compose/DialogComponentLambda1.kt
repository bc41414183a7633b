/*
 * Shows a sample confirmation dialog asking whether to delete the basket, with its confirm and
 * cancel actions wired to two shared no-op objects.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val DialogComponentLambda1: @Composable () -> Unit = {
    confirmationDialogComponent(DialogData.ConfirmationDialogData(title = "Panier",
        message = "Êtes-vous sûre de vouloir supprimer votre panier ?",
        confirmElementText = "Supprimer",
        cancelElementText = "Annuler",
        onConfirm = DialogComponentLambda1Confirm,
        onCancel = DialogComponentLambda1Cancel))
}
