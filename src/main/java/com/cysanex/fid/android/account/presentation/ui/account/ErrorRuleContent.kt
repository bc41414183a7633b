/*
 * Holds a fixed composable that renders the one-special-character password rule in its error
 * state, and needs no input from the caller.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule
import com.cysanex.fid.android.account.presentation.viewmodels.account.SecurityRuleErrorState

internal val errorRuleContent: @Composable () -> Unit = {
    SecurityPasswordRuleComponent(SecurityPasswordRule.ONE_SPECIAL_CHARACTER, SecurityRuleErrorState.ERROR)
}
