/*
 * Rounds a float to at most two decimals by formatting it and reading the text back.
 */
package com.cysanex.fid.android.shared.extension;

import com.cysanex.fid.android.shared_core.extension.StringKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FloatFormatKt {

    public static final float formatFloat(float price) {
        DecimalFormat df = new DecimalFormat("0.##");
        // English symbols force '.' as the separator, whatever the device locale. For example,
        // 3.14159f becomes "3.14" before conversion.
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        return StringKt.toFloatValue(df.format(Float.valueOf(price)));
    }

}
