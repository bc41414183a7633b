/*
 * Every call except the balance follows the same steps inside runSafeApiCall. It gets the
 * signed-in token, builds headers or token arguments for one card, calls one of the two Retrofit
 * services, and maps the Response with toResult, toUnitResult or toTextResult. The balance works
 * differently: updateLoyaltyBalance returns nothing and publishes into a StateFlow, which
 * getLoyaltyBalanceFlow exposes read-only. Only the two gateway attach calls write anything
 * locally, storing the attached card number in LoyaltyPreferencesStorage after a success.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithSecretCodeBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffChallengeFidResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalanceThrowable
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.models.entities.ClubsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.extension.toDomain
import com.cysanex.fid.android.loyalty.domain.extension.toUserChannelsMediaDomain
import com.cysanex.fid.android.loyalty.domain.models.BalanceDomain
import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardOperationHistoryDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListOperationsDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyListTransactionsDomain
import com.cysanex.fid.android.loyalty.domain.models.OperationsDomain
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared.network.idTokenAsBearer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The loyalty card of the signed-in user: balance, history, one-time codes, secret code, clubs,
 * challenge, and attaching or detaching the card. Card calls go to the API gateway
 * (MidFidApiService), balance, history and card creation to the BFF (BffMidFidApiService). Calls
 * that name no card use the active card of the account; a card attached becomes the device's card.
 */
class LoyaltyRepositoryImpl @Inject constructor(
    private val midFidApiService: MidFidApiService,
    private val bffMidFidApiService: BffMidFidApiService,
    private val tokenProvider: TokenProvider,
    private val loyaltyHeaders: LoyaltyHeaders,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : LoyaltyRepository {

    /**
     * This decoder reads the raw operation-details and challenge bodies. It skips unknown keys.
     * With coerceInputValues, a null or unknown enum value for a non-null field that has a default
     * takes that default instead of failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Starts as a default LoyaltyBalance, so collectors have a value before the first update. Each
     * updateLoyaltyBalance replaces the whole value.
     */
    private val loyaltyBalanceFlow = MutableStateFlow(LoyaltyBalance())

    /**
     * Called inside the runSafeApiCall blocks, so a missing token throws there before any request
     * is sent.
     */
    private suspend fun token(): Token = tokenProvider.getToken() ?: throw RequireSignInThrowable()

    /**
     * getOrThrow rethrows the lookup's failure, such as no card stored or found, inside the
     * caller's block, so calls on the active card stop before sending.
     */
    private suspend fun activeCardNumber(): String = getActiveLoyaltyCardNumberUseCase().getOrThrow().number

    /**
     * Fetches the token again for every header map, so each request carries the token current at
     * that moment.
     */
    private suspend fun cardHeaders(cardNumber: String?): Map<String, String> =
        loyaltyHeaders.cardHeaders(token(), cardNumber)

    /**
     * Succeeds only with a 2xx status and a non-null body, and map runs on that body. A 2xx with
     * no body fails through toThrowable(message), just like an error status. Anything thrown
     * inside map is not caught here.
     */
    private fun <T, R> Response<T>.toResult(message: String, map: (T) -> R): Result<R> {
        val body = body()
        return if (isSuccessful && body != null) Result.success(map(body)) else Result.failure(toThrowable(message))
    }

    /**
     * Ignores the body entirely, so a 2xx with an empty body still succeeds. It suits endpoints
     * that answer Response<Unit>.
     */
    private fun Response<*>.toUnitResult(message: String): Result<Unit> =
        if (isSuccessful) Result.success(Unit) else Result.failure(toThrowable(message))

    /**
     * Reads the whole raw body as one string. A ResponseBody can be consumed only once, so nothing
     * else may read it afterwards.
     */
    private fun Response<ResponseBody>.toTextResult(message: String): Result<String> =
        toResult(message) { it.string() }

    /**
     * Any failure collapses into one error state: a failed Result, a missing data field or a null
     * balance all give LoyaltyBalance with CheckoutBalanceFidThrowable. The caller gets no Result
     * back.
     */
    override suspend fun updateLoyaltyBalance(cardFidNumber: String) {
        val result = runSafeApiCall {
            val token = token()
            bffMidFidApiService.getLoyaltyBalance(token.idTokenAsBearer, cardFidNumber)
                .toResult("Error loyalty balance") { it.data?.loyaltyBalance }
        }
        // Example: a balance of 120 with expiryBalances [(20, d1), (5, d2)] gives
        // LoyaltyBalance(120, 20, d1). A null or empty expiryBalances leaves both expiry fields
        // null.
        val loyaltyBalance = result.getOrNull()
        val balance = loyaltyBalance?.balance
        loyaltyBalanceFlow.value = if (balance != null) {
            // The first expiring part of the balance, as the card's details show it (amount and date).
            val expiry = loyaltyBalance.expiryBalances?.firstOrNull()
            LoyaltyBalance(balance = balance, expiryBalance = expiry?.balance, expirationDate = expiry?.date)
        } else {
            LoyaltyBalance(throwable = LoyaltyBalanceThrowable.CheckoutBalanceFidThrowable)
        }
    }

    /**
     * Does not fetch anything. It shows the default value until updateLoyaltyBalance has run at
     * least once.
     */
    override fun getLoyaltyBalanceFlow(): StateFlow<LoyaltyBalance> = loyaltyBalanceFlow.asStateFlow()

    /**
     * The headers name the card passed in, not the active card.
     */
    override suspend fun getUserChannels(cardFidNumber: String): Result<List<UserChannelsMediaDomain>> = runSafeApiCall {
        midFidApiService.getUserChannels(cardHeaders(cardFidNumber))
            .toResult("Error user channels") { channels -> channels.map { it.toUserChannelsMediaDomain() } }
    }

    override suspend fun getFidHistory(cardFidNumber: String): Result<List<LoyaltyCardOperationHistoryDomain>> = runSafeApiCall {
        // The history's callers hand the date from which the operations are wanted.
        val token = token()
        // Sends the id token as bearer, the access token, the active card number, and then the
        // caller's value last. A null data list gives an empty success, not a failure.
        bffMidFidApiService.getLoyaltyOperations(token.idTokenAsBearer, token.accessToken, activeCardNumber(), cardFidNumber)
            .toResult("Error loyalty history") { response -> response.data.orEmpty().map { it.toDomain() } }
    }

    /**
     * The headers name the active card. cardFidNumber fills the store_ref query and isPending
     * fills is_pending.
     */
    override suspend fun getUserTransactions(cardFidNumber: String, isPending: Boolean): Result<LoyaltyListTransactionsDomain> =
        runSafeApiCall {
            // The first argument is the store reference of the points' life cycle ("PME_SVI").
            midFidApiService.getUserTransactions(cardHeaders(activeCardNumber()), cardFidNumber, isPending)
                .toResult("Error user transactions") { it.toDomain() }
        }

    /**
     * typeOtp is sent as the channel_id query, and the raw answer body comes back as text.
     */
    override suspend fun generateOtp(cardFidNumber: String, typeOtp: String): Result<String> = runSafeApiCall {
        midFidApiService.generateOtp(cardHeaders(cardFidNumber), typeOtp).toTextResult("Error generate otp")
    }

    /**
     * smsCode is sent as the otp_code query, and the answer body comes back as text.
     */
    override suspend fun validationOtpCode(cardFidNumber: String, smsCode: String): Result<String> = runSafeApiCall {
        midFidApiService.validateOtp(cardHeaders(cardFidNumber), smsCode).toTextResult("Error validate otp")
    }

    override suspend fun updateSecretCode(
        cardFidNumber: String,
        currentSecretCode: String,
        newSecretCode: String,
    ): Result<String> = runSafeApiCall {
        // Both codes travel in the request body as a two-entry map under current_secret_code and
        // new_secret_code.
        midFidApiService.updateSecretCode(
            cardHeaders(cardFidNumber),
            mapOf("current_secret_code" to currentSecretCode, "new_secret_code" to newSecretCode),
        ).toTextResult("Error update secret code")
    }

    /**
     * A null clubs list gives an empty list instead of a failure.
     */
    override suspend fun getLoyaltyClubs(loyaltyCardNumber: String): Result<List<ClubsResponse>> = runSafeApiCall {
        midFidApiService.getClubs(cardHeaders(loyaltyCardNumber)).toResult("Error loyalty clubs") { it.clubs.orEmpty() }
    }

    /**
     * BFF calls take the access token and the id token as separate arguments rather than a card
     * header map.
     */
    override suspend fun createLoyaltyCard(loyaltyBody: BffCreateCardBody): Result<Unit> = runSafeApiCall {
        val token = token()
        bffMidFidApiService.createLoyaltyCard(loyaltyBody, token.accessToken, token.idTokenAsBearer)
            .toUnitResult("Error create loyalty card")
    }

    /**
     * oldCardFidNumber goes to the BFF alongside the body. Unlike the gateway attaches, nothing is
     * stored locally after a success.
     */
    override suspend fun activeFidAdhesionEasy(attachCardBody: BffAttachCardBody, oldCardFidNumber: String): Result<Unit> =
        runSafeApiCall {
            val token = token()
            bffMidFidApiService.attachLoyaltyCard(attachCardBody, token.accessToken, token.idTokenAsBearer, oldCardFidNumber)
                .toUnitResult("Error attach loyalty card")
        }

    override suspend fun putMidFidClub(cardFidNumber: String, body: PrimeMidFidBody): Result<String> = runSafeApiCall {
        midFidApiService.putClubs(cardHeaders(cardFidNumber), body).toTextResult("Error subscribe club")
    }

    override suspend fun getLoyaltyHistoryTransactionDetails(operationId: String): Result<LoyaltyCardTransactionHistoryDetails> =
        runSafeApiCall {
            // The body is read as text and decoded with the lenient json. A decoding exception
            // escapes toResult and is left to runSafeApiCall.
            midFidApiService.getOperationDetails(cardHeaders(activeCardNumber()), operationId)
                .toResult("Error operation details") {
                    json.decodeFromString(BffOperationDetailsResponse.serializer(), it.string()).toDomain()
                }
        }

    override suspend fun getGoogleWalletToken(secretCode: String): Result<String> = runSafeApiCall {
        // The headers name the active card, and the secret code is a query parameter.
        midFidApiService.getGoogleWalletToken(cardHeaders(activeCardNumber()), secretCode).toTextResult("Error google wallet")
    }

    override suspend fun attachLoyaltyCardWithOtp(body: BffAttachCardWithOtpBody, loyaltyCardId: String): Result<Unit> =
        runSafeApiCall {
            // onSuccess runs only after a 2xx, so a failed attach leaves the stored card number
            // unchanged. The stored number is the same one that named the card in the headers.
            midFidApiService.attachLoyaltyCardWithOtp(cardHeaders(loyaltyCardId), body).toUnitResult("Error attach card with otp")
                .onSuccess { loyaltyPreferencesStorage.setLoyaltyCardNumber(loyaltyCardId) }
        }

    override suspend fun attachLoyaltyCardWithSecretCode(body: BffAttachCardWithSecretCodeBody, loyaltyCardId: String): Result<Unit> =
        runSafeApiCall {
            midFidApiService.attachLoyaltyCardWithSecretCode(cardHeaders(loyaltyCardId), body)
                .toUnitResult("Error attach card with secret code")
                .onSuccess { loyaltyPreferencesStorage.setLoyaltyCardNumber(loyaltyCardId) }
        }

    /**
     * Nothing stored locally is cleared here after a successful detach.
     */
    override suspend fun detachLoyaltyCard(): Result<Unit> = runSafeApiCall {
        midFidApiService.detachLoyaltyCard(cardHeaders(activeCardNumber())).toUnitResult("Error detach loyalty card")
    }

    override suspend fun getLoyaltyHistoryTransactions(requestDate: String): Result<List<LoyaltyCardTransactionHistoryDomain>> =
        runSafeApiCall {
            val token = token()
            // Uses the same BFF call as getFidHistory, with requestDate in the last position. Each
            // operation keeps only its line id, date, location and mapped benefits.
            bffMidFidApiService.getLoyaltyOperations(token.idTokenAsBearer, token.accessToken, activeCardNumber(), requestDate)
                .toResult("Error loyalty history") { response ->
                    response.data.orEmpty().map {
                        LoyaltyCardTransactionHistoryDomain(
                            operationLineId = it.operation.operationLine,
                            loyaltyTransactionDate = it.operation.operationDate,
                            locality = it.operation.location,
                            benefits = it.operation.benefits.toDomain(),
                        )
                    }
                }
        }

    override suspend fun getUserOperations(): Result<LoyaltyListOperationsDomain> = runSafeApiCall {
        midFidApiService.getUserOperations(cardHeaders(activeCardNumber())).toResult("Error user operations") { response ->
            LoyaltyListOperationsDomain(
                balances = response.balances.toDomain(),
                transactions = response.transactions.map {
                    OperationsDomain(it.id, it.creationDate, it.amount, it.cardId, it.canal, it.storeId, it.cashRegister, it.status)
                },
            )
        }
    }

    override suspend fun getChallengeFid(cardFidNumber: String): Result<ChallengeFidDomain> = runSafeApiCall {
        midFidApiService.getChallengeFid(cardHeaders(cardFidNumber)).toResult("Error challenge") {
            // Failure can come from two steps. toResult fails on an error status, and mapCatching
            // turns a missing data field into an IllegalStateException("No challenge") failure. A
            // decoding error in the first step is thrown rather than caught by toResult.
            json.decodeFromString(BffChallengeFidResponse.serializer(), it.string()).data
        }.mapCatching { data -> data?.toDomain() ?: throw IllegalStateException("No challenge") }
    }
}
