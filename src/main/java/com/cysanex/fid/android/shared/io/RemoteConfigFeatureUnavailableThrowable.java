package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * General [Throwable] used to tell that remote config is disabled
 */
@StabilityInferred(parameters = 0)
public final class RemoteConfigFeatureUnavailableThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The feature is switched off, unlike RemoteConfigThrowable, where the config is not
     * available.
     */
    public RemoteConfigFeatureUnavailableThrowable() {
        super("Remote Config feature is disabled");
    }
}
