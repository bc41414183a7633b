/*
 * Loads the banner lists for the user's current service selection. invoke resolves the selection
 * first, then looks up the LuckyCartProducts remote config tag. When that lookup succeeds, it
 * fetches banners from the gateway with the resolved store id and the selected store's type.
 * Gateway failures come back as a failed Result.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import com.cysanex.fid.android.data.datasource.LuckyCartGateway
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.extension.resolveStoreId
import app.remoteconfig.RemoteConfigEnabledUseCase
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class LuckyCartGetLuckyCartBannersUseCase @Inject constructor(
    private val luckyCartGateway: LuckyCartGateway,
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : LuckyCartBannerUseCase, GetLuckyCartBannersUseCase {
    /**
     * Because of getOrThrow, a failed service selection throws out of invoke instead of becoming a
     * failed Result, since only the gateway step sits inside runCatching.
     */
    override suspend fun invoke() =
        getServiceSelectionUseCase
            .invoke()
            .getOrThrow()
            .let { serviceSelection ->
                remoteConfigRepository(
                    RemoteConfigEnabledUseCase.RemoteConfigParams(
                        RemoteConfigTag.LuckyCartProducts
                    )
                )
                    .fold(
                        onSuccess = {
                            runCatching {
                                // When storeValue is null, a null store type is passed to the
                                // gateway.
                                luckyCartGateway.getBanners(
                                    serviceSelection.resolveStoreId(),
                                    serviceSelection.storeValue?.storeType
                                )
                                    .getOrThrow()
                            }.fold(
                                onSuccess = { Result.success(it) },
                                onFailure = { Result.failure(it) }
                            )
                        },
                        onFailure = { Result.failure(it) }
                    )
            }
}
