package com.cysanex.fid.android.domain.interactors.stickers

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.StickersDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.StickersRepository
import javax.inject.Inject

/**
 * The stickers operation shown in the loyalty blocks: only when the remote configuration enables
 * it and the user is signed in; its name is the title, its game and banner the link and image.
 */
class GetStickersContentUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val stickersRepository: StickersRepository,
    private val loginRepository: LoginRepository
) : UseCase<StickersDomain> {
    override suspend operator fun invoke(): Result<StickersDomain> {
        remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.Stickers)).onFailure {
            return Result.failure(it)
        }
        if (!loginRepository.isConnected()) return Result.failure(IllegalStateException("No signed-in user"))
        return stickersRepository.fetchStickersInfo().map { response ->
            StickersDomain(
                title = response.opName,
                stickersUrl = response.gameUrl,
                stickersImageUrl = response.bannerUrl
            )
        }
    }
}
