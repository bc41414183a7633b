/*
 * Waits about four seconds, then asks the app environment to restart; because delay is
 * cancellable, cancelling the caller during the wait skips the restart.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import com.cysanex.fid.android.domain.user.RestartApplicationUseCase

class AppRestartApplicationUseCase @Inject constructor(
    private val appEnvironment: AppEnvironment,
) : RestartApplicationUseCase {

    override suspend operator fun invoke() {
        launchRestartTimer()
        appEnvironment.restart()
    }

    private suspend fun launchRestartTimer() {
        var countdown = 4.toDuration(DurationUnit.SECONDS)
        val tick = 1.toDuration(DurationUnit.SECONDS)

        // Runs four ticks, 4s to 3s to 2s to 1s to zero, so the total wait is four seconds.
        while (countdown > Duration.ZERO) {
            delay(tick)
            countdown -= tick
        }
    }
}
