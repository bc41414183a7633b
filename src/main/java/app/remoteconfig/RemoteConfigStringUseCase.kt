package app.remoteconfig

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

/**
 * A use case to retrieve a string value from a specific remote config tag.
 */
interface RemoteConfigStringUseCase : SuspendUnaryFunction<RemoteConfigStringUseCase.RemoteConfigStringParams, String> {
    /**
     * Wraps the tag so the unary function receives its single input. GetRemoteConfigUseCase's
     * Params extend it.
     */
    open class RemoteConfigStringParams(val tag: RemoteConfigTag)
}
