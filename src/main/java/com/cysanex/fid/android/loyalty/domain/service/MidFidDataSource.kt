/*
 * Adapts loyalty-card operations to two Retrofit services. Most calls go through the legacy
 * service as RxJava Singles, while getUserBalances is a suspend call on the newer service that
 * returns a raw Retrofit Response. Each method builds its headers from LoyaltyHeaders at call
 * time, passing the card id where one exists and contentType = true for every call that sends a
 * body. Results are forwarded without transformation, and no state is kept beyond the injected
 * collaborators.
 */
package com.cysanex.fid.android.loyalty.domain.service

import com.cysanex.fid.android.data.provider.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.domain.data.pojo.ActiveFidCardBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.CreateCardBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.GetOtpBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyBalanceDomain
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyCardOperationHistoryPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.LoyaltyTransactionsPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.MediaPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.MidFidClub
import com.cysanex.fid.android.loyalty.domain.data.pojo.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.domain.data.pojo.UpdateSecretCodeBody
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class MidFidDataSource @Inject constructor(
    private val midFidLegacyApiService: MidFidLegacyApiService,
    private val midFidApiService: MidFidApiService,
    private val loyaltyHeaders: LoyaltyHeaders
) : IMidFidDataSource {

    override fun fetchUserChannels(loyaltyCardId: String): Single<List<MediaPojo>>? {
        // The card id is passed by name as the bearerToken argument, whereas the other calls pass
        // it positionally.
        return midFidLegacyApiService.fetchUserChannels(headers = loyaltyHeaders.headers(bearerToken = loyaltyCardId))
    }

    override fun getOtp(loyaltyCardId: String, body: GetOtpBody): Single<Any>? {
        return midFidLegacyApiService.getOtp(loyaltyHeaders.headers(loyaltyCardId, contentType = true), body)
    }

    override fun getValidationCode(loyaltyCardId: String, otpCode: String): Single<String> {
        // The OTP code goes into the header builder as its second argument, since this request has
        // no body.
        return midFidLegacyApiService.getValidationCode(loyaltyHeaders.headers(loyaltyCardId, otpCode))
    }

    override fun updateSecretCode(
        loyaltyCardId: String,
        body: UpdateSecretCodeBody
    ): Single<Any>? {
        return midFidLegacyApiService.updateSecretCode(
            loyaltyHeaders.headers(loyaltyCardId, contentType = true),
            body
        )
    }

    /**
     * Legacy counterpart of getUserBalances, with the same headers and arguments but an untyped
     * Single<Any> result.
     */
    override fun getUserBalancesLegacy(
        loyaltyCardId: String,
        storeRef: String,
        isExpireDetail: Boolean
    ): Single<Any> {
        return midFidLegacyApiService.getUserBalancesLegacy(
            loyaltyHeaders.headers(loyaltyCardId),
            storeRef,
            isExpireDetail
        )
    }

    /**
     * Returns the Retrofit Response itself, so callers must check the HTTP status and body
     * themselves.
     */
    override suspend fun getUserBalances(
        loyaltyCardId: String,
        storeRef: String,
        isExpireDetail: Boolean
    ): Response<LoyaltyBalanceDomain> {
        return midFidApiService.getUserBalances(
            loyaltyHeaders.headers(loyaltyCardId),
            storeRef,
            isExpireDetail
        )
    }

    /**
     * No card id exists before a card is created, so the headers depend only on contentType.
     */
    override fun createLoyaltyCard(body: CreateCardBody): Single<String> {
        return midFidLegacyApiService.createLoyaltyCard(
            loyaltyHeaders.headers(contentType = true),
            body
        )
    }

    override fun activeFidAdhesionEasy(body: ActiveFidCardBody): Single<String> {
        return midFidLegacyApiService.activeFidAdhesionEasy(
            loyaltyHeaders.headers(contentType = true),
            body
        )
    }

    override fun getLoyaltyTransactions(
        loyaltyCardId: String,
        storeRef: String,
        isExpireDetail: Boolean
    ): Single<LoyaltyTransactionsPojo> {
        // Forwards to the legacy getUserTransactions endpoint with the same arguments as the
        // balance calls.
        return midFidLegacyApiService.getUserTransactions(
            loyaltyHeaders.headers(loyaltyCardId),
            storeRef,
            isExpireDetail
        )
    }

    override fun fetchFidHistory(
        loyaltyCardId: String,
        requestedDate: String
    ): Single<List<LoyaltyCardOperationHistoryPojo>>? {
        // The date is wrapped into a filter string without quoting or escaping; for example,
        // requestedDate "D" yields {statement_date:D}.
        return midFidLegacyApiService.fetchFidHistory(
            loyaltyHeaders.headers(loyaltyCardId),
            filter = "{statement_date:$requestedDate}"
        )
    }

    override fun getMidFidClubs(loyaltyCardId: String): Single<MidFidClub> {
        return midFidLegacyApiService.getMidFidClubs(loyaltyHeaders.headers(loyaltyCardId))
    }

    override fun subscribeMidFidClub(
        loyaltyCardId: String,
        primeMidFidBody: PrimeMidFidBody
    ): Single<String> {
        return midFidLegacyApiService.subscribeMidFidClub(
            loyaltyHeaders.headers(loyaltyCardId, contentType = true),
            primeMidFidBody
        )
    }

}
