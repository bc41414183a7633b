package com.cysanex.fid.android.domain.interactors.remoteconfig

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

/**
 * Checks whether the remote configuration enables the feature of the given tag.
 */
interface CheckRemoteConfigUseCase : SuspendUnaryFunction<CheckRemoteConfigUseCase.Params, Boolean> {

    open class Params(val tag: RemoteConfigTag)

    class CheckRemoteConfigParams(tag: RemoteConfigTag) : Params(tag)
}
