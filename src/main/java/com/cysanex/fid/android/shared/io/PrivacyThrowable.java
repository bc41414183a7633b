package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * General [Throwable] used to tell that the user opted out in OneTrust
 */
@StabilityInferred(parameters = 0)
public final class PrivacyThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The fixed message marks a user opt-out, not a technical failure.
     */
    public PrivacyThrowable() {
        super("OneTrust opt out");
    }
}
