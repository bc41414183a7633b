/*
 * Wraps the repository's isStoreMainService flow in an injectable singleton. Each call returns
 * that Flow as is, so collectors get its Boolean values with no mapping or filtering.
 */
package com.cysanex.fid.android.shared.core.contextualization.usecase

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class ObserveIsStoreMainServiceUseCase @Inject constructor(
    private val repository: ContextualizationRepository
) {
    operator fun invoke(): Flow<Boolean> = repository.isStoreMainService
}
