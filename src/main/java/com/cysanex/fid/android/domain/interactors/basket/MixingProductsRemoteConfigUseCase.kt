package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

/**
 * Whether the mixing-products overlay (the products that can be mixed with one just added to the basket) is switched
 * on in the remote configuration. A disabled feature or a failed lookup both mean off.
 */
class MixingProductsRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase
) {
    suspend operator fun invoke(): Boolean =
        remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.MixingProducts)).getOrDefault(false)
}
