/*
 * Closed root type for filter entries, so a when expression can cover every subtype.
 */
package com.cysanex.fid.android.design.components.widgets.filter

sealed class FilterItemUIModel
