/*
 * Looks up the preferred delivery or billing address in the cached account info; each method reads
 * that info anew and yields null when nothing is cached, the address list is null, or no address
 * matches.
 */
package com.cysanex.fid.android.account.domain.interactors.address

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import javax.inject.Inject

/**
 * This use case is used to get the cached user address.
 */
class GetCachedUserAddressUseCase @Inject constructor(
    private val getCachedUserInfoUseCase: GetCachedUserInfoUseCase
) {

    suspend fun getDeliveryAddress(): Address? {
        val accountInfo = getCachedUserInfoUseCase()
        // If several preferred delivery addresses exist, the first one in list order wins.
        return accountInfo?.listAddress?.firstOrNull {
            it.category == AddressCategory.DELIVERY && it.preference
        }
    }

    suspend fun getBillingAddress(): Address? {
        val accountInfo = getCachedUserInfoUseCase()
        // A billing address without the preference flag is skipped even if it is the only one.
        return accountInfo?.listAddress?.firstOrNull {
            it.category == AddressCategory.BILLING && it.preference
        }
    }
}
