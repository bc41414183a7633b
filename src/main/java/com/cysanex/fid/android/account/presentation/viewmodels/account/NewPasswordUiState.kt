/*
 * Tracks the new password and which security rules it currently satisfies, deriving overall
 * validity and a per-rule display state.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule

data class NewPasswordUiState(
    val newPassword: String = "",
    val securityRulesState: Set<SecurityPasswordRule> = setOf()
) {
    /**
     * True only when every SecurityPasswordRule entry is in the set, e.g. two of three rules
     * satisfied gives false.
     */
    val isAllRulesSatisfied: Boolean
        get() = securityRulesState.containsAll(SecurityPasswordRule.entries.toList())

    // No password typed yet: rules are shown neither as valid nor as failed
    fun getRuleErrorState(rule: SecurityPasswordRule): SecurityRuleErrorState =
        when {
            newPassword.isEmpty() -> SecurityRuleErrorState.IDLE
            securityRulesState.contains(rule) -> SecurityRuleErrorState.VALID
            else -> SecurityRuleErrorState.ERROR
        }
}
