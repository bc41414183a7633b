/*
 * Wraps the professional-account login-or-signup bottom sheet in a composable lambda whose
 * continue and cancel callbacks are empty.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet

import androidx.compose.runtime.Composable

object LoginOrSignupProfessionalAccountBottomSheetComposables {
    internal val professionalAccountSheet: @Composable () -> Unit = {
        LoginOrSignupProfessionalAccountBottomSheet(
            onContinue = {},
            onCancel = {}
        )
    }
}
