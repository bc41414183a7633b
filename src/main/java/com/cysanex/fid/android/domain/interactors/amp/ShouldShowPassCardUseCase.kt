/*
 * Decides whether the pass card should be offered. The GetPassCard remote config flag must be on,
 * and the locally stored account must hold at least one card with none in category PASS. Every
 * path returns a success result, so failures from either lookup become false rather than being
 * passed on.
 */
package com.cysanex.fid.android.domain.interactors.amp

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase

class ShouldShowPassCardUseCase @Inject constructor(
    private val remoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : SuspendNullaryFunction<Boolean> {

    override suspend operator fun invoke(): Result<Boolean> {
        val isRemoteConfigEnabled = remoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                tag = RemoteConfigTag.GetPassCard
            )
        )

        // A failed config check counts as disabled.
        return if (isRemoteConfigEnabled.getOrDefault(false)) {
            // A failed account read yields an empty card list, which makes the result false.
            val cards = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)
                .getOrNull()
                ?.listCards
                .orEmpty()

            // Shown only when the user has cards and none of them is already a PASS card
            if (cards.isNotEmpty() && cards.none { it.category.equals("PASS", ignoreCase = true) })
                Result.success(true) else Result.success(false)
        } else Result.success(false)
    }
}
