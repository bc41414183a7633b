/*
 * Holds a fixed composable that renders the lower-case password rule in its idle state, and needs
 * no input from the caller.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule
import com.cysanex.fid.android.account.presentation.viewmodels.account.SecurityRuleErrorState

internal val idleRuleContent: @Composable () -> Unit = {
    SecurityPasswordRuleComponent(SecurityPasswordRule.ONE_LOWER_CASE, SecurityRuleErrorState.IDLE)
}
