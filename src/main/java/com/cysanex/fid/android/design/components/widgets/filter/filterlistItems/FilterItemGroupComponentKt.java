/*
 * Holds the public default maximum count before see-more: 3.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems;

public final class FilterItemGroupComponentKt {
    public static final int DEFAULT_MAX_BEFORE_SEE_MORE = 3;
}
