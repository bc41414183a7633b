/*
 * Holds a single transition duration of 300 milliseconds as a long.
 */
package com.cysanex.fid.android.design.components.widgets;

public final class TransitionConstants {
    public static final long DURATION_MS = 300L;
}
