package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Throwable used when trying to fetch content but instead the content is not available because current location level is department level
 */
@StabilityInferred(parameters = 0)
public final class DepartmentLevelThrowable extends Throwable {
    /**
     * Has no message, so only the type marks the department-level case.
     */
    public static final int $stable = 8;
}
