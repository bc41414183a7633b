package com.cysanex.fid.android.presentation.ui.checkout.al

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.presentation.R

// Affiche la snackbar generique d'erreur.
//  @param snackbarHostState gestionnaire de snackbars.
//  @param context contexte Android pour la resource localisee.
internal suspend fun showGenericErrorSnackBar(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // No code is included, unlike showCauseSnackBar, so every failure routed here shows the same
    // localized message.
    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = context.getString(R.string.oops_malfunction_tryagain),
        variant = Variant.Error
    )
}
