/*
 * Sets the store-main-service flag through the repository. Unlike the promotions setter, invoke
 * suspends, so it must run in a coroutine and finishes when the repository call does.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetIsStoreMainServiceUseCase @Inject constructor(
    private val repository: ContextualizationRepository
) {
    suspend operator fun invoke(value: Boolean) {
        repository.setIsStoreMainService(value)
    }
}
