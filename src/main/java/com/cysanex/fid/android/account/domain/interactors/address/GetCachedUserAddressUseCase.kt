package com.cysanex.fid.android.account.domain.interactors.address

import account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import app.fid.location.GetUserAddressUseCase
import javax.inject.Inject

/**
 * This use case is used to get the cached user address.
 */
class GetCachedUserAddressUseCase @Inject constructor(
    private val getCachedUserInfoUseCase: GetCachedUserInfoUseCase
) : GetUserAddressUseCase {

    override suspend fun getDeliveryAddress(): Address? {
        val accountInfo = getCachedUserInfoUseCase.fetchAccountInfo()
        // Only the first delivery address marked as preferred counts, so null comes back when no
        // delivery address is preferred or nothing is cached.
        val address = accountInfo?.addressesAlt?.firstOrNull {
            it.category == AddressCategory.DELIVERY && it.isPreference
        }
        return address
    }

    override suspend fun getBillingAddress(): Address? {
        val accountInfo = getCachedUserInfoUseCase.fetchAccountInfo()
        // Same rule for billing: the first preferred billing address, else null.
        val address = accountInfo?.addressesAlt?.firstOrNull {
            it.category == AddressCategory.BILLING && it.isPreference
        }
        return address
    }
}
