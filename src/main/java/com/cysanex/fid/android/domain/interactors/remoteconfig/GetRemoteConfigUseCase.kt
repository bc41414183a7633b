package com.cysanex.fid.android.domain.interactors.remoteconfig

import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

/**
 * Reads the string value of the given remote configuration tag.
 */
interface GetRemoteConfigUseCase : RemoteConfigStringUseCase {

    class Params(tag: RemoteConfigTag) : RemoteConfigStringUseCase.RemoteConfigStringParams(tag)
}
