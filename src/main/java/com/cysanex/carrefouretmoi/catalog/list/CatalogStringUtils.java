/*
 * Holds accent-stripping helpers for catalog text, built on two character tables aligned by index.
 */
package com.cysanex.carrefouretmoi.catalog.list;

public class CatalogStringUtils {

    public static final String CHARS_WITH_ACCENT = "àâäéèêëiîïôöùûüÿ";

    /**
     * Must match CHARS_WITH_ACCENT in length and order, since index i of one maps to index i of
     * the other.
     */
    public static final String CHARS_WITHOUT_ACCENT = "aaaeeeeiiioouuuy";

    public static final String KEEP_CHARACTER_PATTERN = "[^ a-z\\-'"+CHARS_WITH_ACCENT+"]";


    private CatalogStringUtils() {
        // empty constructor
    }


    public static String wordWithoutAccent(String word) {

        String ret = word;
        // E.g. "crème" becomes "creme"; uppercase accented letters are not in the table and pass
        // through unchanged.
        for (int i = 0; i < CHARS_WITH_ACCENT.length(); i++) {
            ret = ret.replace(CHARS_WITH_ACCENT.charAt(i), CHARS_WITHOUT_ACCENT.charAt(i));
        }
        return ret;
    }
}
