/*
 * Pairs a View with its float slide offset as one event value.
 */
package com.cysanex.fid.android.shared.extension

import android.view.View

internal data class BottomSheetActionEvent(
    val view: View,
    val slideOffset: Float
)
