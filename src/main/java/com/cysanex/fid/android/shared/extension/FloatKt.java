/*
 * Rounds a float to at most two decimal places by formatting it as text and then parsing that text
 * back into a float.
 */
package com.cysanex.fid.android.shared.extension;

import com.cysanex.fid.android.shared_core.extension.StringKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FloatKt {
    public static final float roundValue(float value) {
        // The pattern keeps up to two fraction digits and drops trailing zeros, so 3.14159f gives
        // "3.14" and 2.50f gives "2.5".
        DecimalFormat df = new DecimalFormat("0.##");
        // English symbols force a dot as the decimal separator whatever the device locale.
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        return StringKt.toFloatOrZero(df.format(value));
    }
}
