/*
 * Passes a Boolean to the repository's setFromPromotions through an injectable singleton. The call
 * is synchronous and returns nothing, so any storage or side effects belong to the repository.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetFromPromotionsUseCase @Inject constructor(
    private val repository: ContextualizationRepository
) {
    operator fun invoke(value: Boolean) {
        repository.setFromPromotions(value)
    }
}
