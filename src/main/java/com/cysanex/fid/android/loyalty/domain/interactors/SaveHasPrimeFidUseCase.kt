/*
 * Writes the given Prime FID flag to loyalty preferences storage through the suspend unary
 * function contract, then reports success.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import javax.inject.Inject

/**
 * Use case to save whether the user has a Prime FID.
 */
class SaveHasPrimeFidUseCase @Inject constructor(
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
) : SuspendUnaryFunction<SaveHasPrimeFidUseCase.Params, Unit> {
    override suspend fun invoke(params: Params): Result<Unit> {
        loyaltyPreferencesStorage.setHasPrimeFid(params.hasPrimeFid)
        // Success is returned whenever the storage call returns; an exception thrown by storage
        // propagates out instead of becoming a failed Result.
        return Result.success(Unit)
    }

    data class Params(val hasPrimeFid: Boolean)
}
