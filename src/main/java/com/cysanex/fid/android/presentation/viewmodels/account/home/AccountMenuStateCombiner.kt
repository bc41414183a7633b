/*
 * Packs menu items, the user resource and an optional card number into one AccountMenuState.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home

import resource.Resource
import app.account2.AccountInfoWithIndex
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem

/**
 * Arguments are reordered to put user first; a null cardNumber passes through unchanged.
 */
private suspend fun AccountMenuStateCombiner(
    menuData: List<AccountMenuItem>,
    user: Resource<AccountInfoWithIndex>,
    cardNumber: String?
): AccountMenuState = AccountMenuState(user, menuData, cardNumber)
