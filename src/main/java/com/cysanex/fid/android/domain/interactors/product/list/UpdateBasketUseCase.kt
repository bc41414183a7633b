/*
 * Refreshes a basket by reference after checking the selected service type. invoke runs the
 * BasketActionInteractor check and stops with its failure, unless that failure is
 * FacilityIdSwitchNotNecessaryThrowable. It then calls GetBasketByReference and keeps only whether
 * that call succeeded or failed.
 */
package com.cysanex.fid.android.domain.interactors.product.list

import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.BasketActionInteractor
import com.cysanex.fid.android.domain.interactors.basket.GetBasketByReference

import javax.inject.Inject

class UpdateBasketUseCase @Inject constructor(
    private val syncBasketDetailsUseCase: GetBasketByReference,
    private val checkSelectedServiceTypeUseCase: BasketActionInteractor
) :
    SuspendUnaryFunction<UpdateBasketUseCase.Param, Unit> {

    /**
     * Maps the check's outcome to Unit. The return inside onFailure exits this method, so a switch
     * that is not needed counts as success.
     */
    private suspend fun checkFacilityServiceId(): Result<Unit> {
        return checkSelectedServiceTypeUseCase().fold(
            onSuccess = { Result.success(Unit) },
            onFailure = {
                // No facility switch needed: treated as success
                if (it is FacilityIdSwitchNotNecessaryThrowable) {
                    return Result.success(Unit)
                }
                Result.failure(it)
            }
        )
    }

    override suspend fun invoke(param: Param): Result<Unit> {
        checkFacilityServiceId().fold(
            onSuccess = {},
            onFailure = {
                return Result.failure(it)
            }
        )
        // Runs only after the check succeeds. The fetched basket is dropped, and any exception
        // from the fetch becomes this call's failure.
        val syncResult = syncBasketDetailsUseCase(GetBasketByReference.Params(param.referenceId))
        return syncResult.exceptionOrNull()?.let { Result.failure(it) } ?: Result.success(Unit)
    }

    data class Param(val referenceId: String)


}
