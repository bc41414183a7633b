/*
 * Fetches recommended needs for a list of search terms from the repository, scoped to the resolved
 * store. The customer is identified by loyalty card number or, when no card number is found, by
 * the login customer key.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import cards.mainCard
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.data.entities.APIMRecommendedNeeds
import com.cysanex.fid.android.data.repositories.RecommendedNeedsRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import store.GetStoreRefUseCase
import javax.inject.Inject

class SearchWithListUseCase @Inject constructor(
    private val repository: RecommendedNeedsRepository,
    private val getStoreRefUseCase: GetStoreRefUseCase,
    private val loginRepository: LoginRepository,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val accountRepository: AccountRepository,
) : UseCase<List<String>, APIMRecommendedNeeds> {

    data class Param(
        val searchList: List<String>
    )

    // Falls back to store "6" when the store reference can't be resolved
    private suspend fun getStoreId(): String {
        return getStoreRefUseCase().getOrDefault("6")
    }

    private suspend fun getLoyaltyCardNumber(): String {
        // The stored card number is preferred, and the account's main card is consulted only when
        // storage returns an empty string.
        var loyaltyCardNumber = loyaltyPreferencesStorage.getLoyaltyCardNumber()
        if (loyaltyCardNumber.isEmpty()) {
            // A null anywhere along the account, cards or main-card chain yields an empty string,
            // so the caller can fall back to the login key.
            loyaltyCardNumber = accountRepository.getAccountInfo()?.userCards?.mainCard()?.cardNumber.orEmpty()
        }
        return loyaltyCardNumber
    }

    private fun getLoginKey(): String {
        return loginRepository.getCustomerKey()
    }

    override suspend operator fun invoke(params: List<String>): Result<APIMRecommendedNeeds> {
        var cardNumberOrLoginKey = getLoyaltyCardNumber()
        // A zero-length result means neither storage nor the account supplied a card number, so
        // the customer key is sent instead.
        if (cardNumberOrLoginKey.length <= 0) {
            cardNumberOrLoginKey = getLoginKey()
        }

        return repository.fetch(
            cardNumberOrLoginKey,
            getStoreId(), params
        )
            .onSuccess { Result.success(it) }
            .onFailure { Result.failure<APIMRecommendedNeeds>(it) }
    }
}
