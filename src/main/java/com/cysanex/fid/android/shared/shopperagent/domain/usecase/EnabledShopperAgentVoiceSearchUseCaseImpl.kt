/*
 * Reports whether shopper agent voice search is turned on by asking the remote config check for
 * the ShopperAgentVoiceSearch tag and reading the boolean from its Result.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class EnabledShopperAgentVoiceSearchUseCaseImpl @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : EnabledShopperAgentVoiceSearchUseCase {
    override suspend fun invoke(): Boolean {
        // A failed config lookup counts as disabled, because getOrDefault turns any failure Result
        // into false.
        return checkRemoteConfigUseCase(CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgentVoiceSearch))
            .getOrDefault(false)
    }
}
