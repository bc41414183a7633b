/*
 * Declares two constants, LIGHT and HEAVY, with no fields or behavior.
 */
package com.cysanex.mobile.android.c4catalog.util;

public enum Weight {
    LIGHT, HEAVY
}
