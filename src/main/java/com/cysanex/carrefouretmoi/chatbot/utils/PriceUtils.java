/*
 * Formats an amount with exactly two decimals and no grouping, then swaps the decimal separator,
 * whichever the locale uses, for the euro sign: 3.5 becomes 3€50.
 */
package com.cysanex.carrefouretmoi.chatbot.utils;

import java.text.DecimalFormat;

public class PriceUtils {

    private PriceUtils(){
    }

    public static String formatPrice(double p) {
        DecimalFormat df = new DecimalFormat("0.00");
        String priceString = df.format(p);
        priceString = priceString.replace('.', '\u20ac');
        priceString = priceString.replace(',', '\u20ac');
        return priceString;
    }
}
