package com.cysanex.fid.android.domain.interactors.remoteconfig

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

/**
 * Checks whether the remote configuration enables the feature of the given tag.
 */
interface CheckRemoteConfigUseCase : RemoteConfigEnabledUseCase {

    open class Params(tag: RemoteConfigTag) : RemoteConfigEnabledUseCase.RemoteConfigParams(tag)

    class CheckRemoteConfigParams(tag: RemoteConfigTag) : Params(tag)
}
