/*
 * Number helpers for scaling and null-defaulting Integer and Double values, plus dp-to-pixel
 * conversion based on the system display metrics. The $default variants fill in omitted defaults
 * and then delegate to the main functions.
 */
package com.cysanex.fid.android.shared.extension;

import org.jetbrains.annotations.Nullable;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class NumberExtensionsKt {

    /**
     * Scale an Int to a double value from a pow of 10 scale
     * If null, output 0.0
     *
     * @receiver Int?
     * @param scale Int
     * @return Double
     */
    public static final double scaleToDouble(@Nullable Integer receiver, int scale) {
        // Example: receiver 1234 with scale 2 gives 1234 / 100 = 12.34. A negative scale
        // multiplies instead of dividing.
        return receiver != null ? (double)receiver / Math.pow(10.0D, (double)scale) : (double)0.0F;
    }

    /**
     * Convert a dp value into px
     *
     * @receiver Int
     * @return Int
     */
    public static final int dpToPx(int receiver) {
        // System resources give the device's display metrics, not any app-level configuration
        // override.
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The cast truncates toward zero. For example, 10 at density 2.625 gives 26.25, which
        // becomes 26.
        return (int)((receiver * displayMetrics.density));
    }

    /**
     * Returns the receiver widened to double, or orDefault when the receiver is null.
     */
    public static final double toDoubleOr(@Nullable Integer receiver, double orDefault) {
        double result;
        try {
            if (receiver != null) {
                result = (double)receiver.intValue();
                return result;
            }
        } catch (Exception e) {
        }

        result = orDefault;
        return result;
    }

    /**
     * Bit 0 of mask set means the caller omitted orDefault, so 0.0 is used. The marker is ignored.
     */
    public static double toDoubleOr$default(Integer receiver, double orDefault, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orDefault = (double)0.0F;
        }

        return toDoubleOr(receiver, orDefault);
    }

    /**
     * Returns the receiver converted to int, or orDefault when the receiver is null.
     */
    public static final int toIntOr(@Nullable Double receiver, int orDefault) {
        int result;
        try {
            if (receiver != null) {
                double value = receiver;
                // Conversion truncates toward zero and saturates: 3.9 gives 3, -3.9 gives -3, NaN
                // gives 0, and out-of-range values clamp to the int limits.
                result = (int)value;
                return result;
            }
        } catch (Exception e) {
        }

        result = orDefault;
        return result;
    }

    /**
     * Bit 0 of mask set means orDefault was omitted, so 0 is used.
     */
    public static int toIntOr$default(Double receiver, int orDefault, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orDefault = 0;
        }

        return toIntOr(receiver, orDefault);
    }

    /**
     * If null will return zero
     *
     * @receiver Integer?
     * @return Int
     */
    public static final int orZero(@Nullable Integer receiver) {
        return receiver != null ? receiver : 0;
    }
}
