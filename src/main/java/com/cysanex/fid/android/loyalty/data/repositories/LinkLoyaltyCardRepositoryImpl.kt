/*
 * Links a card in one call: a refreshed access token authorizes the link request, and a successful
 * answer is merged into the account's cards on the device before its number is stored as the
 * loyalty card. A failed answer becomes a failure carrying an error built from the response, and
 * nothing is stored then.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.models.entities.LinkLoyaltyCardBody
import com.cysanex.fid.android.loyalty.data.models.entities.LinkLoyaltyCardResponse
import com.cysanex.fid.android.loyalty.data.services.LinkLoyaltyCardApiService
import com.cysanex.fid.android.loyalty.domain.repositories.IIamLoyaltyRepository
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.addAccessTokenAuthorization
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Links the loyalty card to the signed-in account. The linked card joins the account kept on the
 * device and becomes the card of the loyalty preferences; the answer is the card number.
 */
class LinkLoyaltyCardRepositoryImpl @Inject constructor(
    private val linkLoyaltyCardApiService: LinkLoyaltyCardApiService,
    private val localDataSource: LocalAccountDataSource,
    private val accountHeaders: HeadersProvider,
    private val preferencesStorage: LoyaltyPreferencesStorage,
    private val tokenStore: TokenRefresher,
) : IIamLoyaltyRepository {

    override suspend fun linkLoyaltyCardToAccount(idTokenLoyalty: String, cardNumber: String): Result<String> =
        runSafeApiCall {
            // With no token from refresh, it stops before any network call and reports sign-in as
            // required.
            val token = tokenStore.refresh() ?: return@runSafeApiCall Result.failure(RequireSignInThrowable())
            val headers = accountHeaders.getDefaultHeaders(true).toMutableMap().addAccessTokenAuthorization(token)
            val response = linkLoyaltyCardApiService.linkLoyaltyCard(headers, LinkLoyaltyCardBody(cardNumber, idTokenLoyalty))
            if (response.isSuccessful) {
                // A missing body still counts as linked: defaults apply and the number falls back
                // to the one sent, e.g. "X" gives num "X", empty date and category, key 0, not
                // secured.
                val linkedCard = (response.body() ?: LinkLoyaltyCardResponse()).toUserCards(cardNumber)
                val storedCards = localDataSource.getUserInfo().first().cardsList
                    .map { UserCards(num = it.num, date = it.date, isSecured = it.isSecured, category = it.category, key = it.key) }
                // Any stored card with the same number is dropped before the linked one is
                // appended, so relinking B over [A, B] gives [A, new B] with no duplicate.
                localDataSource.saveUserCards(storedCards.filterNot { it.num == linkedCard.num } + linkedCard)
                // Written after the cards, so on this path the card number is stored only once the
                // cards list holds that card.
                preferencesStorage.setLoyaltyCardNumber(linkedCard.num)
                Result.success(linkedCard.num)
            } else {
                Result.failure(response.toThrowable("Error linking loyalty card"))
            }
        }

    private fun LinkLoyaltyCardResponse.toUserCards(cardNumber: String) = UserCards(
        num = num ?: cardNumber,
        date = date.orEmpty(),
        isSecured = isSecured,
        category = category.orEmpty(),
        key = key,
    )
}
