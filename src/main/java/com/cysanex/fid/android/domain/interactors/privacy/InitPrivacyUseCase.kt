package com.cysanex.fid.android.domain.interactors.privacy

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.repositories.PrivacyRepository
import com.cysanex.fid.android.shared.io.PrivacyThrowable
import javax.inject.Inject

/**
 * The repository's own error is dropped; callers only ever see a PrivacyThrowable.
 */
class InitPrivacyUseCase @Inject constructor(private val repository: PrivacyRepository) : UseCase<Unit> {
    // Any failure or non-true result of the repository is reported as a PrivacyThrowable
    override suspend fun invoke(): Result<Unit> =
        if (repository.init().getOrNull() == true) Result.success(Unit) else Result.failure(PrivacyThrowable())
}
