/*
 * Holds a single string constant, DEFAULT_DURATION, kept as text rather than a number.
 */
package com.cysanex.fid.android.domain.models.service.models;

import org.jetbrains.annotations.NotNull;

public final class RxhConstants {
    @NotNull
    public static final String DEFAULT_DURATION = "150";

}
