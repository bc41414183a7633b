/*
 * Builds a fixed password update screen from hard-coded UI states, so it can be drawn without a
 * view model or any caller input.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.presentation.viewmodels.account.ConfirmationPasswordUiState
import com.cysanex.fid.android.account.presentation.viewmodels.account.NewPasswordUiState
import com.cysanex.fid.android.account.presentation.viewmodels.account.OldPasswordUiState
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule

// Sample password update screen with a new password that only meets the lower case rule.
internal val passwordScreenContent: @Composable () -> Unit = {
    Column {
        // The scaffold state is remembered inside this lambda, so each place that composes it gets
        // its own; the old password field is empty, and the confirmation value does not match the
        // new password value.
        UpdateUserPasswordScreen(
            false,
            true,
            rememberScaffoldState(),
            oldPasswordUiState = OldPasswordUiState("", false, 0),
            newPasswordUiState = NewPasswordUiState("Azerty26!", listOf(SecurityPasswordRule.ONE_LOWER_CASE)),
            confirmationPasswordUiState = ConfirmationPasswordUiState("zz")
        )
    }
}
