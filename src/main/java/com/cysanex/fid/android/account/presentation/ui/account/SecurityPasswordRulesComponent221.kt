/*
 * Identity function for SecurityPasswordRule that returns the very rule it receives, typed as
 * Any?.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule

internal object SecurityPasswordRulesComponent221 : Function1<SecurityPasswordRule, Any?> {
    public override operator fun invoke(it: SecurityPasswordRule): Any? {
        return it
    }
}
