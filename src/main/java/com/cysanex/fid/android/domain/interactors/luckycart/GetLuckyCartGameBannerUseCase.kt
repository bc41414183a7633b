package com.cysanex.fid.android.domain.interactors.luckycart

import android.content.Context
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.LuckyCartGameBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The LuckyCart game banner of the home page. Asked only while LuckyCart is on in the remote
 * configuration, and only when the store's banner list has a home banner (else LuckyCartThrowable);
 * its game page sits beside the banner pages, under the environment's key and the customer's id
 * (a signed-out user is "unknown" to LuckyCart, as for the banners).
 */
class GetLuckyCartGameBannerUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val luckyCartBannerRepository: LuckyCartBannerRepository,
    private val loginRepository: LoginRepository,
    private val appEnvironment: AppEnvironment,
) {

    internal suspend operator fun invoke(store: String?, storeType: String?): Result<LuckyCartGameBannerDomain> {
        val enabled = remoteConfigRepository(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.LuckyCartProducts)
        ).getOrDefault(false)
        if (!enabled) return Result.failure(LuckyCartThrowable())
        return luckyCartBannerRepository.getBannersList(store, storeType).mapCatching { banners ->
            val banner = banners.homePage.firstOrNull() ?: throw LuckyCartThrowable()
            val customerId = loginRepository.uidIam.ifEmpty { "unknown" }
            LuckyCartGameBannerDomain(
                gameUrl = "${appEnvironment.luckyCartBaseUrl}${appEnvironment.luckyCartAuthKey}/$customerId/game/mobile/home/$banner"
            )
        }
    }
}
