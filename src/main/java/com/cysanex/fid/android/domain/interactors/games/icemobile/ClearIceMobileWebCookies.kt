/*
 * Exposes one suspend call that delegates clearing the IceMobile game's web cookies to
 * IceMobileGameRepository and returns that call's result.
 */
package com.cysanex.fid.android.domain.interactors.games.icemobile

import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository
import javax.inject.Inject

/**
 * Clear web cookies used for IceMobile game.
 */
class ClearIceMobileWebCookies @Inject constructor(
    private val iceMobileGameRepository: IceMobileGameRepository,
) {
    suspend operator fun invoke() = iceMobileGameRepository.clearIceMobileWebCookies()
}
