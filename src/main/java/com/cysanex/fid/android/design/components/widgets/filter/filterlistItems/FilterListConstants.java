/*
 * Holds one integer constant: a visible count of three.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems;

public final class FilterListConstants {
    public static final int VISIBLE_COUNT = 3;
}
