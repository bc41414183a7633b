package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.domain.models.account.AccountInfo

// Helper class to zip account info and foreground flag into a pair
internal class UserInfoZipper {
    /**
     * Null account info passes through unchanged, and nothing is filtered here.
     */
    suspend fun zipAccountWithFlag(
        info: AccountInfo?,
        flag: Boolean,
    ): Pair<AccountInfo?, Boolean> = Pair(info, flag)
}
