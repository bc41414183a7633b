/*
 * Declares the loyalty data contract covering card creation, club subscription, OTP and
 * secret-code steps, contact channels, operation history and points. Most calls return an RxJava
 * Single, which does no work until it is subscribed to. getUserBalances is instead a suspend
 * function that returns the raw Retrofit Response, so callers must check success and read the body
 * themselves. Several methods declare a nullable Single, so callers need a null check before
 * subscribing.
 */
package com.cysanex.fid.android.loyalty.domain.service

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

import retrofit2.Response

/**
 * This interface defines contracts needed to
 * access data regarding LOYALTY
 */
interface IMidFidDataSource {

    /**
     * Looks up the clubs for one card id, and the result is a single MidFidClub value rather than
     * a list.
     */
    fun getMidFidClubs(
            loyaltyCardId: String): Single<MidFidClub>

    fun createLoyaltyCard(body: CreateCardBody): Single<String>

    fun subscribeMidFidClub(
            loyaltyCardId: String,
            primeMidFidBody: PrimeMidFidBody): Single<String>


    fun activeFidAdhesionEasy(body: ActiveFidCardBody): Single<String>

    /**
     * Returns Single<Any>?, so the payload is untyped and callers learn only completion or error
     * unless they cast it.
     */
    fun getOtp(loyaltyCardId: String, body: GetOtpBody): Single<Any>?

    fun getValidationCode(
            loyaltyCardId: String,
            otpCode: String
    ): Single<String>

    fun updateSecretCode(
            loyaltyCardId: String,
            body: UpdateSecretCodeBody): Single<Any>?

    fun fetchUserChannels(
            loyaltyCardId: String): Single<List<MediaPojo>>?

    fun fetchFidHistory(
            loyaltyCardId: String,
            requestedDate: String): Single<List<LoyaltyCardOperationHistoryPojo>>?

    /**
     * Rest of user's loyalty datas : points life's cycle
     *
     * @param storeRef is the store's code
     *
     * */
    fun getLoyaltyTransactions(
            loyaltyCardId: String,
            storeRef: String = "PME_SVI",
            isExpireDetail: Boolean = true
    ): Single<LoyaltyTransactionsPojo>

    /**
     * User's balance points
     *
     * @param storeRef is the store's code
     *
     * */
    fun getUserBalancesLegacy(
            loyaltyCardId: String,
            storeRef: String = "PME_SVI",
            isExpireDetail: Boolean = true
    ): Single<Any>

    /**
     * The default arguments here apply when calling through this interface, and an implementing
     * override inherits them and cannot redeclare them.
     */
    suspend fun getUserBalances(
           loyaltyCardId: String,
           storeRef: String = "PME_SVI",
           isExpireDetail: Boolean = true
   ): Response<LoyaltyBalanceDomain>



}
