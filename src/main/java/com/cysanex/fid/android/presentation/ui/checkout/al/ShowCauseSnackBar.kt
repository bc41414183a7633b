package com.cysanex.fid.android.presentation.ui.checkout.al

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared.io.ResponseThrowable

// Affiche une snackbar d'erreur avec le code de la cause ResponseThrowable (0 sinon).
//  @param snackbarHostState gestionnaire de snackbars.
//  @param context contexte Android pour la resource localisee.
//  @param throwable erreur dont la cause est examinee.
internal suspend fun showCauseSnackBar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    throwable: Throwable
) {
    // Only the direct cause is inspected; a ResponseThrowable passed itself or nested deeper
    // yields code 0.
    val responseThrowable = (throwable.cause as? ResponseThrowable)
    // A cause with code 404 formats the message with 404; any other cause, or none, formats it
    // with 0.
    val message = context.getString(R.string.cause_throwable, responseThrowable?.code ?: 0)

    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = message,
        variant = Variant.Error
    )
}
