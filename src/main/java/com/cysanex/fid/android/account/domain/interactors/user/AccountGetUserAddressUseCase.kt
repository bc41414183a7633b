/*
 * Reads the account through GetUserInfoUseCase with its local-only request, then picks one address
 * from the account's address list.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.Address
import javax.inject.Inject

/**
 * The stored account's preferred address of the requested category; null when it has none.
 */
class AccountGetUserAddressUseCase @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase
) : GetUserAddressUseCase {

    /**
     * The first address that matches both the category and the preference flag wins. If several
     * preferred addresses share a category, list order decides. A failed account read stays a
     * failure rather than becoming null.
     */
    override suspend operator fun invoke(params: GetAddressByCategoryUseCase.Params): Result<Address?> =
        getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest).map { accountInfo ->
            accountInfo.listAddress.firstOrNull { it.category == params.addressCategory && it.preference }
        }
}
