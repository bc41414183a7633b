/*
 * Maps a boolean to an int flag: true gives 1 and false gives 0.
 */
package com.cysanex.fid.android.shared.extension;

public final class BooleanKt {
    public static final int toIntValue(boolean value) {
        return value ? 1 : 0;
    }
}
