package com.cysanex.fid.android.shared.extension;

public final class BooleanExtensionsKt {
    /**
     * Convert Boolean to Int
     * false -> 0
     * true -> 1
     *
     * @receiver Boolean
     * @return Int
     */
    public static final int toInt(boolean receiver) {
        return receiver ? 1 : 0;
    }
}
