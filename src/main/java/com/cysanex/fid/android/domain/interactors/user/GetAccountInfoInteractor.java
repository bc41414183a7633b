/*
 * A suspending call with no input that yields an AccountInfo, adding no members.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.account.AccountInfo;

public interface GetAccountInfoInteractor extends SuspendNullaryFunction<AccountInfo> {
}
