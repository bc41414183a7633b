package com.cysanex.fid.android.domain.interactors.privacy

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.PrivacyDomain
import com.cysanex.fid.android.domain.repositories.LoyaltyRepository2
import com.cysanex.fid.android.shared.io.PrivacyThrowable
import javax.inject.Inject

class PrivacyUseCase @Inject constructor(
    val repository: LoyaltyRepository2,
) : SuspendNullaryFunction<PrivacyDomain> {
    override suspend fun invoke(): Result<PrivacyDomain> {
        val result = repository.getPrivacySettings()
        // Fails with PrivacyThrowable when the repository fails, discarding its error, or when
        // shouldShowConsentPopup() is false; a null value or null flag passes through.
        return if (result.isSuccess && result.getOrNull()?.shouldShowConsentPopup() != false) {
            result
        } else {
            Result.failure(PrivacyThrowable())
        }
    }
}
