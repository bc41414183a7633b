package com.cysanex.fid.android.domain.user

/**
 * Restarts the application (after a change of environment in the debug options).
 */
interface RestartApplicationUseCase {
    suspend operator fun invoke()
}
