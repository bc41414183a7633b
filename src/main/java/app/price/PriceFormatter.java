/*
 * Converts an int count of cents into a euro amount for display.
 */
package app.price;

import com.cysanex.fid.android.shared.extension.DoubleFormatKtKt;

import org.jetbrains.annotations.NotNull;

public final class PriceFormatter {

    @NotNull
    public static final String formatPrice(int priceInCents) {
        return DoubleFormatKtKt.formatEuroOrDash(centsToAmount(priceInCents));
    }

    public static final double centsToAmount(int priceInCents) {
        // Example: 1999 becomes 19.99, since dividing by a double keeps the fraction.
        return ((double) priceInCents) / 100.0d;
    }
}
