/*
 * Fetches loyalty card data over HTTP through ApiMemberCardService and turns each response into a
 * Result for the domain layer. Both calls build their request headers from LoyaltyHeaders using
 * the given card number, and both run inside handleHttpErrors. getLoyaltyCards collects the card
 * numbers of every card holder. getMemberCard maps the response body to a domain model and then
 * checks only the card matching the requested number, choosing success or a specific error type.
 * The two methods share no state, so they can be called in any order.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.loyalty.core.io.EmptyLoyaltyCardsThrowable
import com.cysanex.fid.android.loyalty.core.io.InactivePassCardError
import com.cysanex.fid.android.loyalty.core.io.InvalidCardError
import com.cysanex.fid.android.loyalty.core.io.UnrecognizedCardError
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.models.extension.isUnrecognizedCardError
import com.cysanex.fid.android.loyalty.data.models.extension.transform
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService
import com.cysanex.fid.android.loyalty.domain.extension.activeFidOrTerminalError
import com.cysanex.fid.android.loyalty.domain.extension.isPassCardInactive
import com.cysanex.fid.android.loyalty.domain.extension.isTemporaryStatusAccount
import com.cysanex.fid.android.loyalty.domain.extension.isValidCard
import com.cysanex.fid.android.loyalty.domain.extension.toDomain
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyMemberCardDomain
import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors

import javax.inject.Inject

class MemberCardRepositoryImpl @Inject constructor(private val service: ApiMemberCardService, private val loyaltyHeaders: LoyaltyHeaders) : MemberCardRepository  {
    override suspend fun getLoyaltyCards(cardNumber: String): Result<List<String>> {
        return handleHttpErrors {
            val response = service.getLoyaltyCards(
                loyaltyHeaders.getDefaultHeaders(
                    cardNumber = cardNumber,
                    clientId = "YOUR_CLIENT_ID",
                )
            )
            if (response.isSuccessful) {
                val body = response.body()
                // Null card lists and null card numbers are dropped rather than failing the call;
                // holders with cards [A, null-number], a null list and [B] give [A, B].
                val cardNumbers = body?.cardHolders
                    ?.mapNotNull { cardHolder -> cardHolder.cards }?.flatten()
                    ?.mapNotNull { card -> card.cardNumber }
                val list = cardNumbers ?: emptyList()
                // An empty list, whether from a missing body or from no usable numbers, becomes
                // EmptyLoyaltyCardsThrowable, so callers never receive a successful empty list.
                if (list.isNotEmpty()) {
                    Result.success(list)
                } else {
                    Result.failure(EmptyLoyaltyCardsThrowable())
                }
            } else {
                Result.failure(response.toThrowable("Error getting cards"))
            }
        }
    }

    override suspend fun getMemberCard(cardNumber: String): Result<LoyaltyMemberCardDomain> {
        return handleHttpErrors {
            val response = service.getMemberCard(
                loyaltyHeaders.getDefaultHeaders(
                    cardNumber = cardNumber,
                    useNewGen = true
                )
            )
            // An error body alone decides the failure path before the body is read; it is parsed
            // only to tell the unrecognized-card case apart from other errors.
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val transform = errorBody.transform()
                if (transform.isUnrecognizedCardError()) {
                    Result.failure(UnrecognizedCardError("Error unrecognized card number"))
                } else {
                    Result.failure(response.toThrowable("Error to get member card"))
                }
            } else {
                val body = response.body()
                if (body != null) {
                    val loyaltyDomain = body.toDomain()
                    // Matching uses exact string equality, so if no card carries the requested
                    // number the result is InvalidCardError even when other cards exist.
                    val foundCardDomain = loyaltyDomain.cards
                        .firstOrNull { memberCardDomain ->
                            cardNumber == memberCardDomain.cardNumber
                        }

                    // The order of checks matters: a temporary-status account returns whatever
                    // activeFidOrTerminalError gives, before isValidCard is even tried. The
                    // inactive-pass check is reached only for cards that are not valid.
                    if (foundCardDomain == null) {
                        Result.failure(InvalidCardError("Invalid Card}"))
                    } else if (loyaltyDomain.isTemporaryStatusAccount(foundCardDomain)) {
                        loyaltyDomain.activeFidOrTerminalError(foundCardDomain)
                    } else if (loyaltyDomain.isValidCard(foundCardDomain)) {
                        // On success the whole domain model is returned, not just the matched
                        // card.
                        Result.success(loyaltyDomain)
                    } else if (foundCardDomain.isPassCardInactive()) {
                        Result.failure(InactivePassCardError("Inactive Card"))
                    } else {
                        Result.failure(InvalidCardError("Invalid Card}"))
                    }
                } else {
                    // A response with neither an error body nor a body is treated as a failure.
                    Result.failure(response.toThrowable("Error to get member card"))
                }
            }
        }
    }
}
