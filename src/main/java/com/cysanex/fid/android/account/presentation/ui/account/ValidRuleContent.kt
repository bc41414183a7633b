/*
 * Holds a fixed composable that renders the eight-character password rule in its valid state, and
 * needs no input from the caller.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule
import com.cysanex.fid.android.account.presentation.viewmodels.account.SecurityRuleErrorState

internal val validRuleContent: @Composable () -> Unit = {
    SecurityPasswordRuleComponent(SecurityPasswordRule.EIGHT_CHARACTERS, SecurityRuleErrorState.VALID)
}
