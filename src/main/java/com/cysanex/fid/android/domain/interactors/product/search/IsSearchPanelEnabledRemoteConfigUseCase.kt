/*
 * Reports whether the search panel is switched on in remote configuration by asking the shared
 * remote-config check with the SearchPanel tag.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject

internal class IsSearchPanelEnabledRemoteConfigUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
) : SuspendNullaryFunction<Boolean> {

    /**
     * The identity mapCatching returns the value unchanged, so success and failure both pass
     * through as the check reports them.
     */
    override suspend operator fun invoke(): Result<Boolean> =
        checkRemoteConfigUseCase(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.SearchPanel)
        ).mapCatching { isEnabled -> isEnabled }
}
