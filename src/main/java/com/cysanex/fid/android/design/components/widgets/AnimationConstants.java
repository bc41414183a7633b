/*
 * Holds a single duration constant of 300 milliseconds, stored as a long.
 */
package com.cysanex.fid.android.design.components.widgets;

public final class AnimationConstants {
    public static final long DURATION_MS = 300L;
}
