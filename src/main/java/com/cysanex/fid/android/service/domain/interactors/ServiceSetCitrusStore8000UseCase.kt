/*
 * Selects the store found by a fixed key as the current service, but only when a remote-config
 * flag is on and the given password equals a remote-config string. invoke runs canSetStore first,
 * then looks up the store's details. Next it stores the pairing of that store with its first
 * service, and only after that switches the basket to that service. Any failed step ends the call
 * with a failure Result, so later steps never run after an earlier one fails.
 */
package com.cysanex.fid.android.service.domain.interactors

import account.password.VerifyPasswordUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.domain.exceptions.IncorrectPasswordException
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityRequest
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import domain.usecases.SetStoreService
import javax.inject.Inject

class ServiceSetCitrusStore8000UseCase @Inject constructor(
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val getRemoteConfigUseCase: RemoteConfigStringUseCase,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
) : VerifyPasswordUseCase {
    companion object {
        const val STORE_8000_ANABEL_KEY: String = "2241"
    }

    /**
     * A failed or null flag lookup counts as disabled. A failed password lookup yields null, which
     * never equals a String, so it reports IncorrectPasswordException.
     */
    private suspend fun canSetStore(
        password: String,
    ): kotlin.Result<Unit> {
        val enabled = checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.SetCitrusStore,
            )
        ).getOrNull()
        if (enabled != true) {
            return kotlin.Result.failure(Exception("feature is disabled"))
        }
        val clearPassword = getRemoteConfigUseCase(
            RemoteConfigStringUseCase.RemoteConfigStringParams(
                RemoteConfigTag.SetCitrusStorePassword,
            )
        ).getOrNull()
        if (clearPassword != password) {
            return kotlin.Result.failure(IncorrectPasswordException.INSTANCE)
        }
        return kotlin.Result.success(Unit)
    }

    override suspend fun invoke(
        params: VerifyPasswordUseCase.Params,
    ): Result<Unit> {
        canSetStore(
            password = params.password,
        ).onFailure { return Result.failure(it) }
        val store = getFacilityDetailsByAnabelKeyUseCase(
            FacilityRequest(STORE_8000_ANABEL_KEY),
        ).getOrElse { return Result.failure(it) }
        // Only the first listed service is used; a store with none fails with an empty-message
        // exception before anything is stored.
        val serviceFacility = store.storeServices.firstOrNull()
            ?: return Result.failure(Exception(""))
        val selectionResult = setServiceSelectionUseCase(
            SetStoreService.Param(
                store,
                serviceFacility
            )
        )
        // The basket is switched only once the selection is stored.
        val switchResult = if (selectionResult.isFailure) selectionResult else switchFacilityServiceInBasketUseCase(
            FacilityServiceId(serviceFacility.id)
        )
        // Both results must succeed; otherwise the specific cause from either step is replaced by
        // a generic failure message.
        if (selectionResult.isSuccess && switchResult.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(Exception("failed to set store"))
    }
}
