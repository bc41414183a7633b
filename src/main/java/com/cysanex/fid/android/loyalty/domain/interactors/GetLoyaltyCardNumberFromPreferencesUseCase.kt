package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

/**
 * Use case to retrieve the loyalty card number from local preferences storage.
 *
 * This interactor encapsulates the logic of fetching locally stored loyalty card data
 * from [LoyaltyPreferencesStorage] and wraps the result in a [Result] type.
 *
 * It is marked with [Inject] to allow constructor injection.
 *
 * @property loyaltyPreferencesStorage local storage responsible for retrieving saved loyalty data.
 */
class GetLoyaltyCardNumberFromPreferencesUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : SuspendNullaryFunction<String?> {
    /**
     * Invokes the use case.
     *
     * @return A [Result] object containing the loyalty card number.
     */
    override suspend fun invoke(): Result<String?> {
        // Always a success: a null from storage comes back as success(null), and anything
        // getLoyaltyCardNumber throws propagates to the caller instead of becoming a failed
        // Result.
        return Result.success(
            loyaltyPreferencesStorage.getLoyaltyCardNumber()
        )
    }
}
