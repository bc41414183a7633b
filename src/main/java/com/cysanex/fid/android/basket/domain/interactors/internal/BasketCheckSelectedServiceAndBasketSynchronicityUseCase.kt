package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import com.cysanex.fid.android.domain.interactors.basket.CheckSelectedServiceAndBasketSynchronicityUseCase
import javax.inject.Inject
import domain.usecases.GetServiceSelectionUseCase

/**
 * Basket [BasketCheckSelectedServiceAndBasketSynchronicityUseCase]
 * is used to check if there are any additional actions to perform at service selection.
 *
 * In particular, this UseCase is used to check if the selected store service and
 * the type of basket in progress are the same.
 *
 * @property[checkSelectedServiceTypeUseCase] check selected service type
 * @property[getServiceSelectionUseCase] get service selection use case
 * @property[updateBasketTypeUseCase] update basket type use case
 */
class BasketCheckSelectedServiceAndBasketSynchronicityUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val updateBasketTypeUseCase: UpdateBasketTypeUseCase,
    private val checkSelectedServiceTypeUseCase: CheckSelectedServiceTypeUseCase
) : CheckSelectedServiceAndBasketSynchronicityUseCase {
    override suspend fun invoke(): Result<Unit> {
        // A successful type check means the basket already matches the selected service, so
        // nothing else is done.
        if (checkSelectedServiceTypeUseCase().isSuccess) {
            return Result.success(Unit)
        }

        // With no selected store service there is nothing to compare, and this is also reported as
        // success.
        val type = getServiceSelectionUseCase()
            .getOrNull()
            ?.storeService
            ?.storeServiceType
            ?: return Result.success(Unit)

        // The first basket type whose mapped service types include the selected type is applied.
        // If none matches, no update happens.
        BasketTypeMappings.mappings
            .filter { type in it.value }
            .keys
            .firstOrNull()
            ?.let {
                updateBasketTypeUseCase(type = it)
            }

        // Every path reaching this point reports FacilityIdSwitchNotNecessaryThrowable, whether or
        // not a type was applied.
        return Result.failure(FacilityIdSwitchNotNecessaryThrowable.INSTANCE)
    }
}
