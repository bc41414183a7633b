package com.cysanex.fid.android.design.components.utils

import androidx.compose.ui.Modifier

/**
 * Chains the modifier built by [ifTrue] when [condition] holds, otherwise the one built by [ifFalse].
 */
inline fun Modifier.conditional(
    condition : Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
    ): Modifier {
    return if (condition) {
        // Lambdas build on a fresh Modifier and are appended, so the receiver's existing chain is
        // kept.
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}
