/*
 * Saves the card number as the Arsenal JO banner when a user is logged in, a card number is
 * present and remote config enables the banner. The checks run in order and return early, so
 * remote config is queried only after both earlier checks pass. A failed config lookup saves
 * nothing and only logs an error.
 */
package com.cysanex.fid.android.domain.interactors.arsenal

import app.account4.AuthSession
import auth.isLoggedIn
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.repositories.ArsenalGameRepository
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.util.AppLogger
import javax.inject.Inject

class UpdateArsenalJOBannerUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val arsenalGameRepository: ArsenalGameRepository,
    private val loginRepository: AuthSession
) {

    suspend operator fun invoke(param: Params) {

        val isLoggedIn = loginRepository.isLoggedIn()
        if (!isLoggedIn) return

        val fidCardNumber = param.fidCardNumber
        // Null, empty or whitespace-only numbers stop here, so saveBanner never receives them.
        if (fidCardNumber.isNullOrBlank()) return

        val isEnabledResult = remoteConfigRepository.invoke(
            params = RemoteConfigEnabledUseCase.RemoteConfigParams(
                tag = RemoteConfigTag.ArsenalJOBanner
            )
        )

        // Saving depends on the remote-config call succeeding and reporting the banner as enabled.
        if (isEnabledResult.getOrNull() == true) {
            arsenalGameRepository.saveBanner(fidCardNumber)
        }

        isEnabledResult.exceptionOrNull()?.let { exception ->
            AppLogger.e(throwable = Throwable("Could not fetch remote config for Arsenal JO game."))
        }

    }

    /**
     * fidCardNumber is nullable, and invoke treats null the same as blank.
     */
    data class Params(
        val fidCardNumber: String?
    )
}
