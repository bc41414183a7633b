package com.cysanex.fid.android.shared.extension

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * While [isLoading], a tap on the element goes to [onClick] instead of to the clickables set
 * before this modifier; otherwise the modifier is unchanged.
 */
fun Modifier.applyClickable(isLoading: Boolean, onClick: () -> Unit): Modifier =
    if (isLoading) this.clickable(onClick = onClick) else this
