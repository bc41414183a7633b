/*
 * Holds an upper and a lower length bound as int constants, 63 and 12.
 */
package com.cysanex.fid.android.shared.util;

public final class InputLimits {
    public static final int MAX_LENGTH = 0x3F;
    public static final int MIN_LENGTH = 0xC;
}
