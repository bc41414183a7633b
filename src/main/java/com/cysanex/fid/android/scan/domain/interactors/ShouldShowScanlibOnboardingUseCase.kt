/*
 * Answers whether Scanlib onboarding should be shown by returning the ScanPreferencesRepository
 * Result unchanged, fitting the generic UseCase<Boolean> contract shared with other parameterless
 * use cases.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

class ShouldShowScanlibOnboardingUseCase
    @Inject
    constructor(
        private val scanPreferencesRepository: ScanPreferencesRepository,
    ) : UseCase<Boolean> {
        override suspend fun invoke(): Result<Boolean> = scanPreferencesRepository.shouldShowScanlibOnboarding()
    }
