package com.cysanex.fid.android.shared.extension;

import org.jetbrains.annotations.Nullable;

public final class LongExtensionsKt {

    /**
     * Scale a Long to a double value from a pow of 10 scale
     * Return 0.0 if the passed Long is null
     *
     * @receiver Long?
     * @param scale Int
     * @return Double
     */
    public static final double toScaledDouble(@Nullable Long receiver, int scale) {
        Double scaled;
        // Only null input reaches the 0.0 fallback, because a non-null Long always scales to a
        // non-null result.
        if (receiver != null) {
            scaled = toScaledDoubleOrNull(receiver, scale);
            if (scaled != null) {
                return (double)scaled;
            }
        }

        return (double)0.0F;
    }

    /**
     * Scale a Long to a double value from a pow of 10 scale
     *
     * @receiver Long?
     * @param scale Int
     * @return Double?
     */
    @Nullable
    public static final Double toScaledDoubleOrNull(@Nullable Long receiver, int scale) {
        if (receiver == null) {
            return null;
        } else {
            long value = receiver;
            // For example, 123456 with scale 3 gives 123.456. Magnitudes above 2^53 lose precision
            // when converted to double.
            return (double)value / Math.pow(10.0D, (double)scale);
        }
    }

    /**
     * If null will return zero
     *
     * @receiver Long?
     * @return Long
     */
    public static final long orZero(@Nullable Long receiver) {
        return receiver != null ? receiver : 0L;
    }
}
