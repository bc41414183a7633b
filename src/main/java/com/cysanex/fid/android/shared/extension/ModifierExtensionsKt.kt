/*
 * Conditionally appends a modifier chain, falling back to an optional alternative.
 */
package com.cysanex.fid.android.shared.extension

import androidx.compose.ui.Modifier

@Suppress("NOTHING_TO_INLINE")
inline fun Modifier.applyWhen(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    noinline ifFalse: (Modifier.() -> Modifier)? = null
): Modifier {

    return when {
        // Lambdas receive the empty Modifier, so then appends without repeating this chain.
        condition -> then(ifTrue(Modifier))
        ifFalse != null -> then(ifFalse(Modifier))
        else -> this
    }
}
