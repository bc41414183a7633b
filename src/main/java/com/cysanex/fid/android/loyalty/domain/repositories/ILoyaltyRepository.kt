/*
 * Suspending contract for loyalty card operations: clubs, transactions, history, club updates, OTP
 * channels, sending and checking, secret code change, balance refresh, and card creation or
 * attachment. Every method except updateLoyaltyBalance returns its outcome in a Result.
 */
package com.cysanex.fid.android.loyalty.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateOrAttachCardBody
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain

import kotlin.Result

interface ILoyaltyRepository {

    suspend fun getLoyaltyClubs(cardFidNumber: String): Result<List<ClubsResponse>>

    /**
     * Overriding methods cannot redeclare these defaults, so every implementation receives them
     * when a caller omits the arguments.
     */
    suspend fun getUserTransactions(
        storeRef: String = "PME_SVI",
        isExpireDetail: Boolean = true,
    ): Result<LoyaltyListTransactionsDomain>

    suspend fun getFidHistory(
        requestedDate: String
    ): Result<List<LoyaltyCardOperationHistoryDomain>>

    /**
     * The success value is nullable, so a successful Result may still carry null.
     */
    suspend fun putMidFidClub(
        loyaltyCardId: String,
        primeMidFidBody: PrimeMidFidBody
    ): Result<String?>

    suspend fun getUserChannels(loyaltyCardId: String): Result<List<UserChannelsMediaDomain>>

    suspend fun getOtp(
        loyaltyCardId: String,
        channelId: String
    ): Result<String>

    suspend fun validationOtpCode(
        loyaltyCardId: String,
        otpCode: String
    ): Result<String>

    suspend fun updateSecretCode(
        loyaltyCardId: String,
        otpCode: String,
        newSecretCode: String
    ): Result<String>

    /**
     * This returns no Result, so callers get no success or failure value back.
     */
    suspend fun updateLoyaltyBalance(cardFidNumber: String)

    /**
     * Takes the same body type as createLoyaltyCard, plus the id of the card to act on.
     */
    suspend fun activeFidAdhesionEasy(body: BffCreateOrAttachCardBody, loyaltyCardId: String): Result<Unit>

    suspend fun createLoyaltyCard(body: BffCreateOrAttachCardBody): Result<Unit>
}
