package com.cysanex.fid.android.shared.extension;

import org.jetbrains.annotations.Nullable;

public final class ComparableExtensionsKt {

    /**
     * Is greater than; returns false if either value is null
     *
     * @receiver T?
     * @param margin T?
     * @return Boolean
     */
    public static final <T extends Comparable<? super T>> boolean isGreaterThan(@Nullable T receiver, @Nullable T margin) {
        // The comparison is strict, so equal values such as 5 and 5 give false.
        return receiver == null || margin == null ? false : receiver.compareTo(margin) > 0;
    }
}
