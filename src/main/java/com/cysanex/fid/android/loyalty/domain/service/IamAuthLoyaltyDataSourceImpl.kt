/*
 * Authenticates a loyalty card by forwarding its card number and secret code to the IAM loyalty
 * API service, adding auth headers, and returns that service's Single unchanged.
 */
package com.cysanex.fid.android.loyalty.domain.service

import com.cysanex.fid.android.data.provider.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoginIamLoyaltyPojo
import io.reactivex.Single
import javax.inject.Inject

class IamAuthLoyaltyDataSourceImpl @Inject constructor(
    private val iamLoyaltyService: IamAuthLoyaltyApiService,
    private val loyaltyHeaders: LoyaltyHeaders
) : IamAuthLoyaltyDataSource {

    override fun loyaltyAuthentication(
        cardFidNumber: String,
        secretCode: String
    ): Single<LoginIamLoyaltyPojo> {
        // Auth headers are fetched from LoyaltyHeaders on each call rather than stored in this
        // class.
        return iamLoyaltyService.loyaltyAuthentication(
            headers = loyaltyHeaders.authHeaders(),
            cardFidNumber = cardFidNumber,
            secretCode = secretCode
        )
    }

}
