/*
 * Sends a user message to the shopper agent through the repository, first reading the recipes
 * remote-config flag and passing it along; the repository's result is returned as is.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentSendMessageUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository

import javax.inject.Inject

class ShopperAgentSendMessageUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : ShopperAgentSendMessageUseCase {
    override suspend fun invoke(message: String): Result<ShopperAgentResponse> {
        // A failed config check counts as recipes disabled, so the message is still sent.
        val isRecipes = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgentRecipes)
        ).getOrDefault(false)
        return repository.sendMessage(message, isRecipes)
    }
}
