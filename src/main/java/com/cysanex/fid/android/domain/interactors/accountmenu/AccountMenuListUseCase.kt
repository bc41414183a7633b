package com.cysanex.fid.android.domain.interactors.accountmenu

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem

/**
 * Gives the account menu's entries, in display order.
 */
interface AccountMenuListUseCase {

    suspend fun getAccountMenuList(): List<AccountMenuItem>
}
