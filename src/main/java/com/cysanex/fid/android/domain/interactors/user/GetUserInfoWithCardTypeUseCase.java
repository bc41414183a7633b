/*
 * Use case contract whose result is a UserInfo model from the account-menu models package.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo;

public interface GetUserInfoWithCardTypeUseCase extends UseCase<UserInfo> {
}
