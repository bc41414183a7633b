/*
 * Wraps the repository's consumeFromPromotions call in an injectable singleton. Invoking it
 * returns the repository's Boolean unchanged, with no added logic.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsumeFromPromotionsUseCase @Inject constructor(
    private val repository: ContextualizationRepository
) {
    operator fun invoke(): Boolean = repository.consumeFromPromotions()
}
