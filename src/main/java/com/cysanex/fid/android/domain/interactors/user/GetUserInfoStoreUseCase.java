/*
 * Use case contract whose result is an AccountInfo model from the account models package.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.account.AccountInfo;

public interface GetUserInfoStoreUseCase extends UseCase<AccountInfo> {
}
