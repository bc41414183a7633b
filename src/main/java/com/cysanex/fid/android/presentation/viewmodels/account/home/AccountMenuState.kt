package com.cysanex.fid.android.presentation.viewmodels.account.home

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo
import resource.Resource

/**
 * What the account menu shows: its entries, the signed-in user's account (as it loads) and the
 * user's id, as AccountMenuViewModel combines them.
 */
data class AccountMenuState(
    val menuItems: List<AccountMenuItem> = emptyList(),
    val userInfo: Resource<UserInfo> = Resource.Idle,
    val userUuid: String? = null,
)
