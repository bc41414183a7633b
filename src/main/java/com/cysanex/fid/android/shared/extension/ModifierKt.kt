/*
 * Appends one of two lambda-built modifiers after the receiver, chosen by the flag.
 */
package com.cysanex.fid.android.shared.extension

import androidx.compose.ui.Modifier

/**
 * A false condition without ifFalse returns the receiver unchanged.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null
): Modifier =
    if (condition) then(Modifier.ifTrue()) else if (ifFalse != null) then(Modifier.ifFalse()) else this
