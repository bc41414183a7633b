/*
 * Picks where sponsored items come from. The remote config's OneAd flag decides between delegating
 * to the OneAd items use case with the params' oneAdItemsUseCaseParam and answering an empty list.
 * The flag is checked on every call, so each invocation follows its current value.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.utilities.OneAdItems
import javax.inject.Inject

class UtilitiesGetSponsoredItemsSourceUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getOneAdItemsUseCase: GetOneAdItemsUseCase,
) : GetSponsoredItemsSourceUseCase {

    /**
     * The sponsored items come from OneAd while the remote config enables it; otherwise there are
     * none.
     */
    override suspend fun invoke(param: GetSponsoredItemsSourceUseCase.Params): Result<List<OneAdItems>> =
        if (checkRemoteConfigUseCase(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.OneAd)).getOrDefault(false)) {
            // The OneAd result is returned as it stands, whether it is a success or a failure.
            getOneAdItemsUseCase(param.oneAdItemsUseCaseParam)
        } else {
            // Reached both when the flag is false and when its check failed, since
            // getOrDefault(false) turns a failed check into false; the answer is then a success,
            // not a failure.
            Result.success(emptyList())
        }
}
