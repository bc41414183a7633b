/*
 * Reports whether search-with-list is enabled in remote configuration by asking the shared
 * remote-config check with the SearchWithList tag.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

class SearchWithListRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
) : SuspendNullaryFunction<Boolean> {

    /**
     * The identity mapCatching keeps the check's Boolean and any failure exactly as they were
     * returned.
     */
    override suspend operator fun invoke(): Result<Boolean> =
        remoteConfigRepository(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.SearchWithList)
        ).mapCatching { isEnabled -> isEnabled }
}
