/*
 * Declares the contract for producing the account menu entries. The boolean lets an implementation
 * change the list when the lite-version feature is enabled, and the returned list is marked never
 * null.
 */
package com.cysanex.fid.android.domain.interactors.accountmenu;

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GetAccountMenuListUseCase {
    @NotNull
    List<AccountMenuItem> getAccountMenuList(boolean isLiteVersionFeatureEnabled);
}
