package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

/**
 * Calls the update API of banners for Arsenal JO if the remote config flag is enabled.
 */
class UpdateArsenalJOBannerUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val arsenalGameRepository: ArsenalGameRepository,
    private val loginRepository: LoginRepository,
) {
    data class Params(val fidCardNumber: String?)

    suspend operator fun invoke(params: Params) {
        /**
         * Disconnected users get neither the update nor a trace.
         */
        if (loginRepository.isConnected().not()) return
        val fidCardNumber = params.fidCardNumber
        /**
         * A null or blank card number ends the call silently; unlike a remote config failure,
         * nothing is traced.
         */
        if (fidCardNumber.isNullOrBlank()) return
        /**
         * The update runs only when the remote config check reports the flag enabled. A failed check is
         * traced, not rethrown. An exception from the update itself still propagates.
         */
        remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.ArsenalJOBanner))
            .onSuccess { if (it) arsenalGameRepository.updateArsenalJOBanner(fidCardNumber) }
            .onFailure { DebugTracer.error(throwable = Throwable("Could not fetch remote config for Arsenal JO game.")) }
    }
}
