package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import app.account2.AccountInfoWithIndex;

/**
 * A suspending call with no input that yields the account info with its card type.
 */
public interface GetUserProfileInteractor extends SuspendNullaryFunction<AccountInfoWithIndex> {
}
