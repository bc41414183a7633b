/*
 * Divides a minor-unit amount by ten to the decimal count, so 1250 with 2 gives 12.5.
 */
package com.cysanex.fid.android.presentation.models;

public final class AmountScaler {

    public static final double fromMinorUnits(long amountInCents, int numberOfDecimal) {
        return amountInCents / Math.pow(10.0, numberOfDecimal);
    }

}
