/*
 * Holds one integer count constant with the value six.
 */
package com.cysanex.fid.android.design.components.widgets;

public final class ListConstants {
    public static final int DEFAULT_COUNT = 6;
}
