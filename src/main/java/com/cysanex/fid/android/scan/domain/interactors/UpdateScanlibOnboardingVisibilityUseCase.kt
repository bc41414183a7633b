/*
 * Forwards the onboarding visibility flag to the scan preferences repository and returns the
 * Boolean that repository call gives back, which matches the declared Boolean output type.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

class UpdateScanlibOnboardingVisibilityUseCase @Inject constructor(
    private val repository: ScanPreferencesRepository
) : UseCaseWithParameter<Boolean, Boolean> {
    override suspend operator fun invoke(shouldShowOnboarding: Boolean) =
        repository.updateScanlibOnboardingVisibility(shouldShowOnboarding)
}
