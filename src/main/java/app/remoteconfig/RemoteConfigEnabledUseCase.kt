package app.remoteconfig

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag

/**
 * A use case to check if a specific remote config tag is enabled.
 */
interface RemoteConfigEnabledUseCase : SuspendUnaryFunction<RemoteConfigEnabledUseCase.RemoteConfigParams, Boolean> {
    /**
     * Wraps the tag so the unary function receives its single input. CheckRemoteConfigUseCase's
     * Params extend it.
     */
    open class RemoteConfigParams(val tag: RemoteConfigTag)
}
