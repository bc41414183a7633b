package com.cysanex.fid.android.loyalty.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithSecretCodeBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain
import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListOperationsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain
import kotlinx.coroutines.flow.StateFlow
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance

/**
 * Every suspend call that returns data reports its outcome as a Result, so callers check isSuccess
 * or isFailure. Card-scoped calls take the FID card number as a plain String, and the type
 * enforces no format. getUserTransactions defaults cardFidNumber to a fixed literal, so calling it
 * without that argument sends the literal, not the caller's card number.
 */
public interface LoyaltyRepository {

    /**
     * This returns nothing. Unlike the other card calls here, no Result tells the caller whether
     * the update worked.
     */
    public suspend fun updateLoyaltyBalance(cardFidNumber: String)

    /**
     * Retrieves a flow emitting the loyalty balance.
     *
     * @return A flow that emits [LoyaltyBalance] whenever it is updated.
     */
    public fun getLoyaltyBalanceFlow(): StateFlow<LoyaltyBalance>

    /**
     * Fetches the user's channels media for the specified FID card.
     *
     * @param cardFidNumber The FID card number.
     * @return Result of [List] of [UserChannelsMediaDomain] if the fetch operation is successful, or [Throwable] if it fails.
     *
     */

    public suspend fun getUserChannels(cardFidNumber: String): Result<List<UserChannelsMediaDomain>>

    /**
     * Fetches the history of FID cards for the specified FID card number.
     *
     * @param cardFidNumber The FID card number.
     * @return Result of [List] of [LoyaltyCardOperationHistoryDomain] if the fetch operation is successful, or [Throwable] if it fails.
     */

    public suspend fun getFidHistory(cardFidNumber: String): Result<List<LoyaltyCardOperationHistoryDomain>>

    /**
     * Fetches the list of user transactions for the specified FID card number.
     *
     * @param cardFidNumber The FID card number.
     * @param isPending Whether to include pending transactions. Default is `true`.
     * @return Result of [LoyaltyListTransactionsDomain] if the fetch operation is successful, or [Throwable] if it fails.
     */

    public suspend fun getUserTransactions(
        cardFidNumber: String = "PME_SVI",
        isPending: Boolean = true,
    ): Result<LoyaltyListTransactionsDomain>

    /**
     * Generates an OTP (One-Time Password) for the specified FID card and OTP type.
     *
     * @param cardFidNumber The FID card number.
     * @param typeOtp The type of OTP to generate.
     * @return Result of [String] if the generation is successful, or [Throwable] if it fails.
     */
    public suspend fun generateOtp(cardFidNumber: String, typeOtp: String): Result<String>

    /**
     * Validates the provided OTP code for the specified FID card.
     *
     * @param cardFidNumber The FID card number.
     * @param smsCode The OTP code to validate.
     * @return Result of [String] if the validation is successful, or [Throwable] if it fails.
     */
    public suspend fun validationOtpCode(cardFidNumber: String, smsCode: String): Result<String>

    /**
     * Updates the secret code for the specified FID card.
     *
     * @param cardFidNumber The FID card number.
     * @param currentSecretCode The current secret code.
     * @param newSecretCode The new secret code.
     * @return Result of [String] if the update is successful, or [Throwable] if it fails.
     */
    public suspend fun updateSecretCode(
        cardFidNumber: String,
        currentSecretCode: String,
        newSecretCode: String,
    ): Result<String>


    /**
     * Retrieves the list of loyalty clubs for the specified loyalty card number.
     *
     * @param loyaltyCardNumber The loyalty card number.
     * @return Result of [List] of [ClubsResponse] if the fetch operation is successful, or [Throwable] if it fails.
     */

    public suspend fun getLoyaltyClubs(loyaltyCardNumber: String): Result<List<ClubsResponse>>


    /**
     * Creates a loyalty card.
     *
     * @param loyaltyBody The [BffCreateCardBody] containing loyalty details.
     * @return Result of [Unit] if the operation is successful, or [Throwable] if it fails.
     */

    public suspend fun createLoyaltyCard(loyaltyBody: BffCreateCardBody): Result<Unit>

    /**
     * Unlike createLoyaltyCard, this takes the previous FID card number separately from the attach
     * body. A success carries only Unit, so the caller learns whether it worked but gets no new
     * card data back.
     */
    public suspend fun activeFidAdhesionEasy(
        attachCardBody: BffAttachCardBody,
        oldCardFidNumber: String,
    ): Result<Unit>

    /**
     * Sends the prime MID FID club subscriptions for the specified FID card using the provided body.
     *
     * @param cardFidNumber The FID card number.
     * @param body The [PrimeMidFidBody] containing the prime subscriptions.
     * @return Result of [String] if the operation is successful, or [Throwable] if it fails.
     */

    public suspend fun putMidFidClub(cardFidNumber: String, body: PrimeMidFidBody): Result<String>

    /**
     * Fetches the details (lines, benefits) of one operation of the card's history.
     */
    public suspend fun getLoyaltyHistoryTransactionDetails(operationId: String): Result<LoyaltyCardTransactionHistoryDetails>

    /**
     * Fetches the token that adds the loyalty card to Google Wallet, for the given secret code.
     */
    public suspend fun getGoogleWalletToken(secretCode: String): Result<String>

    /**
     * Attaches the loyalty card to the account with the one-time code sent to its holder.
     */
    public suspend fun attachLoyaltyCardWithOtp(body: BffAttachCardWithOtpBody, loyaltyCardId: String): Result<Unit>

    /**
     * Attaches the loyalty card to the account with the card's secret code.
     */
    public suspend fun attachLoyaltyCardWithSecretCode(body: BffAttachCardWithSecretCodeBody, loyaltyCardId: String): Result<Unit>

    /**
     * Detaches the account's current loyalty card.
     */
    public suspend fun detachLoyaltyCard(): Result<Unit>

    /**
     * Fetches the card's history of operations from the given date.
     */
    public suspend fun getLoyaltyHistoryTransactions(requestDate: String): Result<List<LoyaltyCardTransactionHistoryDomain>>

    /**
     * Fetches the user's operations with the card's balances.
     */
    public suspend fun getUserOperations(): Result<LoyaltyListOperationsDomain>

    /**
     * Fetches the loyalty challenge of the card.
     */
    public suspend fun getChallengeFid(cardFidNumber: String): Result<ChallengeFidDomain>

}
